/*
 * Holds a student's source details as five strings, each with a getter and setter, stored without
 * checks. StBaseinfoXmlObj references one instance through its studentSource property, and a new
 * instance has every field null.
 */
package com.solsafen.integration.uc.server.model.ziguangxmlobj;

/**
 * 学生来源
 * 
 * @package com.solsafen.integration.uc.server.model.ziguangxmlobj
 * @className com.solsafen.integration.uc.server.model.ziguangxmlobj.StStudentSourceXmlObj.java
 */
public class StStudentSourceXmlObj {
	//编号
	private String id;
	//原学校名称
	private String oldSchoolName;
	//生源性质
	private String source;
	//入学方式
	private String entryWay;
	//生源所在地编码
	private String areaCode;
	//fields and setters/getters
	public String getId() {
		return id;
	}
	public String getOldSchoolName() {
		return oldSchoolName;
	}
	public String getSource() {
		return source;
	}
	public String getEntryWay() {
		return entryWay;
	}
	/**
	 * Returns the code text as it was set; no lookup against any region table happens here.
	 */
	public String getAreaCode() {
		return areaCode;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setOldSchoolName(String oldSchoolName) {
		this.oldSchoolName = oldSchoolName;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public void setEntryWay(String entryWay) {
		this.entryWay = entryWay;
	}
	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}
	
}
