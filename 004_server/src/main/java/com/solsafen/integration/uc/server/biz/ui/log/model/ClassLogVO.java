/*
 * Holds one class log row for the UI. The constructor copies the entity's class id, grade and
 * class numbers, operator, operator IP and creation time, and derives a display label from the
 * grade and class numbers.
 */
package com.solsafen.integration.uc.server.biz.ui.log.model;

import com.solsafen.integration.uc.server.model.NbcUcClassLog;

import java.util.Date;

public class ClassLogVO {
	private String uucClassId;

	private Integer uucClass;

	private Integer uucGrade;

	private String uucOperator;

	private String uucOperatorIp;

	private Date uucCreatetime;

	private String className;

	/**
	 * This constructor leaves every field null, including className, which only the entity
	 * constructor derives.
	 */
	public ClassLogVO() {

	}

	public ClassLogVO(NbcUcClassLog logPo) {
		this.uucClassId = logPo.getUucClassId();
		this.uucCreatetime = logPo.getUucCreatetime();
		this.uucOperator = logPo.getUucOperator();
		this.uucOperatorIp = logPo.getUucOperatorIp();
		this.uucClass = logPo.getUucClass();
		this.uucGrade = logPo.getUucGrade();
		// The label is the grade, then 年, then the class number, then 班, so grade 3 and class 2
		// give "3年2班". A null number appears in it as the text null.
		this.className = logPo.getUucGrade() + "年" + logPo.getUucClass() + "班";
	}

	public String getUucClassId() {
		return uucClassId;
	}

	public void setUucClassId(String uucClassId) {
		this.uucClassId = uucClassId;
	}

	public String getUucOperator() {
		return uucOperator;
	}

	public void setUucOperator(String uucOperator) {
		this.uucOperator = uucOperator;
	}

	public String getUucOperatorIp() {
		return uucOperatorIp;
	}

	public void setUucOperatorIp(String uucOperatorIp) {
		this.uucOperatorIp = uucOperatorIp;
	}

	public Date getUucCreatetime() {
		return uucCreatetime;
	}

	public void setUucCreatetime(Date uucCreatetime) {
		this.uucCreatetime = uucCreatetime;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public Integer getUucClass() {
		return uucClass;
	}

	public void setUucClass(Integer uucClass) {
		this.uucClass = uucClass;
	}

	public Integer getUucGrade() {
		return uucGrade;
	}

	public void setUucGrade(Integer uucGrade) {
		this.uucGrade = uucGrade;
	}
}
