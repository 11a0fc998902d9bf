/*
 * Holds four strings, id, inSchoolId, deptId and foundation, each with a plain getter and setter.
 * StBaseinfoXmlObj keeps at most one instance in its beadrollXml property, and unset fields stay
 * null.
 */
package com.solsafen.integration.uc.server.model.ziguangxmlobj;

/**
 * 学籍主表
 * 
 * @package com.solsafen.integration.uc.server.model.ziguangxmlobj
 * @className com.solsafen.integration.uc.server.model.ziguangxmlobj.StBeadrollXmlObj.java
 */
public class StBeadrollXmlObj {
	//编号
	private String id;
	//学生与学校关联id
	private String inSchoolId;
	//班级和院系
	private String deptId;
	//创建日期
	private String foundation;
	//fields setters/getters
	public String getId() {
		return id;
	}
	public String getInSchoolId() {
		return inSchoolId;
	}
	public String getDeptId() {
		return deptId;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setInSchoolId(String inSchoolId) {
		this.inSchoolId = inSchoolId;
	}
	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}
	/**
	 * foundation is a String, not a Date, so no date format is enforced when it is set.
	 */
	public String getFoundation() {
		return foundation;
	}
	public void setFoundation(String foundation) {
		this.foundation = foundation;
	}
	
}
