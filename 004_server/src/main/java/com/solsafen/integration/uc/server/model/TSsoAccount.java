/*
 * Plain serializable bean of an id, a uid, a username and a boxed enable flag, with accessors
 * only. SqlBuildUtil has no mapping for it, so buildSql or buildParams throws
 * IllegalArgumentException for one.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;

/**
 * 单点登录账号实体类（表 t_sso_account 属单点登录系统，用户中心只读）
 */
public class TSsoAccount implements Serializable {

	private static final long serialVersionUID = 8482370225779046949L;

	private String id;

	private String uid;

	private String username;

	private Integer enable;

	public TSsoAccount() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public Integer getEnable() {
		return enable;
	}

	public void setEnable(Integer enable) {
		this.enable = enable;
	}

}
