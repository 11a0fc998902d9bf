/*
 * Serializable bean for a teacher-related record of seventeen private fields, mixing String,
 * Integer and Date values, each exposed through a plain getter and setter. Nothing here validates
 * or derives a value, because every accessor reads or assigns exactly one field. A maintainer
 * adding a field has to extend the full constructor and write its accessor pair by hand.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 教师人员来源
 * 
 *
 */
public class NbcUcTSource implements Serializable{
	
	/**
	 * Stream version for Java serialization; changing it makes instances written with the current
	 * value fail to deserialize.
	 */
	private static final long serialVersionUID = 7293296125887797875L;

	//ID
	private String utsId;

	private String utsTeacher;

	//类型
	private Integer utsType;

	private Date utsInschooldate;

	private Integer utsReasoncode;

	private String utsArea;

	private Date utsJobdate;

	private Date utsTeacherdate;

	private String utsReason;

	//原单位
	private String utsOldunit;

	private String utsPartduty;

	private String utsTechniqueduty;

	private String utsSujectcode;

	private String utsAllowance;

	/**
	 * Boxed Integer like the other numeric fields here, so it can be null, and unboxing a null
	 * from getUtsPayamount into an int throws NullPointerException.
	 */
	private Integer utsPayamount;

	private Integer utsEnable;

	private String utsApproved;


	
	/**
	 * Leaves every field null until the setters fill it.
	 */
	public NbcUcTSource() {	
	}

	public NbcUcTSource(String utsId) {
		this.utsId = utsId;
	}

	/**
	 * Positional constructor taking all seventeen fields in declaration order. It has two adjacent
	 * Date parameters and six String parameters in a row, so a swapped pair still compiles, and
	 * callers must follow this order exactly.
	 */
	public NbcUcTSource(String utsId, String utsTeacher, Integer utsType, Date utsInschooldate, Integer utsReasoncode, String utsArea, Date utsJobdate, Date utsTeacherdate, String utsReason, String utsOldunit, String utsPartduty, String utsTechniqueduty, String utsSujectcode, String utsAllowance, Integer utsPayamount, Integer utsEnable, String utsApproved) {
		this.utsId = utsId;
		this.utsTeacher = utsTeacher;
		this.utsType = utsType;
		this.utsInschooldate = utsInschooldate;
		this.utsReasoncode = utsReasoncode;
		this.utsArea = utsArea;
		this.utsJobdate = utsJobdate;
		this.utsTeacherdate = utsTeacherdate;
		this.utsReason = utsReason;
		this.utsOldunit = utsOldunit;
		this.utsPartduty = utsPartduty;
		this.utsTechniqueduty = utsTechniqueduty;
		this.utsSujectcode = utsSujectcode;
		this.utsAllowance = utsAllowance;
		this.utsPayamount = utsPayamount;
		this.utsEnable = utsEnable;
		this.utsApproved = utsApproved;
	}

	public String getUtsId() {
		return utsId;
	}

	public void setUtsId(String utsId) {
		this.utsId = utsId;
	}

	

	public String getUtsTeacher() {
		return utsTeacher;
	}

	public void setUtsTeacher(String utsTeacher) {
		this.utsTeacher = utsTeacher;
	}

	public Integer getUtsType() {
		return utsType;
	}

	public void setUtsType(Integer utsType) {
		this.utsType = utsType;
	}

	/**
	 * Returns the stored Date reference, not a copy, so mutating the result also changes this
	 * object; the Date setters likewise keep the caller's own instance.
	 */
	public Date getUtsInschooldate() {
		return utsInschooldate;
	}

	public void setUtsInschooldate(Date utsInschooldate) {
		this.utsInschooldate = utsInschooldate;
	}

	public Integer getUtsReasoncode() {
		return utsReasoncode;
	}

	public void setUtsReasoncode(Integer utsReasoncode) {
		this.utsReasoncode = utsReasoncode;
	}

	public String getUtsArea() {
		return utsArea;
	}

	public void setUtsArea(String utsArea) {
		this.utsArea = utsArea;
	}

	public Date getUtsJobdate() {
		return utsJobdate;
	}

	public void setUtsJobdate(Date utsJobdate) {
		this.utsJobdate = utsJobdate;
	}

	public Date getUtsTeacherdate() {
		return utsTeacherdate;
	}

	public void setUtsTeacherdate(Date utsTeacherdate) {
		this.utsTeacherdate = utsTeacherdate;
	}

	public String getUtsReason() {
		return utsReason;
	}

	public void setUtsReason(String utsReason) {
		this.utsReason = utsReason;
	}

	public String getUtsOldunit() {
		return utsOldunit;
	}

	public void setUtsOldunit(String utsOldunit) {
		this.utsOldunit = utsOldunit;
	}

	public String getUtsPartduty() {
		return utsPartduty;
	}

	public void setUtsPartduty(String utsPartduty) {
		this.utsPartduty = utsPartduty;
	}

	public String getUtsTechniqueduty() {
		return utsTechniqueduty;
	}

	public void setUtsTechniqueduty(String utsTechniqueduty) {
		this.utsTechniqueduty = utsTechniqueduty;
	}

	public String getUtsSujectcode() {
		return utsSujectcode;
	}

	public void setUtsSujectcode(String utsSujectcode) {
		this.utsSujectcode = utsSujectcode;
	}

	public String getUtsAllowance() {
		return utsAllowance;
	}

	public void setUtsAllowance(String utsAllowance) {
		this.utsAllowance = utsAllowance;
	}

	public Integer getUtsPayamount() {
		return utsPayamount;
	}

	public void setUtsPayamount(Integer utsPayamount) {
		this.utsPayamount = utsPayamount;
	}

	public Integer getUtsEnable() {
		return utsEnable;
	}

	public void setUtsEnable(Integer utsEnable) {
		this.utsEnable = utsEnable;
	}

	/**
	 * Held as a String while utsEnable is an Integer, so callers compare it with equals rather
	 * than numerically.
	 */
	public String getUtsApproved() {
		return utsApproved;
	}

	public void setUtsApproved(String utsApproved) {
		this.utsApproved = utsApproved;
	}

	
	

	
}
