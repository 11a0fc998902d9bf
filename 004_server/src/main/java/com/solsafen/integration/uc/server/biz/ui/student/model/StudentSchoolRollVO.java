/*
 * Combines a student's id, name and number with the school-roll entity, storing the entity
 * reference as given.
 */
package com.solsafen.integration.uc.server.biz.ui.student.model;

import com.solsafen.integration.uc.server.model.NbcUcSSchoolroll;

/**
 * 学生学籍VO
 */
public class StudentSchoolRollVO {
	private String stuId; // 学生ID
	private String stuName; // 学生名称
	private String stuNo; // 学号
	/**
	 * May be null when no roll record was attached; check it before reading fields through
	 * getNusr.
	 */
	private NbcUcSSchoolroll nusr; // 学籍信息

	public String getStuId() {
		return stuId;
	}

	public void setStuId(String stuId) {
		this.stuId = stuId;
	}

	public String getStuName() {
		return stuName;
	}

	public void setStuName(String stuName) {
		this.stuName = stuName;
	}

	public String getStuNo() {
		return stuNo;
	}

	public void setStuNo(String stuNo) {
		this.stuNo = stuNo;
	}

	public NbcUcSSchoolroll getNusr() {
		return nusr;
	}

	public void setNusr(NbcUcSSchoolroll nusr) {
		this.nusr = nusr;
	}
}
