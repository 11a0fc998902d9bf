/*
 * Carries one row that ties an account uid to a person pid, with the user name and type code. It
 * has only getters and setters and no equals or hashCode, so collections compare its instances by
 * identity.
 */
package com.solsafen.integration.uc.client.vo;

/**
 * uid与pid对应关系（属性名与SQL列别名一致）
 */
public class BilUidPid {

	private String id;
	private String pid;
	private String uid;
	private String userName;
	private String userTypeCode;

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

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserTypeCode() {
		return userTypeCode;
	}

	public void setUserTypeCode(String userTypeCode) {
		this.userTypeCode = userTypeCode;
	}
}
