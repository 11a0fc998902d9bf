/*
 * Represents one application record as a serializable bean of ten private fields with plain
 * getters and setters and no logic of its own. It can be created empty, with only uaId, or with
 * every field at once, and fields left out stay null.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 应用对象
 */
public class NbcUcApplication implements Serializable {

    /**
     * Kept fixed so serialized instances stay compatible across rebuilds of this class.
     */
    private static final long serialVersionUID = -7712704847970326988L;
	private String uaId;
	private String uaName;
	/**
	 * uaType (Integer) and uaTypeCode (String) are stored separately and nothing keeps them
	 * consistent, so code that sets one must set the other itself.
	 */
	private Integer uaType;
	private Date uaCreatetime;
	private Integer uaStatus;
	private String uaDesc;
	/**
	 * Stored as a plain string with no format check, so a malformed or empty value is accepted as
	 * is.
	 */
	private String uaCallbackurl;
	private String uaOperator;
	/**
	 * uaEnable and uaStatus are nullable Integers, so comparing one with an int literal unboxes it
	 * and throws NullPointerException when it is unset.
	 */
	private Integer uaEnable;
	private String uaTypeCode;
	public NbcUcApplication() {
	}
	public NbcUcApplication(String uaId){
	    this.uaId = uaId;
	}
	/**
	 * All ten arguments are assigned in declaration order, with no null or range checks.
	 */
	public NbcUcApplication(String uaId,String uaName,Integer uaType,Date uaCreatetime,Integer uaStatus,String uaDesc,String uaCallbackurl,String uaOperator,Integer uaEnable,String uaTypeCode){
	    this.uaId = uaId;
		this.uaName = uaName;
		this.uaType = uaType;
		this.uaCreatetime = uaCreatetime;
		this.uaStatus = uaStatus;
		this.uaDesc = uaDesc;
		this.uaCallbackurl = uaCallbackurl;
		this.uaOperator = uaOperator;
		this.uaEnable = uaEnable;
		this.uaTypeCode = uaTypeCode;
	}
	public String getUaId() {
        return uaId;
    }
    public void setUaId(String uaId) {
        this.uaId = uaId;
    }
    public String getUaName() {
        return uaName;
    }
    public void setUaName(String uaName) {
        this.uaName = uaName;
    }
    public Integer getUaType() {
        return uaType;
    }
    public void setUaType(Integer uaType) {
        this.uaType = uaType;
    }
    public Date getUaCreatetime() {
        return uaCreatetime;
    }
    public void setUaCreatetime(Date uaCreatetime) {
        this.uaCreatetime = uaCreatetime;
    }
    public Integer getUaStatus() {
        return uaStatus;
    }
    public void setUaStatus(Integer uaStatus) {
        this.uaStatus = uaStatus;
    }
    public String getUaDesc() {
        return uaDesc;
    }
    public void setUaDesc(String uaDesc) {
        this.uaDesc = uaDesc;
    }
    public String getUaCallbackurl() {
        return uaCallbackurl;
    }
    public void setUaCallbackurl(String uaCallbackurl) {
        this.uaCallbackurl = uaCallbackurl;
    }
    public String getUaOperator() {
        return uaOperator;
    }
    public void setUaOperator(String uaOperator) {
        this.uaOperator = uaOperator;
    }
    public Integer getUaEnable() {
        return uaEnable;
    }
    public void setUaEnable(Integer uaEnable) {
        this.uaEnable = uaEnable;
    }
    public String getUaTypeCode() {
        return uaTypeCode;
    }
    public void setUaTypeCode(String uaTypeCode) {
        this.uaTypeCode = uaTypeCode;
    }
}
