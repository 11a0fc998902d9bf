/*
 * Serializable holder for one student's basic record, with accessors only. SqlBuildUtil writes its
 * six scalar fields, from NUUS_ID to NUUS_SSOSTATE in that order, into t_uc_user_student and
 * leaves out the expand-record reference.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 学生基本信息实体类（与学生扩展信息共用主键）
 */
public class NbcUcUserStudent implements Serializable {

	private static final long serialVersionUID = 5566147605252358141L;

	/**
	 * Copied as it is into NUUS_ID. The insert path generates no key, so a caller must supply it.
	 */
	private String nuusId;

	private String nuusRealname;

	private Date nuusCreatetime;

	private Integer nuusEnable;

	private Integer nuusType;

	private Integer nuusSSOState;

	/**
	 * The student INSERT ignores this. The expand record is inserted on its own into
	 * t_uc_user_expand_student.
	 */
	private NbcUcUserExpandStudent nbcUcUserExpandStudent;

	public NbcUcUserStudent() {
	}

	public String getNuusId() {
		return nuusId;
	}

	public void setNuusId(String nuusId) {
		this.nuusId = nuusId;
	}

	public String getNuusRealname() {
		return nuusRealname;
	}

	public void setNuusRealname(String nuusRealname) {
		this.nuusRealname = nuusRealname;
	}

	public Date getNuusCreatetime() {
		return nuusCreatetime;
	}

	public void setNuusCreatetime(Date nuusCreatetime) {
		this.nuusCreatetime = nuusCreatetime;
	}

	public Integer getNuusEnable() {
		return nuusEnable;
	}

	public void setNuusEnable(Integer nuusEnable) {
		this.nuusEnable = nuusEnable;
	}

	public Integer getNuusType() {
		return nuusType;
	}

	public void setNuusType(Integer nuusType) {
		this.nuusType = nuusType;
	}

	public Integer getNuusSSOState() {
		return nuusSSOState;
	}

	public void setNuusSSOState(Integer nuusSSOState) {
		this.nuusSSOState = nuusSSOState;
	}

	public NbcUcUserExpandStudent getNbcUcUserExpandStudent() {
		return nbcUcUserExpandStudent;
	}

	public void setNbcUcUserExpandStudent(NbcUcUserExpandStudent nbcUcUserExpandStudent) {
		this.nbcUcUserExpandStudent = nbcUcUserExpandStudent;
	}

}
