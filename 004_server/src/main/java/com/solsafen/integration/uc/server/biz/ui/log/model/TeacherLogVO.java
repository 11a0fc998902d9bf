/*
 * Holds one class-teacher log row for the UI. The constructor copies the class id, teacher id,
 * operator, IP and time from the entity and builds a class label from its grade and class numbers.
 * The grade and class numbers are not kept as fields. The constructor sets neither the teacher
 * name nor reason.
 */
package com.solsafen.integration.uc.server.biz.ui.log.model;

import com.solsafen.integration.uc.server.model.NbcUcClassTeachersLog;

import java.util.Date;

public class TeacherLogVO {
	private String reason;

	private String ucmTeacher;
	/**
	 * Two accessor pairs use this one field, getTeacherName/setTeacherName and
	 * getUcmTeacherName/setUcmTeacherName, so a value set through either pair is seen by both.
	 */
	private String ucmTeacherName;

	private String ucmClassid;
	private String ucmClassName;

	private Date ucmCreatetime;

	private String ucmOperator;

	private String ucmOperatorIp;

	public TeacherLogVO() {

	}

	public TeacherLogVO(NbcUcClassTeachersLog poLog) {
		this.ucmClassid = poLog.getUcmClassid();
		this.ucmCreatetime = poLog.getUcmCreatetime();
		this.ucmOperator = poLog.getUcmOperator();
		this.ucmOperatorIp = poLog.getUcmOperatorIp();
		this.ucmTeacher = poLog.getUcmTeacher();
		// Grade 4 and class 3 give "4年3班". A null grade or class shows up as the text null.
		this.ucmClassName = poLog.getUcmGrade() + "年"
				+ poLog.getUcmClass() + "班";
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getTeacherName() {
		return ucmTeacherName;
	}

	public void setTeacherName(String teacherName) {
		this.ucmTeacherName = teacherName;
	}

	public String getUcmTeacher() {
		return ucmTeacher;
	}

	public void setUcmTeacher(String ucmTeacher) {
		this.ucmTeacher = ucmTeacher;
	}

	public String getUcmClassid() {
		return ucmClassid;
	}

	public void setUcmClassid(String ucmClassid) {
		this.ucmClassid = ucmClassid;
	}

	public Date getUcmCreatetime() {
		return ucmCreatetime;
	}

	public void setUcmCreatetime(Date ucmCreatetime) {
		this.ucmCreatetime = ucmCreatetime;
	}

	public String getUcmOperator() {
		return ucmOperator;
	}

	public void setUcmOperator(String ucmOperator) {
		this.ucmOperator = ucmOperator;
	}

	public String getUcmOperatorIp() {
		return ucmOperatorIp;
	}

	public void setUcmOperatorIp(String ucmOperatorIp) {
		this.ucmOperatorIp = ucmOperatorIp;
	}

	public String getUcmTeacherName() {
		return ucmTeacherName;
	}

	public void setUcmTeacherName(String ucmTeacherName) {
		this.ucmTeacherName = ucmTeacherName;
	}

	public String getUcmClassName() {
		return ucmClassName;
	}

	public void setUcmClassName(String ucmClassName) {
		this.ucmClassName = ucmClassName;
	}
}
