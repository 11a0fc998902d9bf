/*
 * Bean of six strings with plain accessors. Every value, including the type and the code, is kept
 * as raw text with no parsing or checks, and unlike the model entities it is not Serializable.
 */
package com.solsafen.integration.uc.server.model.ziguangxmlobj;

/**
 * 部门信息表
 */
public class BdDeptXmlObj {

	//编号
	private String id;

	//名称
	private String name;

	//上级部门
	private String parentId;

	//学校
	private String schoolId;

	//类型
	private String type;

	//编码
	private String code;

	public BdDeptXmlObj() {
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

	/**
	 * Returns the parent department id exactly as set, or null when unset.
	 */
	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getSchoolId() {
		return schoolId;
	}

	public void setSchoolId(String schoolId) {
		this.schoolId = schoolId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

}
