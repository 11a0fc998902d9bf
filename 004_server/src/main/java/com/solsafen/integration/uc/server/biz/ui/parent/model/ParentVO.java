/*
 * Row pairing a parent with one student: the parent's id, name, relation and phone, then the
 * student's id and name and the account state. The setters assign without checks.
 */
package com.solsafen.integration.uc.server.biz.ui.parent.model;

/**
 * 家长列表VO
 */
public class ParentVO {
	private String pid; // 家长ID
	private String pname; // 家长姓名
	private String relation; // 亲属关系
	private String ptelephone; // 家长电话
	private String sid; // 学生ID
	private String sname; // 学生姓名
	/**
	 * An Integer, unlike the int in ParentAccountVO, so an unset state stays null. Compare it with
	 * equals, or check for null before unboxing.
	 */
	private Integer ssoEnable; // 家长帐号开通状态

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getPname() {
		return pname;
	}

	public void setPname(String pname) {
		this.pname = pname;
	}

	public String getRelation() {
		return relation;
	}

	public void setRelation(String relation) {
		this.relation = relation;
	}

	public String getPtelephone() {
		return ptelephone;
	}

	public void setPtelephone(String ptelephone) {
		this.ptelephone = ptelephone;
	}

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public String getSname() {
		return sname;
	}

	public void setSname(String sname) {
		this.sname = sname;
	}

	public Integer getSsoEnable() {
		return ssoEnable;
	}

	public void setSsoEnable(Integer ssoEnable) {
		this.ssoEnable = ssoEnable;
	}
}
