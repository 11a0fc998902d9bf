/*
 * Grade bean whose gradeNum is a String, not a number, so the tests compare it with text such as
 * "92"; gradeName is free text like "91年级".
 */
package com.solsafen.integration.uc.client.vo;

/**
 * 年级（属性名与SQL列别名一致）
 */
public class NbcUcGrade {

	private String id;
	private String gradeNum;
	private String gradeName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getGradeNum() {
		return gradeNum;
	}

	public void setGradeNum(String gradeNum) {
		this.gradeNum = gradeNum;
	}

	public String getGradeName() {
		return gradeName;
	}

	public void setGradeName(String gradeName) {
		this.gradeName = gradeName;
	}
}
