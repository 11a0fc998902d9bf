/*
 * Row for one student's parent account: the student's id and name, the account string and an
 * enable flag.
 */
package com.solsafen.integration.uc.server.biz.ui.parent.model;

/**
 * 家长帐号VO
 */
public class ParentAccountVO {
	private String sid; // 学生ID
	private String sname; // 学生姓名
	private String paccount; // 家长帐号
	/**
	 * A primitive int defaults to 0, so a VO whose flag was never set reads as disabled under the
	 * 1/0 rule.
	 */
	private int ssoEnable; // 帐号状态：1开通，0停用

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

	public String getPaccount() {
		return paccount;
	}

	public void setPaccount(String paccount) {
		this.paccount = paccount;
	}

	public int getSsoEnable() {
		return ssoEnable;
	}

	public void setSsoEnable(int ssoEnable) {
		this.ssoEnable = ssoEnable;
	}
}
