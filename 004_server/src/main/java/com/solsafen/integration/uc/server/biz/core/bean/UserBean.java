/*
 * Holds one user's name string; the setter stores it as given, null included.
 */
package com.solsafen.integration.uc.server.biz.core.bean;

/**
 * 用户信息Bean
 */
public class UserBean {
	private String username; // 用户姓名

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
