/*
 * Serializable entity holding a teacher's extended profile, linked to one teacher object through
 * nbcUcUserTeacher. Each field is private, with a getter and a setter that return and assign it
 * directly; none of them check, default or copy a value. Apart from the one Date field, every
 * value is a String, so codes keep leading zeros and compare as text. The public no-argument
 * constructor leaves every field null, for tools that build instances by reflection and fill them
 * through the setters.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 教师扩展信息实体类
 */
public class NbcUcUserExpandTeacher implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 4472372156980035837L;

	/**
	 * Nothing here generates it; it stays null until setUuetId assigns one.
	 */
	private String uuetId;

	/**
	 * Java serialization of this entity follows this reference, so the teacher object must be
	 * Serializable whenever the field is set.
	 */
	private NbcUcUserTeacher nbcUcUserTeacher;

	private String uuetEmployeeid;

	private String uuetName;

	private String uuetPhoneticize;

	private String uuetOldname;

	private String uuetCardsort;

	private String uuetCardid;

	/**
	 * The only Date field here; its reference is shared with whoever set it.
	 */
	private Date uuetBirthday;

	private String uuetSexcode;

	private String uuetNationcode;

	private String uuetHealthcode;

	private String uuetColonycode;

	private String uuetMerrystatuecode;

	private String uuetNativecode;

	//出生地（列 UUET_HOMEPLACECODE）
	private String uuetHoemplacecode;

	private String uuetParentagecode;

	private String uuetReligion;

	private String uuetMember;

	private String uuetAddress;

	private String uuetCuraddress;

	private String uuetCitizenplace;

	private String uuetCitizenkind;

	private String uuetDegree;

	private String uuetPoststate;

	private String uuetWeavekindcode;

	private String uuetLinkaddress;

	private String uuetTelephone;

	private String uuetPostalcode;

	private String uuetEmail;

	private String uuetOccupationcode;

	private String uuetSortcode;

	private String uuetLevelcode;

	private String uuetCuraddresscode;

	private String uuetCitizenplacecode;

	private String uuetImageUrl;

	private String uuetStafftypeCode;

	private String uuetCourseCode;

	private String uuetPillarClassCode;

	private String uuetStaffTitleCode;

	public NbcUcUserExpandTeacher() {
	}

	public String getUuetId() {
		return uuetId;
	}

	public void setUuetId(String uuetId) {
		this.uuetId = uuetId;
	}

	/**
	 * Can be null for an instance not yet linked, so callers navigating through it need a check.
	 */
	public NbcUcUserTeacher getNbcUcUserTeacher() {
		return nbcUcUserTeacher;
	}

	/**
	 * Sets this side only; any reverse link on the teacher object is left as it was.
	 */
	public void setNbcUcUserTeacher(NbcUcUserTeacher nbcUcUserTeacher) {
		this.nbcUcUserTeacher = nbcUcUserTeacher;
	}

	public String getUuetEmployeeid() {
		return uuetEmployeeid;
	}

	/**
	 * Kept as text, so leading zeros survive; nothing here enforces that the value is unique.
	 */
	public void setUuetEmployeeid(String uuetEmployeeid) {
		this.uuetEmployeeid = uuetEmployeeid;
	}

	public String getUuetName() {
		return uuetName;
	}

	/**
	 * Accepts null or blank; callers that need a name should test it with BaseUtil.stringNotNull
	 * first.
	 */
	public void setUuetName(String uuetName) {
		this.uuetName = uuetName;
	}

	public String getUuetPhoneticize() {
		return uuetPhoneticize;
	}

	public void setUuetPhoneticize(String uuetPhoneticize) {
		this.uuetPhoneticize = uuetPhoneticize;
	}

	public String getUuetOldname() {
		return uuetOldname;
	}

	public void setUuetOldname(String uuetOldname) {
		this.uuetOldname = uuetOldname;
	}

	public String getUuetCardsort() {
		return uuetCardsort;
	}

	public void setUuetCardsort(String uuetCardsort) {
		this.uuetCardsort = uuetCardsort;
	}

	public String getUuetCardid() {
		return uuetCardid;
	}

	/**
	 * Kept as text, so leading zeros survive; no length or checksum test is made.
	 */
	public void setUuetCardid(String uuetCardid) {
		this.uuetCardid = uuetCardid;
	}

	/**
	 * Returns the stored Date, not a copy, so mutating it alters this entity.
	 */
	public Date getUuetBirthday() {
		return uuetBirthday;
	}

	/**
	 * Keeps the caller's Date object, so changing that object afterwards changes the birthday held
	 * here.
	 */
	public void setUuetBirthday(Date uuetBirthday) {
		this.uuetBirthday = uuetBirthday;
	}

	public String getUuetSexcode() {
		return uuetSexcode;
	}

	public void setUuetSexcode(String uuetSexcode) {
		this.uuetSexcode = uuetSexcode;
	}

	/**
	 * Codes are strings; compare them with equals, not ==.
	 */
	public String getUuetNationcode() {
		return uuetNationcode;
	}

	public void setUuetNationcode(String uuetNationcode) {
		this.uuetNationcode = uuetNationcode;
	}

	public String getUuetHealthcode() {
		return uuetHealthcode;
	}

	public void setUuetHealthcode(String uuetHealthcode) {
		this.uuetHealthcode = uuetHealthcode;
	}

	public String getUuetColonycode() {
		return uuetColonycode;
	}

	public void setUuetColonycode(String uuetColonycode) {
		this.uuetColonycode = uuetColonycode;
	}

	public String getUuetMerrystatuecode() {
		return uuetMerrystatuecode;
	}

	public void setUuetMerrystatuecode(String uuetMerrystatuecode) {
		this.uuetMerrystatuecode = uuetMerrystatuecode;
	}

	public String getUuetNativecode() {
		return uuetNativecode;
	}

	public void setUuetNativecode(String uuetNativecode) {
		this.uuetNativecode = uuetNativecode;
	}

	/**
	 * The JavaBean property read from this getter is uuetHoemplacecode, with that spelling, so
	 * code that reads properties by name must use it.
	 */
	public String getUuetHoemplacecode() {
		return uuetHoemplacecode;
	}

	/**
	 * Renaming this setter or its getter changes the property name and breaks any lookup that uses
	 * the current spelling.
	 */
	public void setUuetHoemplacecode(String uuetHoemplacecode) {
		this.uuetHoemplacecode = uuetHoemplacecode;
	}

	public String getUuetParentagecode() {
		return uuetParentagecode;
	}

	public void setUuetParentagecode(String uuetParentagecode) {
		this.uuetParentagecode = uuetParentagecode;
	}

	public String getUuetReligion() {
		return uuetReligion;
	}

	public void setUuetReligion(String uuetReligion) {
		this.uuetReligion = uuetReligion;
	}

	public String getUuetMember() {
		return uuetMember;
	}

	public void setUuetMember(String uuetMember) {
		this.uuetMember = uuetMember;
	}

	public String getUuetAddress() {
		return uuetAddress;
	}

	public void setUuetAddress(String uuetAddress) {
		this.uuetAddress = uuetAddress;
	}

	public String getUuetCuraddress() {
		return uuetCuraddress;
	}

	public void setUuetCuraddress(String uuetCuraddress) {
		this.uuetCuraddress = uuetCuraddress;
	}

	public String getUuetCitizenplace() {
		return uuetCitizenplace;
	}

	public void setUuetCitizenplace(String uuetCitizenplace) {
		this.uuetCitizenplace = uuetCitizenplace;
	}

	public String getUuetCitizenkind() {
		return uuetCitizenkind;
	}

	public void setUuetCitizenkind(String uuetCitizenkind) {
		this.uuetCitizenkind = uuetCitizenkind;
	}

	public String getUuetDegree() {
		return uuetDegree;
	}

	public void setUuetDegree(String uuetDegree) {
		this.uuetDegree = uuetDegree;
	}

	public String getUuetPoststate() {
		return uuetPoststate;
	}

	public void setUuetPoststate(String uuetPoststate) {
		this.uuetPoststate = uuetPoststate;
	}

	public String getUuetWeavekindcode() {
		return uuetWeavekindcode;
	}

	public void setUuetWeavekindcode(String uuetWeavekindcode) {
		this.uuetWeavekindcode = uuetWeavekindcode;
	}

	public String getUuetLinkaddress() {
		return uuetLinkaddress;
	}

	public void setUuetLinkaddress(String uuetLinkaddress) {
		this.uuetLinkaddress = uuetLinkaddress;
	}

	public String getUuetTelephone() {
		return uuetTelephone;
	}

	/**
	 * Stored as text, with no format or length check.
	 */
	public void setUuetTelephone(String uuetTelephone) {
		this.uuetTelephone = uuetTelephone;
	}

	public String getUuetPostalcode() {
		return uuetPostalcode;
	}

	public void setUuetPostalcode(String uuetPostalcode) {
		this.uuetPostalcode = uuetPostalcode;
	}

	public String getUuetEmail() {
		return uuetEmail;
	}

	/**
	 * No format check; an invalid address is stored as given.
	 */
	public void setUuetEmail(String uuetEmail) {
		this.uuetEmail = uuetEmail;
	}

	public String getUuetOccupationcode() {
		return uuetOccupationcode;
	}

	public void setUuetOccupationcode(String uuetOccupationcode) {
		this.uuetOccupationcode = uuetOccupationcode;
	}

	public String getUuetSortcode() {
		return uuetSortcode;
	}

	public void setUuetSortcode(String uuetSortcode) {
		this.uuetSortcode = uuetSortcode;
	}

	public String getUuetLevelcode() {
		return uuetLevelcode;
	}

	public void setUuetLevelcode(String uuetLevelcode) {
		this.uuetLevelcode = uuetLevelcode;
	}

	public String getUuetCuraddresscode() {
		return uuetCuraddresscode;
	}

	public void setUuetCuraddresscode(String uuetCuraddresscode) {
		this.uuetCuraddresscode = uuetCuraddresscode;
	}

	public String getUuetCitizenplacecode() {
		return uuetCitizenplacecode;
	}

	public void setUuetCitizenplacecode(String uuetCitizenplacecode) {
		this.uuetCitizenplacecode = uuetCitizenplacecode;
	}

	public String getUuetImageUrl() {
		return uuetImageUrl;
	}

	public void setUuetImageUrl(String uuetImageUrl) {
		this.uuetImageUrl = uuetImageUrl;
	}

	public String getUuetStafftypeCode() {
		return uuetStafftypeCode;
	}

	public void setUuetStafftypeCode(String uuetStafftypeCode) {
		this.uuetStafftypeCode = uuetStafftypeCode;
	}

	public String getUuetCourseCode() {
		return uuetCourseCode;
	}

	public void setUuetCourseCode(String uuetCourseCode) {
		this.uuetCourseCode = uuetCourseCode;
	}

	public String getUuetPillarClassCode() {
		return uuetPillarClassCode;
	}

	public void setUuetPillarClassCode(String uuetPillarClassCode) {
		this.uuetPillarClassCode = uuetPillarClassCode;
	}

	/**
	 * Returns null until set, like every other field after the no-argument constructor.
	 */
	public String getUuetStaffTitleCode() {
		return uuetStaffTitleCode;
	}

	/**
	 * Accepts null, which overwrites any earlier value, as with every setter here.
	 */
	public void setUuetStaffTitleCode(String uuetStaffTitleCode) {
		this.uuetStaffTitleCode = uuetStaffTitleCode;
	}

}
