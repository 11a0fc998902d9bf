/*
 * Records a link between a UC id and a CMIS id, with a category and a validity flag, as a
 * serializable bean with no behavior beyond field access. It can be built empty, with only its
 * primary key, or with all six fields in declaration order.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

/* 
 * Cmis联系表
 */
public class TUcCmis implements Serializable{
	private static final long serialVersionUID = -6805877921604053912L;
	/**
	 * 主键ID
	 */
	private String pkTUcCmisId;
	/**
	 * UCID
	 */
	private String tucUcId;
	/**
	 * CMISID
	 */
	private String tucCmisId;
	/**
	 * CMIS的类别
	 * 1.租房
	 * 2.危房
	 */
	private Integer tucType;
	/**
	 * 创建时间
	 */
	private Date tucCreatetime;
	/**
	 * 数据有效性
	 * 0.正常
	 * 1.禁用
	 * -1.解绑
	 */
	private Integer tucEnable;
	
	public TUcCmis() {

	}

	public TUcCmis(String pkTUcCmisId) {
		super();
		this.pkTUcCmisId = pkTUcCmisId;
	}

	/**
	 * Every value is stored as given with no checks, so tucType and tucEnable may hold null or
	 * values outside the documented codes.
	 */
	public TUcCmis(String pkTUcCmisId, String tucUcId, String tucCmisId,
			Integer tucType, Date tucCreatetime, Integer tucEnable) {
		super();
		this.pkTUcCmisId = pkTUcCmisId;
		this.tucUcId = tucUcId;
		this.tucCmisId = tucCmisId;
		this.tucType = tucType;
		this.tucCreatetime = tucCreatetime;
		this.tucEnable = tucEnable;
	}

	public String getPkTUcCmisId() {
		return pkTUcCmisId;
	}

	public void setPkTUcCmisId(String pkTUcCmisId) {
		this.pkTUcCmisId = pkTUcCmisId;
	}

	public String getTucUcId() {
		return tucUcId;
	}

	public void setTucUcId(String tucUcId) {
		this.tucUcId = tucUcId;
	}

	public String getTucCmisId() {
		return tucCmisId;
	}

	public void setTucCmisId(String tucCmisId) {
		this.tucCmisId = tucCmisId;
	}

	public Integer getTucType() {
		return tucType;
	}

	public void setTucType(Integer tucType) {
		this.tucType = tucType;
	}

	public Date getTucCreatetime() {
		return tucCreatetime;
	}

	/**
	 * The Date reference is kept as passed, not copied.
	 */
	public void setTucCreatetime(Date tucCreatetime) {
		this.tucCreatetime = tucCreatetime;
	}

	public Integer getTucEnable() {
		return tucEnable;
	}

	public void setTucEnable(Integer tucEnable) {
		this.tucEnable = tucEnable;
	}
}
