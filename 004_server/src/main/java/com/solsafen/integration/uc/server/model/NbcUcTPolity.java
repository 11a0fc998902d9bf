/*
 * Serializable bean that holds one teacher-related record of eleven private fields, each reached
 * only through the constructors or its own getter and setter pair. No method does more than read
 * or assign a single field, so the object keeps no rules of its own. Any field may be null, and
 * callers or whatever stores the object must check the values themselves.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 教师政治面貌
 * 
 *
 */
public class NbcUcTPolity implements Serializable{
	
	/**
	 * Fixed stream version for Java serialization; changing it makes instances serialized with the
	 * current value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 4081396779010453250L;

	//ID
	private String utpId;

	private String utpTeacher;

	//政治面貌
	private String utpPolitycode;

	//入党(团)时间
	private Date utpJoindate;

	private String utpUnit;

	private String utpIntroducer;

	private Date utpDuedate;

	private Integer utpSortcode;

	private String utpReason;

	private Integer utpEnable;

	private String utpStatecode;
	
	/**
	 * Leaves every field null; values arrive later through the setters.
	 */
	public NbcUcTPolity() {	
	}

	/**
	 * Sets only the identifier and leaves the other ten fields null.
	 */
	public NbcUcTPolity(String utpId) {
		this.utpId = utpId;
	}

	/**
	 * Positional constructor that assigns each argument in field declaration order. Several
	 * neighbouring parameters share the type String or Date, so a swapped pair still compiles and
	 * stores values in the wrong fields.
	 */
	public NbcUcTPolity(String utpId, String utpTeacher, String utpPolitycode, Date utpJoindate, String utpUnit, String utpIntroducer, Date utpDuedate, Integer utpSortcode, String utpReason, Integer utpEnable, String utpStatecode) {
		this.utpId = utpId;
		this.utpTeacher = utpTeacher;
		this.utpPolitycode = utpPolitycode;
		this.utpJoindate = utpJoindate;
		this.utpUnit = utpUnit;
		this.utpIntroducer = utpIntroducer;
		this.utpDuedate = utpDuedate;
		this.utpSortcode = utpSortcode;
		this.utpReason = utpReason;
		this.utpEnable = utpEnable;
		this.utpStatecode = utpStatecode;
	}

	public String getUtpId() {
		return utpId;
	}

	public void setUtpId(String utpId) {
		this.utpId = utpId;
	}

	public String getUtpTeacher() {
		return utpTeacher;
	}

	public void setUtpTeacher(String utpTeacher) {
		this.utpTeacher = utpTeacher;
	}

	public String getUtpPolitycode() {
		return utpPolitycode;
	}

	public void setUtpPolitycode(String utpPolitycode) {
		this.utpPolitycode = utpPolitycode;
	}

	public Date getUtpJoindate() {
		return utpJoindate;
	}

	public void setUtpJoindate(Date utpJoindate) {
		this.utpJoindate = utpJoindate;
	}

	public String getUtpUnit() {
		return utpUnit;
	}

	public void setUtpUnit(String utpUnit) {
		this.utpUnit = utpUnit;
	}

	public String getUtpIntroducer() {
		return utpIntroducer;
	}

	public void setUtpIntroducer(String utpIntroducer) {
		this.utpIntroducer = utpIntroducer;
	}

	public Date getUtpDuedate() {
		return utpDuedate;
	}

	public void setUtpDuedate(Date utpDuedate) {
		this.utpDuedate = utpDuedate;
	}

	public Integer getUtpSortcode() {
		return utpSortcode;
	}

	public void setUtpSortcode(Integer utpSortcode) {
		this.utpSortcode = utpSortcode;
	}

	public String getUtpReason() {
		return utpReason;
	}

	public void setUtpReason(String utpReason) {
		this.utpReason = utpReason;
	}

	public Integer getUtpEnable() {
		return utpEnable;
	}

	public void setUtpEnable(Integer utpEnable) {
		this.utpEnable = utpEnable;
	}

	public String getUtpStatecode() {
		return utpStatecode;
	}

	public void setUtpStatecode(String utpStatecode) {
		this.utpStatecode = utpStatecode;
	}
	
}
