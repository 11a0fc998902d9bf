/*
 * Wraps the student entities behind one object, mostly so that uues fields can be read through
 * flat getters. Entities arrive through the constructors, the addPO overloads or the setters.
 * addPO swaps a value rejected by BaseUtil.objectNotNull for a fresh empty entity, while the
 * setters store whatever they get. Each single-argument constructor fills only its own field and
 * leaves the rest null, so the other parts must be added through addPO or the setters before their
 * getters are used.
 */
package com.solsafen.integration.uc.server.biz.ui.student.model;

import com.solsafen.integration.uc.server.common.util.BaseUtil;
import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;
import com.solsafen.integration.uc.server.model.NbcUcSBeadroll;
import com.solsafen.integration.uc.server.model.NbcUcSSource;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandStudent;
import com.solsafen.integration.uc.server.model.NbcUcUserStudent;

import java.util.Date;

public class StudentVO {

	private NbcUcUserStudent nus;
	private NbcUcUserExpandStudent uues;
	private NbcUcSSource nuss;
	private NbcUcSBeadroll nusb;
	private NbcUcClass nuc;
	private NbcUcEdusys nue;

	/**
	 * Creates five of the six parts; nusb is left null, so getNusb returns null until addPO or
	 * setNusb supplies one.
	 */
	public StudentVO() {
		nus = new NbcUcUserStudent();
		uues = new NbcUcUserExpandStudent();
		nuss = new NbcUcSSource();
		nuc = new NbcUcClass();
		nue = new NbcUcEdusys();
	}

	/**
	 * Only nus is set; uues, nuss, nusb, nuc and nue stay null, so getUuesName() on this instance
	 * throws NullPointerException until addPO(NbcUcUserExpandStudent) runs.
	 */
	public StudentVO(NbcUcUserStudent nus) {
		addPO(nus);
	}

	/**
	 * The overloads differ only by parameter type, so a call with a literal null is ambiguous and
	 * will not compile; a null must be passed through a typed variable.
	 */
	public void addPO(NbcUcUserStudent nus) {
		if (BaseUtil.objectNotNull(nus))
			this.nus = nus;
		else
			this.nus = new NbcUcUserStudent();
	}

	public StudentVO(NbcUcUserExpandStudent uues) {
		addPO(uues);
	}

	/**
	 * Storing an empty entity instead of null keeps the uues-backed getters below from throwing on
	 * a rejected argument; their values then come back as whatever the empty entity holds.
	 */
	public void addPO(NbcUcUserExpandStudent uues) {
		if (BaseUtil.objectNotNull(uues))
			this.uues = uues;
		else
			this.uues = new NbcUcUserExpandStudent();
	}

	public StudentVO(NbcUcSSource nuss) {
		addPO(nuss);
	}

	public void addPO(NbcUcSSource nuss) {
		if (BaseUtil.objectNotNull(nuss))
			this.nuss = nuss;
		else
			this.nuss = new NbcUcSSource();
	}

	public StudentVO(NbcUcClass nuc) {
		addPO(nuc);
	}

	public void addPO(NbcUcClass nuc) {
		if (BaseUtil.objectNotNull(nuc))
			this.nuc = nuc;
		else
			this.nuc = new NbcUcClass();
	}

	public StudentVO(NbcUcSBeadroll nusb) {
		addPO(nusb);
	}

	public void addPO(NbcUcSBeadroll nusb) {
		if (BaseUtil.objectNotNull(nusb))
			this.nusb = nusb;
		else
			this.nusb = new NbcUcSBeadroll();
	}

	public StudentVO(NbcUcEdusys nue) {
		addPO(nue);
	}

	public void addPO(NbcUcEdusys nue) {
		if (BaseUtil.objectNotNull(nue))
			this.nue = nue;
		else
			this.nue = new NbcUcEdusys();
	}

	public NbcUcUserExpandStudent getUues() {
		return uues;
	}

	/**
	 * Unlike addPO, a null passed here is stored as is, and every getUues delegate then throws
	 * NullPointerException.
	 */
	public void setUues(NbcUcUserExpandStudent uues) {
		this.uues = uues;
	}


	public NbcUcUserStudent getNus() {
		return nus;
	}

	public void setNus(NbcUcUserStudent nus) {
		this.nus = nus;
	}

	public String getUuesId() {
		return uues.getUuesId();
	}

	/**
	 * Reads the student linked from uues, not the nus field; the two can differ when they are set
	 * independently.
	 */
	public NbcUcUserStudent getNbcUcUserStudent() {
		return uues.getNbcUcUserStudent();
	}

	public String getUuesStudentno() {
		return uues.getUuesStudentno();
	}

	public String getUuesName() {
		return uues.getUuesName();
	}

	public String getUuesPhoneticize() {
		return uues.getUuesPhoneticize();
	}

	public String getUuesOldname() {
		return uues.getUuesOldname();
	}

	public String getUuesSortcode() {
		return uues.getUuesSortcode();
	}

	public String getUuesCardsortcode() {
		return uues.getUuesCardsortcode();
	}

	public String getUuesCardid() {
		return uues.getUuesCardid();
	}

	public String getUuesSex() {
		return uues.getUuesSex();
	}

	public Date getUuesBirthday() {
		return uues.getUuesBirthday();
	}

	public String getUuesHomeplacecode() {
		return uues.getUuesHomeplacecode();
	}

	public String getUuesNative() {
		return uues.getUuesNative();
	}

	public String getUuesNationcode() {
		return uues.getUuesNationcode();
	}

	public String getUuesColoncode() {
		return uues.getUuesColoncode();
	}

	public String getUuesHealthcode() {
		return uues.getUuesHealthcode();
	}

	public String getUuesAddress() {
		return uues.getUuesAddress();
	}

	public String getUuesCitizenkind() {
		return uues.getUuesCitizenkind();
	}

	public String getUuesInschoolstatuscode() {
		return uues.getUuesInschoolstatuscode();
	}

	public String getUuesNation() {
		return uues.getUuesNation();
	}

	public String getUuesStrongpoint() {
		return uues.getUuesStrongpoint();
	}

	public String getUuesTelephone() {
		return uues.getUuesTelephone();
	}

	public String getUuesLinkaddress() {
		return uues.getUuesLinkaddress();
	}

	public String getUuesPostalcode() {
		return uues.getUuesPostalcode();
	}

	public String getUuesEmail() {
		return uues.getUuesEmail();
	}

	public String getUuesAddresscode() {
		return uues.getUuesAddresscode();
	}

	public String getUuesCitizenplacecode() {
		return uues.getUuesCitizenplacecode();
	}

	public String getUuesCitizenplaceaddress() {
		return uues.getUuesCitizenplaceaddress();
	}

	public Integer getUuesIslocal() {
		return uues.getUuesIslocal();
	}

	public Integer getUuesIssingle() {
		return uues.getUuesIssingle();
	}

	public Integer getUuesIsstrongpoint() {
		return uues.getUuesIsstrongpoint();
	}

	public String getUuesImageUrl() {
		return uues.getUuesImageUrl();
	}

	public String getUuesStatecode() {
		return uues.getUuesStatecode();
	}

	public String getUuesMobilepopulation() {
		return uues.getUuesMobilepopulation();
	}

	public String getUuesReligion() {
		return uues.getUuesReligion();
	}

	public Integer getUuesTotalsore() {
		return uues.getUuesTotalsore();
	}

	public String getUuesNote() {
		return uues.getUuesNote();
	}


	/**
	 * Grade and class come from nuc, which every constructor except the no-arg one and the
	 * NbcUcClass one leaves null.
	 */
	public Integer getUucGrade() {
		return nuc.getUucGrade();
	}

	public Integer getUucClass() {
		return nuc.getUucClass();
	}

	public String getUuesPolityCode() {
		return uues.getUuesPolityCode() ;
	}
	
	/**
	 * Reads from nuss, so nuss must first be set through the no-arg constructor, the NbcUcSSource
	 * constructor or addPO.
	 */
	public Date getUssInschooltime(){
		return nuss.getUssInschooltime() ;
	}

	public NbcUcSBeadroll getNusb() {
		return nusb;
	}

	public void setNusb(NbcUcSBeadroll nusb) {
		this.nusb = nusb;
	}

	public NbcUcEdusys getNue() {
		return nue;
	}

	public void setNue(NbcUcEdusys nue) {
		this.nue = nue;
	}

	


}
