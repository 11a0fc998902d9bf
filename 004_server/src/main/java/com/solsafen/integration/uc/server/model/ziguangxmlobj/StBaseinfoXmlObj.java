/*
 * Carries one student's base information as plain strings, with no parsing or checking. It also
 * holds linked objects: a set of StStudentParentXmlObj entries, one StBeadrollXmlObj, one
 * StStudentSourceXmlObj and one UserXmlObj. Every field is private with a public getter and
 * setter, and each setter stores the given value or reference as it is. Nothing is initialised, so
 * each field, the parent set included, is null until its setter runs. UserXmlObj is the same type
 * that ThBaseinfoXmlObj uses for its userXmlObj property, and unlike TUcWsUser this class does not
 * implement Serializable.
 */
package com.solsafen.integration.uc.server.model.ziguangxmlobj;

import java.util.Set;

/**
 * 学生基本信息表
 * 
 * @package com.solsafen.integration.uc.server.model.ziguangxmlobj
 * @className com.solsafen.integration.uc.server.model.ziguangxmlobj.StBaseinfoXmlObj.java
 */
public class StBaseinfoXmlObj {
	//编号
	private String id;
	//姓名
	private String name;
	//拼音
	private String pinyin;
	//曾用名
	private String oldName;
	
	/**
	 * Read and written only through getPid and setPid at the end of the class; no other member
	 * uses it.
	 */
	private String pid;
	//证件类型
	private String cardType;
	//证件号
	private String cardId;
	//学生学籍类别(学生类型)《学生学籍类别》
	private String type;
	//性别
	private String gender;
	//出生日期
	private String birthdate;
	//现住地行政区划
	private String addressCode;
	//籍贯信息
	private String nativeCode;
	/**
	 * Spelled with a lower-case c, so its accessors are getNationcode and setNationcode, while
	 * ThBaseinfoXmlObj uses getNationCode. Mapping code keyed on property names must match each
	 * spelling.
	 */
	private String nationcode;
	/**
	 * Like the other code fields, this is stored exactly as given, and no lookup or range check
	 * happens in this class.
	 */
	private String colonyCode;
	private String healthCode;
	/**
	 * A free-text string kept apart from addressCode and linkAddress; setting one never updates
	 * the others.
	 */
	private String address;
	//公民身份号码
	private String citizenCode;
	//新转入类型
	private String inschoolMode;
	//国籍/地区
	private String countryCode;
	//特长
	private String speciality;
	//手机联系
	private String telephone;
	//通讯地址
	private String linkAddress;
	//邮政编码
	private String zip;
	//E-Mail
	private String email;
	//户籍所在地
	private String homePlaceCode;
	//户籍所在地信息
	private String citizenPlace;
	//就读学校编号
	private String citizenPlaceCode;
	
	/**
	 * Kept as a String, so numeric handling is left to whatever reads it, including empty or
	 * non-numeric values.
	 */
	private String score;
	
	/**
	 * Like localf and singlef, this is an opaque string with a plain accessor pair, and the class
	 * attaches no rule to it.
	 */
	private String flowf;
	//宗教信息
	private String faith;
	//户口所在地
	private String localf;
	//独生子女证号 独生子女证号
	private String singlef;
	//特长
	private String specialityf;
	//备注
	private String note;
	/**
	 * Only a string value is stored; this class holds no image data itself.
	 */
	private String photo;
	//政治面貌
	private String polity;
	//学生_基本信息_家长
	private Set<StStudentParentXmlObj> stStudentParentXmlObj;
	/**
	 * The property name beadrollXml differs from the type name, so the accessors are
	 * getBeadrollXml and setBeadrollXml. It is a single reference, not a collection, so a student
	 * holds at most one here.
	 */
	private StBeadrollXmlObj beadrollXml;
	//学生_学生来源
	private StStudentSourceXmlObj studentSource;
	//用户
	private UserXmlObj userXmlObj;
	
	//fields getters setters	
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getInschoolMode() {
		return inschoolMode;
	}
	public String getFlowf() {
		return flowf;
	}
	public void setInschoolMode(String inschoolMode) {
		this.inschoolMode = inschoolMode;
	}
	public void setFlowf(String flowf) {
		this.flowf = flowf;
	}
	public String getCardType() {
		return cardType;
	}
	public String getCardId() {
		return cardId;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
	public void setCardId(String cardId) {
		this.cardId = cardId;
	}
	public StBeadrollXmlObj getBeadrollXml() {
		return beadrollXml;
	}
	public String getPinyin() {
		return pinyin;
	}
	public String getOldName() {
		return oldName;
	}
	public String getGender() {
		return gender;
	}
	/**
	 * Returns the stored text unchanged. Callers that need a date must parse it and handle null or
	 * malformed values themselves.
	 */
	public String getBirthdate() {
		return birthdate;
	}
	public String getCitizenPlaceCode() {
		return citizenPlaceCode;
	}
	public void setCitizenPlaceCode(String citizenPlaceCode) {
		this.citizenPlaceCode = citizenPlaceCode;
	}
	public String getAddressCode() {
		return addressCode;
	}
	public String getNativeCode() {
		return nativeCode;
	}
	public String getNationcode() {
		return nationcode;
	}
	public String getHealthCode() {
		return healthCode;
	}
	public String getAddress() {
		return address;
	}

	public String getCitizenCode() {
		return citizenCode;
	}
	public String getCountryCode() {
		return countryCode;
	}
	public String getTelephone() {
		return telephone;
	}
	public String getLinkAddress() {
		return linkAddress;
	}
	public String getZip() {
		return zip;
	}
	public String getHomePlaceCode() {
		return homePlaceCode;
	}
	public String getCitizenPlace() {
		return citizenPlace;
	}
	public String getScore() {
		return score;
	}
	public String getLocalf() {
		return localf;
	}
	/**
	 * Returns the set itself rather than a copy, so adding or removing entries through it changes
	 * this object's contents.
	 */
	public Set<StStudentParentXmlObj> getStStudentParentXmlObj() {
		return stStudentParentXmlObj;
	}
	/**
	 * Keeps the caller's Set reference. Which parent entries count as duplicates depends on the
	 * equals and hashCode of StStudentParentXmlObj and on the Set implementation passed in.
	 */
	public void setStStudentParentXmlObj(Set<StStudentParentXmlObj> stStudentParentXmlObj) {
		this.stStudentParentXmlObj = stStudentParentXmlObj;
	}
	public String getType() {
		return type;
	}
	public String getColonyCode() {
		return colonyCode;
	}
	/**
	 * speciality and specialityf are separate fields with separate accessors, and nothing keeps
	 * them in step.
	 */
	public String getSpeciality() {
		return speciality;
	}
	public String getEmail() {
		return email;
	}
	public String getFaith() {
		return faith;
	}
	public String getSpecialityf() {
		return specialityf;
	}
	public String getNote() {
		return note;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setColonyCode(String colonyCode) {
		this.colonyCode = colonyCode;
	}
	public void setSpeciality(String speciality) {
		this.speciality = speciality;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setFaith(String faith) {
		this.faith = faith;
	}
	public void setSpecialityf(String specialityf) {
		this.specialityf = specialityf;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public String getPolity() {
		return polity;
	}

	public void setPolity(String polity) {
		this.polity = polity;
	}
	public String getSinglef() {
		return singlef;
	}
	public String getPhoto() {
		return photo;
	}
	public StStudentSourceXmlObj getStudentSource() {
		return studentSource;
	}
	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}
	public void setOldName(String oldName) {
		this.oldName = oldName;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public void setBirthdate(String birthdate) {
		this.birthdate = birthdate;
	}
	public void setAddressCode(String addressCode) {
		this.addressCode = addressCode;
	}
	public void setNativeCode(String nativeCode) {
		this.nativeCode = nativeCode;
	}
	public void setNationcode(String nationcode) {
		this.nationcode = nationcode;
	}
	public void setHealthCode(String healthCode) {
		this.healthCode = healthCode;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setCitizenCode(String citizenCode) {
		this.citizenCode = citizenCode;
	}
	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	public void setLinkAddress(String linkAddress) {
		this.linkAddress = linkAddress;
	}
	public void setZip(String zip) {
		this.zip = zip;
	}
	public void setHomePlaceCode(String homePlaceCode) {
		this.homePlaceCode = homePlaceCode;
	}
	public void setCitizenPlace(String citizenPlace) {
		this.citizenPlace = citizenPlace;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public void setLocalf(String localf) {
		this.localf = localf;
	}
	public void setSinglef(String singlef) {
		this.singlef = singlef;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
	public void setStudentSource(StStudentSourceXmlObj studentSource) {
		this.studentSource = studentSource;
	}
	public void setBeadrollXml(StBeadrollXmlObj beadrollXml) {
		this.beadrollXml = beadrollXml;
	}
	/**
	 * Returns the stored reference, so edits to the returned UserXmlObj also show through this
	 * student.
	 */
	public UserXmlObj getUserXmlObj() {
		return userXmlObj;
	}
	public void setUserXmlObj(UserXmlObj userXmlObj) {
		this.userXmlObj = userXmlObj;
	}
	public String getPid() {
		return pid;
	}
	public void setPid(String pid) {
		this.pid = pid;
	}
	
}
