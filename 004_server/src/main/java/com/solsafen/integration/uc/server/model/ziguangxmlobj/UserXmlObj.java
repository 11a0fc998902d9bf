/*
 * Holds the user identity that StBaseinfoXmlObj and ThBaseinfoXmlObj attach through their
 * userXmlObj property: id, loginName, viewname and tuzaUserId, all strings. tuzaUserId shares its
 * field name with TUcZiGuangAccount, but nothing in this class looks that account up.
 */
package com.solsafen.integration.uc.server.model.ziguangxmlobj;

public class UserXmlObj {
	//编号
	private String id;
	//登录名
	private String loginName;
	//显示名称
	private String viewname;
	//紫光云平台id
	private String tuzaUserId;
	//fields setters getters
	public String getId() {
		return id;
	}
	public String getLoginName() {
		return loginName;
	}
	public String getViewname() {
		return viewname;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}
	public void setViewname(String viewname) {
		this.viewname = viewname;
	}
	public String getTuzaUserId() {
		return tuzaUserId;
	}
	public void setTuzaUserId(String tuzaUserId) {
		this.tuzaUserId = tuzaUserId;
	}
	
}
