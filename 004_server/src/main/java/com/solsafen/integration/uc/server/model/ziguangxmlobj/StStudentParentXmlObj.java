/*
 * Bean of three strings, id, parent name and relation code, with plain accessors and no logic. The
 * relation code stays text, unlike the Integer relationship field on NbcUcUserParent.
 */
package com.solsafen.integration.uc.server.model.ziguangxmlobj;

/**
 * 学生家长信息表
 */
public class StStudentParentXmlObj {

	//编号
	private String id;

	//家长姓名
	private String parentName;

	//关系
	private String relationcode;

	public StStudentParentXmlObj() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	public String getRelationcode() {
		return relationcode;
	}

	public void setRelationcode(String relationcode) {
		this.relationcode = relationcode;
	}

}
