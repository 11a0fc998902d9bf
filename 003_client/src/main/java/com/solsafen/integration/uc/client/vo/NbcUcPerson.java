/*
 * Person bean shared by teacher, student and parent results; implementing VO lets it pass through
 * calls typed as VO. PersonClientTest receives NbcUcTeacher instances through this type and reads
 * type as an identity id string such as "3022100".
 */
package com.solsafen.integration.uc.client.vo;

/**
 * 人员（教师、学生、家长的父类）（属性名与SQL列别名一致）
 */
public class NbcUcPerson implements VO {

	private String id;
	private String pid;
	private String name;
	private String sex;
	private String uid;
	private String type;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
