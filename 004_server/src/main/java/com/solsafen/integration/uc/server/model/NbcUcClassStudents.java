/*
 * Serializable bean that ties a ucuStudent value to a ucuClassid value under its own ucuId, with a
 * creation time and an Integer enable flag. Each accessor reads or writes one field directly, with
 * no checks.
 */
package com.solsafen.integration.uc.server.model;

import java.util.Date;

public class NbcUcClassStudents implements java.io.Serializable {
	
	/**
	 * Keep this value unchanged, or data serialized earlier will no longer deserialize.
	 */
	private static final long serialVersionUID = -1581680527591146198L;
	private String ucuId;
	private String ucuStudent;
	private String ucuClassid; 
	private Date ucuCreatetime;
	private Integer ucuEnable;

	public NbcUcClassStudents() {
	}

	/**
	 * Only the id is set; the other four fields stay null.
	 */
	public NbcUcClassStudents(String ucuId) {
		this.ucuId = ucuId;
	}

	/**
	 * Stores each argument as given, including null.
	 */
	public NbcUcClassStudents(String ucuId, String ucuStudent,
			String ucuClassid, Date ucuCreatetime, Integer ucuEnable) {
		this.ucuId = ucuId;
		this.ucuStudent = ucuStudent;
		this.ucuClassid = ucuClassid;
		this.ucuCreatetime = ucuCreatetime;
		this.ucuEnable = ucuEnable;
	}

	public String getUcuId() {
		return ucuId;
	}

	public void setUcuId(String ucuId) {
		this.ucuId = ucuId;
	}

	public String getUcuStudent() {
		return ucuStudent;
	}

	public void setUcuStudent(String ucuStudent) {
		this.ucuStudent = ucuStudent;
	}

	public String getUcuClassid() {
		return ucuClassid;
	}

	public void setUcuClassid(String ucuClassid) {
		this.ucuClassid = ucuClassid;
	}

	public Date getUcuCreatetime() {
		return ucuCreatetime;
	}

	public void setUcuCreatetime(Date ucuCreatetime) {
		this.ucuCreatetime = ucuCreatetime;
	}

	public Integer getUcuEnable() {
		return ucuEnable;
	}

	public void setUcuEnable(Integer ucuEnable) {
		this.ucuEnable = ucuEnable;
	}

}
