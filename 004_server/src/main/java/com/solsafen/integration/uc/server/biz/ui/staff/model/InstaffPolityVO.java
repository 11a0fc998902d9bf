/*
 * Carries one person's political-status record for a form: the NbcUcTPolity entity, the person's
 * id and name, display names for the status and personnel category, join and confirmation dates as
 * text, and option lists for the two coded choices. All members are plain accessors with no logic,
 * so nothing here keeps the display names in step with the entity or with the lists.
 */
package com.solsafen.integration.uc.server.biz.ui.staff.model;

import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.NbcUcTPolity;

import java.util.List;

/**
 * @description 干部进程
 */

public class InstaffPolityVO {
	/**
	 * 个人信息ID
	 */
	private String nuutId;
	
	/**
	 * 姓名
	 */
	private String uuetName;
	
	/**
	 * 政治面貌
	 */
	private String utpPolitycodeName;

	/**
	 * 人员类别
	 */
	private String utpSortcodeName;
	
	/**
	 * 入党时间
	 */
	private String utpJoindate;
	
	/**
	 * 转正时间
	 */
	private String utpDuedate;
	
	/**
	 * 政治面貌类
	 */
	private NbcUcTPolity nutp;

	/**
	 * 政治面貌
	 */
	private List<NbcUcDiction> lstutpPolitycode;

	/**
	 * 人员类别
	 */
	private List<NbcUcDiction> lstutpSortcode;

	/**
	 * Display name only; it is not derived from nutp or from lstutpPolitycode.
	 */
	public String getUtpPolitycodeName() {
		return utpPolitycodeName;
	}

	public void setUtpPolitycodeName(String utpPolitycodeName) {
		this.utpPolitycodeName = utpPolitycodeName;
	}

	public String getUtpSortcodeName() {
		return utpSortcodeName;
	}

	public void setUtpSortcodeName(String utpSortcodeName) {
		this.utpSortcodeName = utpSortcodeName;
	}

	public NbcUcTPolity getNutp() {
		return nutp;
	}

	/**
	 * Stores the entity reference as given; no copy is made and null is accepted.
	 */
	public void setNutp(NbcUcTPolity nutp) {
		this.nutp = nutp;
	}

	public String getNuutId() {
		return nuutId;
	}
	
	public void setNuutId(String nuutId) {
		this.nuutId = nuutId;
	}
	
	public String getUuetName() {
		return uuetName;
	}

	public void setUuetName(String uuetName) {
		this.uuetName = uuetName;
	}

	/**
	 * Returns the stored list itself, so edits through the result change this bean.
	 */
	public List<NbcUcDiction> getLstutpPolitycode() {
		return lstutpPolitycode;
	}

	public void setLstutpPolitycode(List<NbcUcDiction> lstutpPolitycode) {
		this.lstutpPolitycode = lstutpPolitycode;
	}

	public List<NbcUcDiction> getLstutpSortcode() {
		return lstutpSortcode;
	}

	public void setLstutpSortcode(List<NbcUcDiction> lstutpSortcode) {
		this.lstutpSortcode = lstutpSortcode;
	}

	/**
	 * The join date is text, so its format is whatever the caller sets and no parsing happens
	 * here; the same holds for utpDuedate.
	 */
	public String getUtpJoindate() {
		return utpJoindate;
	}

	public void setUtpJoindate(String utpJoindate) {
		this.utpJoindate = utpJoindate;
	}

	public String getUtpDuedate() {
		return utpDuedate;
	}

	public void setUtpDuedate(String utpDuedate) {
		this.utpDuedate = utpDuedate;
	}

	
	
}
