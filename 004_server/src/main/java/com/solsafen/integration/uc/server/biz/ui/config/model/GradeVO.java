/*
 * Plain grade record; the setters assign without checks.
 */
package com.solsafen.integration.uc.server.biz.ui.config.model;

/**
 * 中心库(CMIS)年级VO
 */
public class GradeVO {
	private String cmisId; // CMIS的年级ID
	private String gradeName; // 年级名称
	/**
	 * An Integer rather than an int, so a missing grade number stays null instead of 0; unboxing
	 * it while null throws NullPointerException.
	 */
	private Integer gradeNum; // 年级号

	public String getCmisId() {
		return cmisId;
	}

	public void setCmisId(String cmisId) {
		this.cmisId = cmisId;
	}

	public String getGradeName() {
		return gradeName;
	}

	public void setGradeName(String gradeName) {
		this.gradeName = gradeName;
	}

	public Integer getGradeNum() {
		return gradeNum;
	}

	public void setGradeNum(Integer gradeNum) {
		this.gradeNum = gradeNum;
	}
}
