/*
 * Holds a student's emergency medical details (blood type, allergy history, medical record,
 * emergency phone, contact and a note), keyed by its own id and pointing to a student id. It is a
 * serializable bean whose members only read and write fields. The full constructor sets every
 * field except the creation time, which remains null until setTusfCreatetime is called.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

/* 
 * 学生急救信息表
 */
public class TUcSFirstaid implements Serializable{
	
	/**
	 * Altering this number stops earlier serialized copies from loading.
	 */
	private static final long serialVersionUID = 6083556707654126137L;
	
	/**主键id*/
	private String pkTUcSFirstaidId;
	/**学生id*/
	private String fkTUcStudentId;
	/**血型*/
	private String tusfBloodtype;
	/**过敏史*/
	private String tusfAllergichistory;
	/**病历记录*/
	private String tusfMedicalrecord;
	/**紧急联系电话*/
	private String tusfTelephone;
	/**紧急情况联系人*/
	private String tusfLinkinfo;
	/**备注*/
	private String tusfNote;
	/**创建时间*/
	private Date   tusfCreatetime;
	
	public TUcSFirstaid() {
		
	}

	public TUcSFirstaid(String pkTUcSFirstaidId) {
		super();
		this.pkTUcSFirstaidId = pkTUcSFirstaidId;
	}
	
	/**
	 * All eight arguments are Strings, so swapping adjacent values such as telephone and contact
	 * still compiles; follow the parameter order exactly.
	 */
	public TUcSFirstaid(String pkTUcSFirstaidId, String fkTUcStudentId,
			String tusfBloodtype,String tusfAllergichistory,
			String tusfMedicalrecord, String tusfTelephone,
			String tusfLinkinfo, String tusfNote) {
		super();
		this.pkTUcSFirstaidId = pkTUcSFirstaidId;
		this.fkTUcStudentId = fkTUcStudentId;
		this.tusfBloodtype = tusfBloodtype;
		this.tusfAllergichistory = tusfAllergichistory;
		this.tusfMedicalrecord = tusfMedicalrecord;
		this.tusfTelephone = tusfTelephone;
		this.tusfLinkinfo = tusfLinkinfo;
		this.tusfNote = tusfNote;
	}

	public String getPkTUcSFirstaidId() {
		return pkTUcSFirstaidId;
	}

	public void setPkTUcSFirstaidId(String pkTUcSFirstaidId) {
		this.pkTUcSFirstaidId = pkTUcSFirstaidId;
	}

	public String getFkTUcStudentId() {
		return fkTUcStudentId;
	}

	public void setFkTUcStudentId(String fkTUcStudentId) {
		this.fkTUcStudentId = fkTUcStudentId;
	}

	public String getTusfBloodtype() {
		return tusfBloodtype;
	}

	public void setTusfBloodtype(String tusfBloodtype) {
		this.tusfBloodtype = tusfBloodtype;
	}

	public String getTusfAllergichistory() {
		return tusfAllergichistory;
	}

	public void setTusfAllergichistory(String tusfAllergichistory) {
		this.tusfAllergichistory = tusfAllergichistory;
	}

	public String getTusfMedicalrecord() {
		return tusfMedicalrecord;
	}

	public void setTusfMedicalrecord(String tusfMedicalrecord) {
		this.tusfMedicalrecord = tusfMedicalrecord;
	}

	/**
	 * The phone number is kept as free text with no format check.
	 */
	public String getTusfTelephone() {
		return tusfTelephone;
	}

	public void setTusfTelephone(String tusfTelephone) {
		this.tusfTelephone = tusfTelephone;
	}

	public String getTusfLinkinfo() {
		return tusfLinkinfo;
	}

	public void setTusfLinkinfo(String tusfLinkinfo) {
		this.tusfLinkinfo = tusfLinkinfo;
	}

	public String getTusfNote() {
		return tusfNote;
	}

	public void setTusfNote(String tusfNote) {
		this.tusfNote = tusfNote;
	}

	/**
	 * Returns the stored Date itself, so callers that change it change this record; it is null
	 * unless the setter was called.
	 */
	public Date getTusfCreatetime() {
		return tusfCreatetime;
	}

	public void setTusfCreatetime(Date tusfCreatetime) {
		this.tusfCreatetime = tusfCreatetime;
	}
}
