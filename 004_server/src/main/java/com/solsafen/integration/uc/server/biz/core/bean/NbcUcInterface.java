/*
 * Mutable data holder that carries a login name, a state, a uid, a picture URL, a department id
 * and a mail string, plus one teacher record and one student record. Each field has a plain getter
 * and setter with no checks or defaults, so a field that is never set reads back as null.
 */
package com.solsafen.integration.uc.server.biz.core.bean;

import com.solsafen.integration.uc.server.model.NbcUcUserStudent;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;

/**
 *该类只用来做接口返回实现
 */
public class NbcUcInterface {
	private String strLoginname ;
	private String strState ;
	private String strUid ;
	private String strPicUrl;
	private String strDepartId ;
	private String cloudMail;

	// 用来存储用户数据   根据strState来判断是Nuut和还是Nuus

	private NbcUcUserTeacher nuut ;

	/**
	 * Nothing in this class keeps the student record and the teacher record exclusive. Both can be
	 * set, or both left null, so any code that picks one by state must check for null itself.
	 */
	private NbcUcUserStudent nuus ;

	public String getStrLoginname() {
		return strLoginname;
	}
	public void setStrLoginname(String strLoginname) {
		this.strLoginname = strLoginname;
	}
	public String getStrState() {
		return strState;
	}
	public void setStrState(String strState) {
		this.strState = strState;
	}
	public String getStrUid() {
		return strUid;
	}
	public void setStrUid(String strUid) {
		this.strUid = strUid;
	}
	public NbcUcUserTeacher getNuut() {
		return nuut;
	}
	public void setNuut(NbcUcUserTeacher nuut) {
		this.nuut = nuut;
	}
	public String getStrPicUrl() {
		return strPicUrl;
	}
	public void setStrPicUrl(String strPicUrl) {
		this.strPicUrl = strPicUrl;
	}
	public String getStrDepartId() {
		return strDepartId;
	}
	public void setStrDepartId(String strDepartId) {
		this.strDepartId = strDepartId;
	}
	public NbcUcUserStudent getNuus() {
		return nuus;
	}
	public void setNuus(NbcUcUserStudent nuus) {
		this.nuus = nuus;
	}
	public String getCloudMail() {
		return cloudMail;
	}
	public void setCloudMail(String cloudMail) {
		this.cloudMail = cloudMail;
	}
}
