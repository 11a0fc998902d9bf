/*
 * Serializable holder for one teacher's basic record, with accessors only. SqlBuildUtil maps its
 * eight scalar fields to t_uc_user_teacher, ending with the account as NUUT_ACCOUT and the cloud
 * mail as NUUT_CLOUDMAIL. It skips the expand-record reference.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 教师基本信息实体类（与教师扩展信息共用主键）
 */
public class NbcUcUserTeacher implements Serializable {

	private static final long serialVersionUID = 8548099766859293092L;

	/**
	 * SqlBuildUtil copies this unchanged into NUUT_ID and generates no key on that path.
	 */
	private String nuutId;

	private String nuutRealname;

	private Date nuutCreatetime;

	private Integer nuutEnable;

	private Integer nuutType;

	private Integer nuutSSOState;

	/**
	 * The accessor names and the NUUT_ACCOUT column used by SqlBuildUtil share this spelling, so
	 * keep all three matched when renaming.
	 */
	private String nuutAccout;

	//云邮箱账号
	private String cloudMail;

	/**
	 * Left out of the teacher INSERT. The expand record is inserted separately into
	 * t_uc_user_expand_teacher.
	 */
	private NbcUcUserExpandTeacher nbcUcUserExpandTeacher;

	public NbcUcUserTeacher() {
	}

	public String getNuutId() {
		return nuutId;
	}

	public void setNuutId(String nuutId) {
		this.nuutId = nuutId;
	}

	public String getNuutRealname() {
		return nuutRealname;
	}

	public void setNuutRealname(String nuutRealname) {
		this.nuutRealname = nuutRealname;
	}

	public Date getNuutCreatetime() {
		return nuutCreatetime;
	}

	public void setNuutCreatetime(Date nuutCreatetime) {
		this.nuutCreatetime = nuutCreatetime;
	}

	public Integer getNuutEnable() {
		return nuutEnable;
	}

	public void setNuutEnable(Integer nuutEnable) {
		this.nuutEnable = nuutEnable;
	}

	public Integer getNuutType() {
		return nuutType;
	}

	public void setNuutType(Integer nuutType) {
		this.nuutType = nuutType;
	}

	public Integer getNuutSSOState() {
		return nuutSSOState;
	}

	public void setNuutSSOState(Integer nuutSSOState) {
		this.nuutSSOState = nuutSSOState;
	}

	public String getNuutAccout() {
		return nuutAccout;
	}

	public void setNuutAccout(String nuutAccout) {
		this.nuutAccout = nuutAccout;
	}

	public String getCloudMail() {
		return cloudMail;
	}

	public void setCloudMail(String cloudMail) {
		this.cloudMail = cloudMail;
	}

	public NbcUcUserExpandTeacher getNbcUcUserExpandTeacher() {
		return nbcUcUserExpandTeacher;
	}

	public void setNbcUcUserExpandTeacher(NbcUcUserExpandTeacher nbcUcUserExpandTeacher) {
		this.nbcUcUserExpandTeacher = nbcUcUserExpandTeacher;
	}

}
