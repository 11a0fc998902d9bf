/*
 * Plain holder for one imported spreadsheet row, with one string field per column; each setter
 * assigns without checks.
 */
package com.solsafen.integration.uc.server.action.staff.front;

/**
 * Excel导入的一行人员数据
 */
public class User {
	private String id; // 第0列
	private String name; // 第1列
	private String sex; // 第2列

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

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}
}
