/*
 * Serializable bean for a teacher and class record that also carries the class and grade numbers
 * and the operator and the operator's IP. Fields are read and written only through direct getters
 * and setters with no validation, so unset fields stay null.
 */
package com.solsafen.integration.uc.server.model;

import java.util.Date;

public class NbcUcClassTeachersLog implements java.io.Serializable {
	
	/**
	 * Changing this value breaks deserialization of instances serialized with the old one.
	 */
	private static final long serialVersionUID = -6842582253170821819L;
	private String ucmId;
	private String ucmTeacher;
	private String ucmClassid;
	/**
	 * ucmClass and ucmGrade are Integers that default to null, so unboxing them before they are
	 * set throws NullPointerException.
	 */
	private Integer ucmClass;
	private Integer ucmGrade;
	private Date ucmCreatetime;
	private Integer ucmEnable;
	private String ucmOperator;//操作人员
	private String ucmOperatorIp;//操作人员ip

	public NbcUcClassTeachersLog() {
	}

	public NbcUcClassTeachersLog(String ucmId) {
		this.ucmId = ucmId;
	}

	/**
	 * Fills ucmId, ucmTeacher, ucmClassid, ucmCreatetime and ucmEnable; ucmClass, ucmGrade,
	 * ucmOperator and ucmOperatorIp stay null until their setters are called.
	 */
	public NbcUcClassTeachersLog(String ucmId, String ucmTeacher,
			String ucmTypecode, String ucmClassid, Date ucmCreatetime, Integer ucmEnable) {
		this.ucmId = ucmId;
		this.ucmTeacher = ucmTeacher;
		this.ucmClassid = ucmClassid;
		this.ucmCreatetime = ucmCreatetime;
		this.ucmEnable = ucmEnable;
	}
	

	public String getUcmId() {
		return ucmId;
	}

	public void setUcmId(String ucmId) {
		this.ucmId = ucmId;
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

	public Integer getUcmEnable() {
		return ucmEnable;
	}

	public void setUcmEnable(Integer ucmEnable) {
		this.ucmEnable = ucmEnable;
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

	/**
	 * Returns null when setUcmClass was never called.
	 */
	public Integer getUcmClass() {
		return ucmClass;
	}

	public void setUcmClass(Integer ucmClass) {
		this.ucmClass = ucmClass;
	}

	public Integer getUcmGrade() {
		return ucmGrade;
	}

	public void setUcmGrade(Integer ucmGrade) {
		this.ucmGrade = ucmGrade;
	}

}
