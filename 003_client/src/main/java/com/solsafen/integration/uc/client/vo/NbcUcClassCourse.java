/*
 * Holds one class–course–teacher assignment as nine independent String fields. Each has a plain
 * getter and setter that store the value unchanged, with no validation, defaults or cross-field
 * checks, so an unset field reads as null. The class implements neither VO nor DO, unlike
 * NbcUcClassTeacher.
 */
package com.solsafen.integration.uc.client.vo;

/**
 * 用于表示班级的任课信息。
 */
public class NbcUcClassCourse {

	private String tuccCourseid;
	private String tuccCourseName;
	private String tuccTeacherid;
	/**
	 * Set only through its own setter; nothing here derives it from tuccTeacherid or keeps the two
	 * in step.
	 */
	private String tuccTeacherid_pid;
	private String tuccTeacherName;
	private String tuccClassid;
	private String tuccGradeid;
	/**
	 * Class number is kept as a String here, while NbcUcClass keeps classNum as an int; nothing in
	 * this class converts between them.
	 */
	private String tuccClassNum;
	private String tuccGradeClassName;

	public String getTuccCourseid() {
		return tuccCourseid;
	}

	public void setTuccCourseid(String tuccCourseid) {
		this.tuccCourseid = tuccCourseid;
	}

	public String getTuccCourseName() {
		return tuccCourseName;
	}

	public void setTuccCourseName(String tuccCourseName) {
		this.tuccCourseName = tuccCourseName;
	}

	public String getTuccTeacherid() {
		return tuccTeacherid;
	}

	public void setTuccTeacherid(String tuccTeacherid) {
		this.tuccTeacherid = tuccTeacherid;
	}

	public String getTuccTeacherName() {
		return tuccTeacherName;
	}

	public void setTuccTeacherName(String tuccTeacherName) {
		this.tuccTeacherName = tuccTeacherName;
	}

	public String getTuccClassid() {
		return tuccClassid;
	}

	public void setTuccClassid(String tuccClassid) {
		this.tuccClassid = tuccClassid;
	}

	public String getTuccGradeClassName() {
		return tuccGradeClassName;
	}

	public void setTuccGradeClassName(String tuccGradeClassName) {
		this.tuccGradeClassName = tuccGradeClassName;
	}

	public String getTuccGradeid() {
		return tuccGradeid;
	}

	public void setTuccGradeid(String tuccGradeid) {
		this.tuccGradeid = tuccGradeid;
	}

	public String getTuccClassNum() {
		return tuccClassNum;
	}

	public void setTuccClassNum(String tuccClassNum) {
		this.tuccClassNum = tuccClassNum;
	}

	public String getTuccTeacherid_pid() {
		return tuccTeacherid_pid;
	}

	public void setTuccTeacherid_pid(String tuccTeacherid_pid) {
		this.tuccTeacherid_pid = tuccTeacherid_pid;
	}

}
