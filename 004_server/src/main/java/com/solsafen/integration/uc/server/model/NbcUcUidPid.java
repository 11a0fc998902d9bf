/*
 * Serializable bean holding a record id, two further identifier strings, a type code, a creation
 * Date and an Integer flag, six private fields in all, each with a plain getter and setter and no
 * logic beyond assignment.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 *用户身份实体类
 */

public class NbcUcUidPid implements Serializable{
	
	/**
	 * Serialization stream version; changing it stops previously serialized instances from
	 * deserializing.
	 */
	private static final long serialVersionUID = 3855121677229719679L;

	//角色ID
	private String uupId;
	
	//用户ID
	private String uupUid;
	
	//角色身份ID
	private String uupPid;
	
	//用户类型
	private String uupUsertypecode;
	
	//创建时间
	private Date uupCreatetime;
	
	//是否启用该用户角色
	private Integer uupEnable;

	public NbcUcUidPid() {}

	public NbcUcUidPid(String uupId) {
		this.uupId = uupId;
	}
	
	/**
	 * Assigns the six fields in declaration order, and since uupId, uupUid and uupPid are adjacent
	 * Strings, a swapped pair still compiles.
	 */
	public NbcUcUidPid(String uupId, String uupUid, String uupPid, String uupUsertypecode, Date uupCreatetime,
			Integer uupEnable) {
		this.uupId = uupId;
		this.uupUid = uupUid;
		this.uupPid = uupPid;
		this.uupUsertypecode = uupUsertypecode;
		this.uupCreatetime = uupCreatetime;
		this.uupEnable = uupEnable;
	}

	public String getUupId() {
		return uupId;
	}

	public void setUupId(String uupId) {
		this.uupId = uupId;
	}

	public String getUupUid() {
		return uupUid;
	}

	public void setUupUid(String uupUid) {
		this.uupUid = uupUid;
	}

	public String getUupPid() {
		return uupPid;
	}

	public void setUupPid(String uupPid) {
		this.uupPid = uupPid;
	}

	public String getUupUsertypecode() {
		return uupUsertypecode;
	}

	public void setUupUsertypecode(String uupUsertypecode) {
		this.uupUsertypecode = uupUsertypecode;
	}

	public Date getUupCreatetime() {
		return uupCreatetime;
	}

	public void setUupCreatetime(Date uupCreatetime) {
		this.uupCreatetime = uupCreatetime;
	}

	/**
	 * Boxed Integer that may be null; unboxing a null into an int throws NullPointerException.
	 */
	public Integer getUupEnable() {
		return uupEnable;
	}

	public void setUupEnable(Integer uupEnable) {
		this.uupEnable = uupEnable;
	}
	
	
	
}
