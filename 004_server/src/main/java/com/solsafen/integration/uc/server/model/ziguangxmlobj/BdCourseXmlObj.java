/*
 * Bean with an id and a name and plain accessors. It is not Serializable and has no logic.
 */
package com.solsafen.integration.uc.server.model.ziguangxmlobj;

/**
 * 课程信息表
 */
public class BdCourseXmlObj {

	//编号
	private String id;

	//名称
	private String name;

	public BdCourseXmlObj() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
