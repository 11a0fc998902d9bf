/*
 * Department bean of id, name and pid; when SchoolClientTest looks a department up by user uid,
 * pid holds that person's pid, e.g. c3tT1 for c3tuT1.
 */
package com.solsafen.integration.uc.client.vo;

/**
 * 部门（属性名与SQL列别名一致）
 */
public class NbcUcDepartment {

	private String id;
	private String name;
	private String pid;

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

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}
}
