/*
 * Holds one class record as a serializable bean: the class id and name, grade and class numbers,
 * the operator and the operator's IP, the edusys value, a creation time and an Integer enable
 * flag. Each getter and setter reads or writes one field directly, with no checks or conversion,
 * so any field, including uucId, can be null.
 */
package com.solsafen.integration.uc.server.model;

import java.util.Date;

public class NbcUcClassLog implements java.io.Serializable {
	
	/**
	 * Fixed so that serialized instances can still be read back; changing it makes older
	 * serialized data fail to deserialize.
	 */
	private static final long serialVersionUID = 1231805664042365091L;
	private String uucId;
	private String uucClassId;
	private String uucOperator;
	private String uucOperatorIp;
	private String uucEdusys;
	/**
	 * The Integer fields start as null, not 0, so unboxing an unset value, as in int g =
	 * getUucGrade(), throws NullPointerException.
	 */
	private Integer uucGrade;
	private Integer uucClass;
	private String uucClassName;	 //班级名称
	/**
	 * The same Date object is stored and returned, so changing it through a getter's result
	 * changes this record too.
	 */
	private Date uucCreatetime;
	private Integer uucEnable;

	/**
	 * Leaves every field null until the setters fill it.
	 */
	public NbcUcClassLog() {
	}

	public NbcUcClassLog(String uucId) {
		this.uucId = uucId;
	}

	/**
	 * Assigns the id, operator, operator IP, edusys, grade, class, class name, creation time and
	 * enable flag; uucClassId is set only through setUucClassId.
	 */
	public NbcUcClassLog(String uucId, NbcUcSemester nbcUcSemester, 
			String uucOperatorIp,String uucOperator,String uucEdusys,
			Integer uucGrade, Integer uucClass, String uucClassName,Date uucCreatetime, Integer uucEnable) {
		this.uucId = uucId;
		this.uucOperator=uucOperator;
		this.uucOperatorIp = uucOperatorIp;
		this.uucEdusys=uucEdusys;
		this.uucGrade = uucGrade;
		this.uucClass = uucClass;
		this.uucClassName = uucClassName;
		this.uucCreatetime = uucCreatetime;
		this.uucEnable = uucEnable;
	}

	
	public String getUucId() {
		return uucId;
	}

	public void setUucId(String uucId) {
		this.uucId = uucId;
	}

	public String getUucEdusys() {
		return uucEdusys;
	}

	public void setUucEdusys(String uucEdusys) {
		this.uucEdusys = uucEdusys;
	}

	public Integer getUucGrade() {
		return uucGrade;
	}

	public void setUucGrade(Integer uucGrade) {
		this.uucGrade = uucGrade;
	}

	public Integer getUucClass() {
		return uucClass;
	}

	public void setUucClass(Integer uucClass) {
		this.uucClass = uucClass;
	}

	public Date getUucCreatetime() {
		return uucCreatetime;
	}

	public void setUucCreatetime(Date uucCreatetime) {
		this.uucCreatetime = uucCreatetime;
	}

	public Integer getUucEnable() {
		return uucEnable;
	}

	public void setUucEnable(Integer uucEnable) {
		this.uucEnable = uucEnable;
	}

	public String getUucClassName() {
		return uucClassName;
	}

	public void setUucClassName(String uucClassName) {
		this.uucClassName = uucClassName;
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

	public String getUucClassId() {
		return uucClassId;
	}

	public void setUucClassId(String uucClassId) {
		this.uucClassId = uucClassId;
	}

}
