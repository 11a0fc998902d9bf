/*
 * School bean of id and name; ReferenceClientTest joins both into one string when it checks
 * queryEdusysList.
 */
package com.solsafen.integration.uc.client.vo;

/**
 * 学校（教育系统）（属性名与SQL列别名一致）
 */
public class NbcUcEdusys {

	private String id;
	private String name;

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
}
