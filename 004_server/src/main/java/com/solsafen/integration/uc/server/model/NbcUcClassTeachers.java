/*
 * Serializable bean that ties a ucmTeacher value to a ucmClassid value under its own ucmId, with a
 * ucmTypecode string, a creation time and an Integer enable flag. Each getter and setter reads or
 * writes one field directly and validates nothing.
 */
package com.solsafen.integration.uc.server.model;

import java.util.Date;

public class NbcUcClassTeachers implements java.io.Serializable {
	
	/**
	 * Must stay unchanged, or previously serialized instances will fail to deserialize.
	 */
	private static final long serialVersionUID = -4380282342016456645L;
	private String ucmId;
	private String ucmTeacher;
	private String ucmTypecode;
	private String ucmClassid;
	private Date ucmCreatetime;
	private Integer ucmEnable;

	public NbcUcClassTeachers() {
	}

	/**
	 * Only ucmId is set; teacher, type code, class id, time and flag stay null.
	 */
	public NbcUcClassTeachers(String ucmId) {
		this.ucmId = ucmId;
	}

	/**
	 * Assigns all six fields from the arguments, storing nulls as given.
	 */
	public NbcUcClassTeachers(String ucmId, String ucmTeacher,
			String ucmTypecode, String ucmClassid, Date ucmCreatetime, Integer ucmEnable) {
		this.ucmId = ucmId;
		this.ucmTeacher = ucmTeacher;
		this.ucmTypecode = ucmTypecode;
		this.ucmClassid = ucmClassid;
		this.ucmCreatetime = ucmCreatetime;
		this.ucmEnable = ucmEnable;
	}

	public String getUcmId() {
		return ucmId;
	}

	public void setUcmId(String ucmId) {
		this.ucmId = ucmId;
	}

	public String getUcmTeacher() {
		return ucmTeacher;
	}

	public void setUcmTeacher(String ucmTeacher) {
		this.ucmTeacher = ucmTeacher;
	}

	public String getUcmTypecode() {
		return ucmTypecode;
	}

	public void setUcmTypecode(String ucmTypecode) {
		this.ucmTypecode = ucmTypecode;
	}

	public String getUcmClassid() {
		return ucmClassid;
	}

	public void setUcmClassid(String ucmClassid) {
		this.ucmClassid = ucmClassid;
	}

	/**
	 * Returns the stored Date itself, so changes made to it show up in this object.
	 */
	public Date getUcmCreatetime() {
		return ucmCreatetime;
	}

	public void setUcmCreatetime(Date ucmCreatetime) {
		this.ucmCreatetime = ucmCreatetime;
	}

	public Integer getUcmEnable() {
		return ucmEnable;
	}

	public void setUcmEnable(Integer ucmEnable) {
		this.ucmEnable = ucmEnable;
	}

}
