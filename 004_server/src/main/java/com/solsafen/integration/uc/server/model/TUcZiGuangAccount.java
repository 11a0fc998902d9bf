/*
 * Plain serializable bean for an account record whose id, user id, login name, view name and
 * enable value are all strings. Only the implicit no-argument constructor exists, so every field
 * starts null and is filled through its setter.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;

public class TUcZiGuangAccount implements Serializable {
	private static final long serialVersionUID = 1271452175828732200L;
	//ID
	private String tuzaId;
	//USERID
	private String tuzaUserId;
	//LOGINNAME
	private String tuzaLoginName;
	//VIEWNAME
	private String tuzaViewName;
	/**
	 * Kept as a String, unlike the Integer enable field of TUcWsUser, so callers compare it by
	 * string value.
	 */
	private String tuzaEnable;
	public String getTuzaId() {
		return tuzaId;
	}
	public String getTuzaUserId() {
		return tuzaUserId;
	}
	public String getTuzaLoginName() {
		return tuzaLoginName;
	}
	public String getTuzaViewName() {
		return tuzaViewName;
	}
	public void setTuzaId(String tuzaId) {
		this.tuzaId = tuzaId;
	}
	public void setTuzaUserId(String tuzaUserId) {
		this.tuzaUserId = tuzaUserId;
	}
	public void setTuzaLoginName(String tuzaLoginName) {
		this.tuzaLoginName = tuzaLoginName;
	}
	public void setTuzaViewName(String tuzaViewName) {
		this.tuzaViewName = tuzaViewName;
	}
	public String getTuzaEnable() {
		return tuzaEnable;
	}
	public void setTuzaEnable(String tuzaEnable) {
		this.tuzaEnable = tuzaEnable;
	}

}
