/*
 * Serializable bean for a data import record: an id, a timestamp string, an operator, an Integer
 * type, a creation time and an Integer enable flag. Each accessor reads or writes one field
 * directly, with no checks.
 */
package com.solsafen.integration.uc.server.model;

import java.util.Date;

public class NbcUcDataImport implements java.io.Serializable {
	
	/**
	 * Keep this constant as it is so that earlier serialized instances can still be read.
	 */
	private static final long serialVersionUID = -2385554034425428284L;
	private String udiId;
	/**
	 * Kept as a String, separate from the udiCreatetime Date; nothing here parses it or checks its
	 * format.
	 */
	private String udiTimestamp;
	private String udiOperator;
	/**
	 * A null Integer, not 0, until it is set, so unboxing an unset type throws
	 * NullPointerException.
	 */
	private Integer udiType;
	private Date udiCreatetime;
	private Integer udiEnable;

	public NbcUcDataImport() {
	}

	public NbcUcDataImport(String udiId) {
		this.udiId = udiId;
	}

	/**
	 * Copies all six arguments into the fields as given.
	 */
	public NbcUcDataImport(String udiId, String udiTimestamp,
			String udiOperator, Integer udiType, Date udiCreatetime, Integer udiEnable) {
		this.udiId = udiId;
		this.udiTimestamp = udiTimestamp;
		this.udiOperator = udiOperator;
		this.udiType = udiType;
		this.udiCreatetime = udiCreatetime;
		this.udiEnable = udiEnable;
	}

	public String getUdiId() {
		return udiId;
	}

	public void setUdiId(String udiId) {
		this.udiId = udiId;
	}

	public String getUdiTimestamp() {
		return udiTimestamp;
	}

	public void setUdiTimestamp(String udiTimestamp) {
		this.udiTimestamp = udiTimestamp;
	}

	public String getUdiOperator() {
		return udiOperator;
	}

	public void setUdiOperator(String udiOperator) {
		this.udiOperator = udiOperator;
	}

	public Integer getUdiType() {
		return udiType;
	}

	public void setUdiType(Integer udiType) {
		this.udiType = udiType;
	}

	public Date getUdiCreatetime() {
		return udiCreatetime;
	}

	public void setUdiCreatetime(Date udiCreatetime) {
		this.udiCreatetime = udiCreatetime;
	}

	public Integer getUdiEnable() {
		return udiEnable;
	}

	public void setUdiEnable(Integer udiEnable) {
		this.udiEnable = udiEnable;
	}

}
