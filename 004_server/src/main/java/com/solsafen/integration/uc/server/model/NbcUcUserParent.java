/*
 * Serializable holder for one parent's basic record, with accessors only. SqlBuildUtil copies its
 * scalar fields into the columns of t_uc_user_parent in declaration order and turns the Date into
 * a Timestamp on the way. It leaves out the expand-record reference.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 家长基本信息实体类（与家长扩展信息共用主键）
 */
public class NbcUcUserParent implements Serializable {

	private static final long serialVersionUID = 5457414930656998566L;

	/**
	 * SqlBuildUtil writes this unchanged as NUUP_ID and generates no key on that path, so it must
	 * be set before the record is built into an INSERT.
	 */
	private String nuupId;

	private String nuupRealname;

	private Date nuupCreatetime;

	/**
	 * Boxed Integer, so the flag can be null. A null stays null in the parameter array that
	 * buildParams returns.
	 */
	private Integer nuupEnable;

	private Integer nuupType;

	private Integer nuupSSOState;

	private String nuupWorkname;

	private Integer nuupRelationships;

	/**
	 * The parent INSERT does not write this. The expand record goes in through its own
	 * NbcUcUserExpandParent insert into t_uc_user_expand_parent.
	 */
	private NbcUcUserExpandParent nbcUcUserExpandParent;

	public NbcUcUserParent() {
	}

	public String getNuupId() {
		return nuupId;
	}

	public void setNuupId(String nuupId) {
		this.nuupId = nuupId;
	}

	public String getNuupRealname() {
		return nuupRealname;
	}

	public void setNuupRealname(String nuupRealname) {
		this.nuupRealname = nuupRealname;
	}

	public Date getNuupCreatetime() {
		return nuupCreatetime;
	}

	public void setNuupCreatetime(Date nuupCreatetime) {
		this.nuupCreatetime = nuupCreatetime;
	}

	public Integer getNuupEnable() {
		return nuupEnable;
	}

	public void setNuupEnable(Integer nuupEnable) {
		this.nuupEnable = nuupEnable;
	}

	public Integer getNuupType() {
		return nuupType;
	}

	public void setNuupType(Integer nuupType) {
		this.nuupType = nuupType;
	}

	public Integer getNuupSSOState() {
		return nuupSSOState;
	}

	public void setNuupSSOState(Integer nuupSSOState) {
		this.nuupSSOState = nuupSSOState;
	}

	public String getNuupWorkname() {
		return nuupWorkname;
	}

	public void setNuupWorkname(String nuupWorkname) {
		this.nuupWorkname = nuupWorkname;
	}

	public Integer getNuupRelationships() {
		return nuupRelationships;
	}

	public void setNuupRelationships(Integer nuupRelationships) {
		this.nuupRelationships = nuupRelationships;
	}

	public NbcUcUserExpandParent getNbcUcUserExpandParent() {
		return nbcUcUserExpandParent;
	}

	public void setNbcUcUserExpandParent(NbcUcUserExpandParent nbcUcUserExpandParent) {
		this.nbcUcUserExpandParent = nbcUcUserExpandParent;
	}

}
