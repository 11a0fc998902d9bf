/*
 * Holds one record tied to a student identifier, with an integer school number, approval data, a
 * creation date, exam and graduation numbers, a remark, a status string and an enable flag. It is
 * a serializable bean. The full constructor sets all twelve fields, the minimal one sets only
 * ussId, and setters change single fields without validation. ussStatus is free text here, so this
 * class enforces no fixed set of status values. The one Date field is stored and returned by
 * reference.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 学生在学籍信息
 * 包含字段：
 * 			USS_ID: 记录编号
 * 			USS_STUDENT: 学生编号
 * 			USS_INSCHOOLID: 入学前学校编号
 * 			USS_BLISHBY: 批准学校
 * 			USS_BLISHTESTIFY: 批准证书号
 * 			USS_ESTADATE: 建学籍日期
 * 			USS_JUNIOREXAMID: 中考准考证号
 * 			USS_SENIOREXAMID: 高考准考证号
 * 			USS_GRADUATEID: 毕业证号
 * 			USS_DESC: 备注
 * 			USS_STATUS: 状态
 * 			USS_ENABLE: 是否有效
 * 
 */

public class NbcUcSSchoolroll implements Serializable {

	/**
	 * Serialized instances only deserialize while this value matches the one they were written
	 * with.
	 */
	private static final long serialVersionUID = -5164791399971727085L;
	private String ussId;                // USS_ID: 记录编号
	private String ussStudent;           // USS_STUDENT: 学生编号
	/**
	 * The other identifier fields are strings, but this one is a boxed Integer and may be null.
	 */
	private Integer ussInschoolid;          // USS_INSCHOOLID: 入学前学校编号
	private String ussBlishby;           // USS_BLISHBY: 批准学校
	private String ussBlishtestify;      // USS_BLISHTESTIFY: 批准证书号
	/**
	 * Returned by reference from getUssEstadate, so mutating that Date changes the stored value.
	 */
	private Date ussEstadate;            // USS_ESTADATE: 建学籍日期
	private String ussJuniorexamid;      // USS_JUNIOREXAMID: 中考准考证号
	private String ussSeniorexamid;      // USS_SENIOREXAMID: 高考准考证号
	private String ussGraduateid;        // USS_GRADUATEID: 毕业证号
	private String ussDesc;              // USS_DESC: 备注
	/**
	 * A free string; no constant or check in this class limits which values it may take.
	 */
	private String ussStatus;            // USS_STATUS: 状态
	private Integer ussEnable;              // USS_ENABLE: 是否有效

	/** default constructor */
	public NbcUcSSchoolroll() {
	}

	/** minimal constructor */
	public NbcUcSSchoolroll(String ussId) {
		// Leaves every other field null.
		this.ussId = ussId;
	}

	/** full constructor */
	public NbcUcSSchoolroll(String ussId, String ussStudent, Integer ussInschoolid, String ussBlishby,
			String ussBlishtestify, Date ussEstadate, String ussJuniorexamid, String ussSeniorexamid,
			String ussGraduateid, String ussDesc, String ussStatus,
			Integer ussEnable) {
		// Assigns all twelve parameters directly, so nulls pass through unchanged and the record
		// can be built with any subset missing.
		this.ussId = ussId;
		this.ussStudent = ussStudent;
		this.ussInschoolid = ussInschoolid;
		this.ussBlishby = ussBlishby;
		this.ussBlishtestify = ussBlishtestify;
		this.ussEstadate = ussEstadate;
		this.ussJuniorexamid = ussJuniorexamid;
		this.ussSeniorexamid = ussSeniorexamid;
		this.ussGraduateid = ussGraduateid;
		this.ussDesc = ussDesc;
		this.ussStatus = ussStatus;
		this.ussEnable = ussEnable;
	}

	public String getUssId() {
		return this.ussId;
	}

	public void setUssId(String ussId) {
		this.ussId = ussId;
	}

	public String getUssStudent() {
		return this.ussStudent;
	}

	public void setUssStudent(String ussStudent) {
		this.ussStudent = ussStudent;
	}

	public Integer getUssInschoolid() {
		return this.ussInschoolid;
	}

	public void setUssInschoolid(Integer ussInschoolid) {
		this.ussInschoolid = ussInschoolid;
	}

	public String getUssBlishby() {
		return this.ussBlishby;
	}

	public void setUssBlishby(String ussBlishby) {
		this.ussBlishby = ussBlishby;
	}

	public String getUssBlishtestify() {
		return this.ussBlishtestify;
	}

	public void setUssBlishtestify(String ussBlishtestify) {
		this.ussBlishtestify = ussBlishtestify;
	}

	public Date getUssEstadate() {
		return this.ussEstadate;
	}

	public void setUssEstadate(Date ussEstadate) {
		this.ussEstadate = ussEstadate;
	}

	public String getUssJuniorexamid() {
		return this.ussJuniorexamid;
	}

	public void setUssJuniorexamid(String ussJuniorexamid) {
		this.ussJuniorexamid = ussJuniorexamid;
	}

	public String getUssSeniorexamid() {
		return this.ussSeniorexamid;
	}

	public void setUssSeniorexamid(String ussSeniorexamid) {
		this.ussSeniorexamid = ussSeniorexamid;
	}

	public String getUssGraduateid() {
		return this.ussGraduateid;
	}

	public void setUssGraduateid(String ussGraduateid) {
		this.ussGraduateid = ussGraduateid;
	}

	public String getUssDesc() {
		return this.ussDesc;
	}

	public void setUssDesc(String ussDesc) {
		this.ussDesc = ussDesc;
	}

	public String getUssStatus() {
		return this.ussStatus;
	}

	public void setUssStatus(String ussStatus) {
		this.ussStatus = ussStatus;
	}

	public Integer getUssEnable() {
		return this.ussEnable;
	}

	public void setUssEnable(Integer ussEnable) {
		this.ussEnable = ussEnable;
	}
}
