/*
 * Holds one student log row for the UI. The constructor copies the entity's class id, class,
 * grade, operator, IP, student id and time, and derives a class label. The student's display name
 * is left for the caller to set, as UILogBiz does through setUsbStuName.
 */
package com.solsafen.integration.uc.server.biz.ui.log.model;

import com.solsafen.integration.uc.server.model.NbcUcSBeadrollLog;

import java.util.Date;

public class StudentLogVO {
	private String usbClassid;

	private Integer usbClass;

	private Date usbCreatetime;

	private Integer usbGrade;

	private String usbOperator;

	private String usbOperatorIp;

	private String usbStudent;

	/**
	 * Neither constructor fills this field, so it stays null until setUsbStuName is called.
	 */
	private String usbStuName;

	private String usbClassName;

	public StudentLogVO() {
	}

	public StudentLogVO(NbcUcSBeadrollLog sbLogPo) {
		this.usbClassid = sbLogPo.getUsbClassid();
		this.usbClass = sbLogPo.getUsbClass();
		this.usbCreatetime = sbLogPo.getUsbCreatetime();
		this.usbGrade = sbLogPo.getUsbGrade();
		this.usbOperator = sbLogPo.getUsbOperator();
		this.usbOperatorIp = sbLogPo.getUsbOperatorIp();
		this.usbStudent = sbLogPo.getUsbStudent();
		// The label reads the fields set just above rather than the entity, so it must stay after
		// the usbGrade and usbClass assignments. If it ran earlier it would read "null年null班".
		// Grade 5 and class 1 give "5年1班".
		this.usbClassName = usbGrade + "年" + usbClass + "班";
	}

	public String getUsbClassid() {
		return usbClassid;
	}

	public void setUsbClassid(String usbClassid) {
		this.usbClassid = usbClassid;
	}

	public String getUsbOperator() {
		return usbOperator;
	}

	public void setUsbOperator(String usbOperator) {
		this.usbOperator = usbOperator;
	}

	public String getUsbOperatorIp() {
		return usbOperatorIp;
	}

	public void setUsbOperatorIp(String usbOperatorIp) {
		this.usbOperatorIp = usbOperatorIp;
	}

	public String getUsbStudent() {
		return usbStudent;
	}

	public void setUsbStudent(String usbStudent) {
		this.usbStudent = usbStudent;
	}

	public String getUsbStuName() {
		return usbStuName;
	}

	public void setUsbStuName(String usbStuName) {
		this.usbStuName = usbStuName;
	}

	public Integer getUsbClass() {
		return usbClass;
	}

	public void setUsbClass(Integer usbClass) {
		this.usbClass = usbClass;
	}

	public Date getUsbCreatetime() {
		return usbCreatetime;
	}

	public void setUsbCreatetime(Date usbCreatetime) {
		this.usbCreatetime = usbCreatetime;
	}

	public Integer getUsbGrade() {
		return usbGrade;
	}

	public void setUsbGrade(Integer usbGrade) {
		this.usbGrade = usbGrade;
	}

	public String getUsbClassName() {
		return usbClassName;
	}

	public void setUsbClassName(String usbClassName) {
		this.usbClassName = usbClassName;
	}
}
