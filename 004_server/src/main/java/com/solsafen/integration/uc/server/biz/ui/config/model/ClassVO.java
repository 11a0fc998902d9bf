/*
 * Plain class record holding an id, name, serial and kind, all as strings; the setters assign
 * without checks.
 */
package com.solsafen.integration.uc.server.biz.ui.config.model;

/**
 * 中心库(CMIS)班级VO
 */
public class ClassVO {
	private String cmisId; // CMIS的班级ID
	private String className; // 班级名称
	/**
	 * Kept as a String rather than a number, so leading zeros survive and sorting on it is
	 * lexical.
	 */
	private String serial; // 班号
	private String classKind; // 班级类型

	public String getCmisId() {
		return cmisId;
	}

	public void setCmisId(String cmisId) {
		this.cmisId = cmisId;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getSerial() {
		return serial;
	}

	public void setSerial(String serial) {
		this.serial = serial;
	}

	public String getClassKind() {
		return classKind;
	}

	public void setClassKind(String classKind) {
		this.classKind = classKind;
	}
}
