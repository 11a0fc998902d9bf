/*
 * Nation bean of id, code, name and the order value ordeyBy, all strings; ReferenceClientTest
 * appends ordeyBy to name and expects values such as "测试族1".
 */
package com.solsafen.integration.uc.client.vo;

/**
 * 民族（属性名与SQL列别名一致）
 */
public class NbcUcNation {

	private String id;
	private String code;
	private String name;
	private String ordeyBy;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOrdeyBy() {
		return ordeyBy;
	}

	public void setOrdeyBy(String ordeyBy) {
		this.ordeyBy = ordeyBy;
	}
}
