/*
 * Carries a student's record on top of whatever NbcUcPerson supplies: the class it belongs to and
 * its identity, origin, household, health, contact and status attributes. Each is a String field
 * with a plain getter and setter. Values pass through unchanged; nothing parses, validates or
 * defaults them, so unset fields read as null. Coded values and their display text sit in separate
 * fields that callers must fill together.
 */
package com.solsafen.integration.uc.client.vo;

/**
 * <pre>
 *
 *      学生数据实体
 * </pre>
 */
public class NbcUcStudent extends NbcUcPerson {

	/**
	 * 班级ID
	 */
	private String classId;

	/**
	 * 学号
	 */
	private String studentno;
	/**
	 * 拼音
	 */
	private String phoneticize;
	/**
	 * 曾用名
	 */
	private String oldname;
	/**
	 * 姓名排序码
	 */
	private String sortcode;
	/**
	 * 身份编号类别码
	 */
	private String cardsortcode;
	/**
	 * 身份证号
	 */
	private String cardid;
	/**
	 * 出生日期
	 */
	private String birthday;
	/**
	 * 籍贯编码
	 */
	private String homeplacecode;
	/**
	 * 籍贯
	 */
	private String homeplace;
	/**
	 * 出生地编码
	 */
	private String nativecode;
	/**
	 * 出生地
	 */
	private String natives;
	/**
	 * 民族编码
	 */
	private String nationcode;
	/**
	 * 民族
	 */
	private String nation;
	/**
	 * 社区编码
	 */
	private String coloncode;
	/**
	 * 社区
	 */
	private String colon;
	/**
	 * 健康状况编码
	 */
	private String healthcode;
	/**
	 * 健康状况
	 */
	private String health;
	/**
	 * 家庭住址
	 */
	private String address;
	/**
	 * 户口区分
	 */
	private String citizenkind;
	/**
	 * 在籍状态编码
	 */
	private String inschoolstatuscode;
	
	/**
	 * nations is a separate field from nation and nationcode, and its setter touches neither. A
	 * caller must read the same one that was filled.
	 */
	private String nations;
	
	private String strongpoint;
	
	/**
	 * telephone, note and politycode are declared here and again in NbcUcParent as separate
	 * fields; changing one class's field does not affect the other.
	 */
	private String telephone;
	
	private String linkaddress;
	
	private String postalcode;
	
	private String citizenplacecode;
	
	private String citizenplaceaddress;
	
	/**
	 * totalscore is a String, so no numeric parsing or range check happens here. A non-numeric
	 * value passes through, and adding or sorting scores needs conversion by the caller.
	 */
	private String totalscore;
	
	private String mobilepopulation;
	
	private String religion;
	
	/**
	 * islocal, issingle and isstrongpoint are Strings rather than booleans, so any text is
	 * accepted and an unset value reads as null, not false.
	 */
	private String islocal;
	
	private String issingle;
	
	private String isstrongpoint;
	
	private String note;
	
	private String imageurl;
	
	private String statecode;
	
	private String politycode;

	public String getStudentno() {
		return studentno;
	}

	public void setStudentno(String studentno) {
		this.studentno = studentno;
	}

	public String getPhoneticize() {
		return phoneticize;
	}

	public void setPhoneticize(String phoneticize) {
		this.phoneticize = phoneticize;
	}

	public String getOldname() {
		return oldname;
	}

	public void setOldname(String oldname) {
		this.oldname = oldname;
	}

	public String getSortcode() {
		return sortcode;
	}

	public void setSortcode(String sortcode) {
		this.sortcode = sortcode;
	}

	public String getCardsortcode() {
		return cardsortcode;
	}

	public void setCardsortcode(String cardsortcode) {
		this.cardsortcode = cardsortcode;
	}

	public String getCardid() {
		return cardid;
	}

	public void setCardid(String cardid) {
		this.cardid = cardid;
	}

	/**
	 * Returns the birthday as the String that was set, with no date parsing. Unlike
	 * NbcUcClass.createTime it is not a Date, so date comparisons need the caller to parse it.
	 */
	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getHomeplacecode() {
		return homeplacecode;
	}

	/**
	 * homeplacecode and homeplace, like nativecode and natives, are code and text pairs with no
	 * link in code. A copy that sets one must set the other to stay consistent.
	 */
	public void setHomeplacecode(String homeplacecode) {
		this.homeplacecode = homeplacecode;
	}

	public String getHomeplace() {
		return homeplace;
	}

	public void setHomeplace(String homeplace) {
		this.homeplace = homeplace;
	}

	public String getNativecode() {
		return nativecode;
	}

	public void setNativecode(String nativecode) {
		this.nativecode = nativecode;
	}

	public String getNatives() {
		return natives;
	}

	public void setNatives(String natives) {
		this.natives = natives;
	}

	public String getNationcode() {
		return nationcode;
	}

	/**
	 * Sets only the code; nation keeps its previous value, so changing a student's nation takes
	 * both setters.
	 */
	public void setNationcode(String nationcode) {
		this.nationcode = nationcode;
	}

	public String getNation() {
		return nation;
	}

	public void setNation(String nation) {
		this.nation = nation;
	}

	public String getColoncode() {
		return coloncode;
	}

	public void setColoncode(String coloncode) {
		this.coloncode = coloncode;
	}

	public String getColon() {
		return colon;
	}

	public void setColon(String colon) {
		this.colon = colon;
	}

	public String getHealthcode() {
		return healthcode;
	}

	public void setHealthcode(String healthcode) {
		this.healthcode = healthcode;
	}

	public String getHealth() {
		return health;
	}

	public void setHealth(String health) {
		this.health = health;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCitizenkind() {
		return citizenkind;
	}

	public void setCitizenkind(String citizenkind) {
		this.citizenkind = citizenkind;
	}

	/**
	 * Returns the raw code as stored. This class holds no list of allowed codes, so any string is
	 * kept.
	 */
	public String getInschoolstatuscode() {
		return inschoolstatuscode;
	}

	public void setInschoolstatuscode(String inschoolstatuscode) {
		this.inschoolstatuscode = inschoolstatuscode;
	}

	public String getNations() {
		return nations;
	}

	public void setNations(String nations) {
		this.nations = nations;
	}

	public String getStrongpoint() {
		return strongpoint;
	}

	public void setStrongpoint(String strongpoint) {
		this.strongpoint = strongpoint;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getLinkaddress() {
		return linkaddress;
	}

	public void setLinkaddress(String linkaddress) {
		this.linkaddress = linkaddress;
	}

	public String getPostalcode() {
		return postalcode;
	}

	public void setPostalcode(String postalcode) {
		this.postalcode = postalcode;
	}

	public String getCitizenplacecode() {
		return citizenplacecode;
	}

	public void setCitizenplacecode(String citizenplacecode) {
		this.citizenplacecode = citizenplacecode;
	}

	public String getCitizenplaceaddress() {
		return citizenplaceaddress;
	}

	public void setCitizenplaceaddress(String citizenplaceaddress) {
		this.citizenplaceaddress = citizenplaceaddress;
	}

	public String getTotalscore() {
		return totalscore;
	}

	public void setTotalscore(String totalscore) {
		this.totalscore = totalscore;
	}

	public String getMobilepopulation() {
		return mobilepopulation;
	}

	public void setMobilepopulation(String mobilepopulation) {
		this.mobilepopulation = mobilepopulation;
	}

	public String getReligion() {
		return religion;
	}

	public void setReligion(String religion) {
		this.religion = religion;
	}

	public String getIslocal() {
		return islocal;
	}

	public void setIslocal(String islocal) {
		this.islocal = islocal;
	}

	public String getIssingle() {
		return issingle;
	}

	public void setIssingle(String issingle) {
		this.issingle = issingle;
	}

	public String getIsstrongpoint() {
		return isstrongpoint;
	}

	public void setIsstrongpoint(String isstrongpoint) {
		this.isstrongpoint = isstrongpoint;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getImageurl() {
		return imageurl;
	}

	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}

	/**
	 * statecode is independent of inschoolstatuscode; setting one leaves the other unchanged.
	 */
	public String getStatecode() {
		return statecode;
	}

	public void setStatecode(String statecode) {
		this.statecode = statecode;
	}

	public String getPolitycode() {
		return politycode;
	}

	public void setPolitycode(String politycode) {
		this.politycode = politycode;
	}

	/**
	 * Returns the class reference as a bare String. Nothing here ties it to an NbcUcClass object
	 * or checks that such a class exists.
	 */
	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}
}
