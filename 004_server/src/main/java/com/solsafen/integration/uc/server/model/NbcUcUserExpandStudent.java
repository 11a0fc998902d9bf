/*
 * Serializable entity holding a student's extended profile, tied to one student object through
 * nbcUcUserStudent. Each private field has a getter and a setter that return and assign it
 * directly, with no checks, defaults or copying. The public no-argument constructor leaves every
 * field null, so reflection-based tools can build an instance and fill it through the setters.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 学生扩展信息实体类
 */
public class NbcUcUserExpandStudent implements Serializable {

	/**
	 * Fixed so that serialized instances still read back after fields change; altering it makes
	 * earlier serialized forms unreadable.
	 */
	private static final long serialVersionUID = 1302937964474309450L;

	/**
	 * String key; nothing in this class assigns it, so it stays null until setUuesId is called.
	 */
	private String uuesId;

	/**
	 * Serializing this entity also serializes the referenced student, which must then itself be
	 * Serializable or writeObject fails.
	 */
	private NbcUcUserStudent nbcUcUserStudent;

	private String uuesStudentno;

	private String uuesName;

	private String uuesSex;

	private String uuesPhoneticize;

	private String uuesOldname;

	private String uuesSortcode;

	private String uuesCardsortcode;

	private String uuesCardid;

	/**
	 * Holds a Date reference, so any time part present in the value is kept as given.
	 */
	private Date uuesBirthday;

	private String uuesHomeplacecode;

	private String uuesNative;

	private String uuesNationcode;

	private String uuesColoncode;

	private String uuesHealthcode;

	private String uuesAddress;

	private String uuesCitizenkind;

	private String uuesInschoolstatuscode;

	private String uuesNation;

	private String uuesStrongpoint;

	private String uuesTelephone;

	private String uuesLinkaddress;

	private String uuesPostalcode;

	private String uuesEmail;

	private String uuesAddresscode;

	private String uuesCitizenplacecode;

	private String uuesCitizenplaceaddress;

	/**
	 * An Integer, not an int, so this field and the two flags below can be null, meaning not set,
	 * which is distinct from 0.
	 */
	private Integer uuesIslocal;

	private Integer uuesIssingle;

	private Integer uuesIsstrongpoint;

	private String uuesImageUrl;

	private String uuesStatecode;

	private String uuesMobilepopulation;

	private String uuesReligion;

	//总分（列 UUES_TOTALSCORE）
	private Integer uuesTotalsore;

	private String uuesPolityCode;

	private String uuesNote;

	//CMIS 学生编号，仅在导入时使用，不入库
	private String uuesCsid;

	public NbcUcUserExpandStudent() {
	}

	public String getUuesId() {
		return uuesId;
	}

	public void setUuesId(String uuesId) {
		this.uuesId = uuesId;
	}

	public NbcUcUserStudent getNbcUcUserStudent() {
		return nbcUcUserStudent;
	}

	/**
	 * Replaces the link on this side only; this class does not touch any back reference on the
	 * student object.
	 */
	public void setNbcUcUserStudent(NbcUcUserStudent nbcUcUserStudent) {
		this.nbcUcUserStudent = nbcUcUserStudent;
	}

	public String getUuesStudentno() {
		return uuesStudentno;
	}

	/**
	 * Kept as a String, so leading zeros are preserved; nothing here enforces uniqueness.
	 */
	public void setUuesStudentno(String uuesStudentno) {
		this.uuesStudentno = uuesStudentno;
	}

	public String getUuesName() {
		return uuesName;
	}

	/**
	 * Accepts any string, null or blank included; callers that need a name should test it first,
	 * for instance with BaseUtil.stringNotNull.
	 */
	public void setUuesName(String uuesName) {
		this.uuesName = uuesName;
	}

	public String getUuesSex() {
		return uuesSex;
	}

	public void setUuesSex(String uuesSex) {
		this.uuesSex = uuesSex;
	}

	public String getUuesPhoneticize() {
		return uuesPhoneticize;
	}

	public void setUuesPhoneticize(String uuesPhoneticize) {
		this.uuesPhoneticize = uuesPhoneticize;
	}

	public String getUuesOldname() {
		return uuesOldname;
	}

	public void setUuesOldname(String uuesOldname) {
		this.uuesOldname = uuesOldname;
	}

	public String getUuesSortcode() {
		return uuesSortcode;
	}

	public void setUuesSortcode(String uuesSortcode) {
		this.uuesSortcode = uuesSortcode;
	}

	public String getUuesCardsortcode() {
		return uuesCardsortcode;
	}

	public void setUuesCardsortcode(String uuesCardsortcode) {
		this.uuesCardsortcode = uuesCardsortcode;
	}

	/**
	 * Kept as a String, so any leading zeros survive.
	 */
	public String getUuesCardid() {
		return uuesCardid;
	}

	public void setUuesCardid(String uuesCardid) {
		this.uuesCardid = uuesCardid;
	}

	/**
	 * Returns the stored Date itself, so a caller that mutates it changes this entity.
	 */
	public Date getUuesBirthday() {
		return uuesBirthday;
	}

	/**
	 * Keeps the caller's Date object, not a copy; later changes to it by the caller show here.
	 */
	public void setUuesBirthday(Date uuesBirthday) {
		this.uuesBirthday = uuesBirthday;
	}

	public String getUuesHomeplacecode() {
		return uuesHomeplacecode;
	}

	public void setUuesHomeplacecode(String uuesHomeplacecode) {
		this.uuesHomeplacecode = uuesHomeplacecode;
	}

	public String getUuesNative() {
		return uuesNative;
	}

	public void setUuesNative(String uuesNative) {
		this.uuesNative = uuesNative;
	}

	public String getUuesNationcode() {
		return uuesNationcode;
	}

	public void setUuesNationcode(String uuesNationcode) {
		this.uuesNationcode = uuesNationcode;
	}

	public String getUuesColoncode() {
		return uuesColoncode;
	}

	public void setUuesColoncode(String uuesColoncode) {
		this.uuesColoncode = uuesColoncode;
	}

	public String getUuesHealthcode() {
		return uuesHealthcode;
	}

	public void setUuesHealthcode(String uuesHealthcode) {
		this.uuesHealthcode = uuesHealthcode;
	}

	public String getUuesAddress() {
		return uuesAddress;
	}

	public void setUuesAddress(String uuesAddress) {
		this.uuesAddress = uuesAddress;
	}

	public String getUuesCitizenkind() {
		return uuesCitizenkind;
	}

	public void setUuesCitizenkind(String uuesCitizenkind) {
		this.uuesCitizenkind = uuesCitizenkind;
	}

	public String getUuesInschoolstatuscode() {
		return uuesInschoolstatuscode;
	}

	public void setUuesInschoolstatuscode(String uuesInschoolstatuscode) {
		this.uuesInschoolstatuscode = uuesInschoolstatuscode;
	}

	public String getUuesNation() {
		return uuesNation;
	}

	public void setUuesNation(String uuesNation) {
		this.uuesNation = uuesNation;
	}

	public String getUuesStrongpoint() {
		return uuesStrongpoint;
	}

	public void setUuesStrongpoint(String uuesStrongpoint) {
		this.uuesStrongpoint = uuesStrongpoint;
	}

	public String getUuesTelephone() {
		return uuesTelephone;
	}

	public void setUuesTelephone(String uuesTelephone) {
		this.uuesTelephone = uuesTelephone;
	}

	public String getUuesLinkaddress() {
		return uuesLinkaddress;
	}

	public void setUuesLinkaddress(String uuesLinkaddress) {
		this.uuesLinkaddress = uuesLinkaddress;
	}

	public String getUuesPostalcode() {
		return uuesPostalcode;
	}

	public void setUuesPostalcode(String uuesPostalcode) {
		this.uuesPostalcode = uuesPostalcode;
	}

	public String getUuesEmail() {
		return uuesEmail;
	}

	/**
	 * Stored as given, with no format check.
	 */
	public void setUuesEmail(String uuesEmail) {
		this.uuesEmail = uuesEmail;
	}

	public String getUuesAddresscode() {
		return uuesAddresscode;
	}

	public void setUuesAddresscode(String uuesAddresscode) {
		this.uuesAddresscode = uuesAddresscode;
	}

	public String getUuesCitizenplacecode() {
		return uuesCitizenplacecode;
	}

	public void setUuesCitizenplacecode(String uuesCitizenplacecode) {
		this.uuesCitizenplacecode = uuesCitizenplacecode;
	}

	public String getUuesCitizenplaceaddress() {
		return uuesCitizenplaceaddress;
	}

	public void setUuesCitizenplaceaddress(String uuesCitizenplaceaddress) {
		this.uuesCitizenplaceaddress = uuesCitizenplaceaddress;
	}

	/**
	 * May return null; unboxing to int, or comparing with == against another boxed value, needs a
	 * null check first.
	 */
	public Integer getUuesIslocal() {
		return uuesIslocal;
	}

	public void setUuesIslocal(Integer uuesIslocal) {
		this.uuesIslocal = uuesIslocal;
	}

	public Integer getUuesIssingle() {
		return uuesIssingle;
	}

	public void setUuesIssingle(Integer uuesIssingle) {
		this.uuesIssingle = uuesIssingle;
	}

	public Integer getUuesIsstrongpoint() {
		return uuesIsstrongpoint;
	}

	/**
	 * Any Integer is accepted; nothing limits the value to 0 or 1.
	 */
	public void setUuesIsstrongpoint(Integer uuesIsstrongpoint) {
		this.uuesIsstrongpoint = uuesIsstrongpoint;
	}

	public String getUuesImageUrl() {
		return uuesImageUrl;
	}

	public void setUuesImageUrl(String uuesImageUrl) {
		this.uuesImageUrl = uuesImageUrl;
	}

	public String getUuesStatecode() {
		return uuesStatecode;
	}

	public void setUuesStatecode(String uuesStatecode) {
		this.uuesStatecode = uuesStatecode;
	}

	public String getUuesMobilepopulation() {
		return uuesMobilepopulation;
	}

	public void setUuesMobilepopulation(String uuesMobilepopulation) {
		this.uuesMobilepopulation = uuesMobilepopulation;
	}

	public String getUuesReligion() {
		return uuesReligion;
	}

	public void setUuesReligion(String uuesReligion) {
		this.uuesReligion = uuesReligion;
	}

	/**
	 * JavaBean tools see the property name uuesTotalsore, taken from this getter's spelling rather
	 * than the column's.
	 */
	public Integer getUuesTotalsore() {
		return uuesTotalsore;
	}

	/**
	 * Accepts null and any int value, negative ones included.
	 */
	public void setUuesTotalsore(Integer uuesTotalsore) {
		this.uuesTotalsore = uuesTotalsore;
	}

	public String getUuesPolityCode() {
		return uuesPolityCode;
	}

	public void setUuesPolityCode(String uuesPolityCode) {
		this.uuesPolityCode = uuesPolityCode;
	}

	public String getUuesNote() {
		return uuesNote;
	}

	public void setUuesNote(String uuesNote) {
		this.uuesNote = uuesNote;
	}

	public String getUuesCsid() {
		return uuesCsid;
	}

	/**
	 * Sets only the in-memory field. Because it is a plain, non-transient field, it travels with
	 * Java serialization like the others.
	 */
	public void setUuesCsid(String uuesCsid) {
		this.uuesCsid = uuesCsid;
	}

}
