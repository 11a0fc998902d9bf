/*
 * Carries one teacher's base information as strings, plus a list of BdDeptXmlObj entries and one
 * UserXmlObj. Each field has a plain getter and setter that store and return values unchanged,
 * with no defaults, so fields start null. The department holder is a List, so unlike the parent
 * Set in StBaseinfoXmlObj it keeps insertion order and allows the same entry twice. Several
 * similar-looking values are held separately, such as zip and postCode, address and
 * curAddressCode, and schoolId and citizenPlaceCode; setting one never changes its partner.
 */
package com.solsafen.integration.uc.server.model.ziguangxmlobj;

import java.util.List;

/**
 * 教师基本信息表
 * 
 * @package com.solsafen.integration.uc.server.model.ziguangxmlobj
 * @className com.solsafen.integration.uc.server.model.ziguangxmlobj.ThBaseinfoXmlObj.java
 */
public class ThBaseinfoXmlObj {
	//编号
	private String id;
	//姓名
	private String name;
	//学校
	private String schoolId;
	//拼音
	private String pinyin;
	//原姓名
	private String oldName;
	//证件类别
	private String certificatesType;
	//证件号
	private String certificateId;
	//出生日期
	private String birthdate;
	//性别
	private String gender;
	//民族
	private String nationCode;
	//健康状况
	private String healthCode;
	//婚姻状况
	private String maritalStatus;
	//籍贯信息
	private String nativeCode;
	//公民身份号码
	private String citizenCode;
	//现住地址(省)--编码
	private String address;
	//户籍所在地
	private String citizenPlace;
	//文化程度
	private String culturalLevel;
	//邮编
	private String postCode;
	//现住地详细信息
	private String addressDetails;
	//联系电话
	private String telephone;
	/**
	 * Read only through getZip and setZip, which sit apart from getPostCode and setPostCode, so
	 * check both pairs when mapping postal data.
	 */
	private String zip;
	//邮箱
	private String email;
	//现住地(县)--编码
	private String curAddressCode;
	//学校编号
	private String citizenPlaceCode;
	//宗教信息
	private String faith;
	//政治面貌
	private String polityCode;
	//照片路径
	private String photo;

	/**
	 * memberCode and weaveCode are opaque strings, each with its own accessor pair, and this class
	 * gives them no rule.
	 */
	private String memberCode;

	private String weaveCode;
	//部门
	private List<BdDeptXmlObj> deptXmlObjList;
	//用户
	private UserXmlObj userXmlObj;
	//setters getters
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getSchoolId() {
		return schoolId;
	}
	
	public void setSchoolId(String schoolId) {
		this.schoolId = schoolId;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getOldName() {
		return oldName;
	}
	public String getMaritalStatus() {
		return maritalStatus;
	}
	public String getTelephone() {
		return telephone;
	}

	public String getZip() {
		return zip;
	}
	public String getCitizenPlaceCode() {
		return citizenPlaceCode;
	}
	public String getFaith() {
		return faith;
	}
	public void setOldName(String oldName) {
		this.oldName = oldName;
	}
	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	
	public void setZip(String zip) {
		this.zip = zip;
	}
	public void setCitizenPlaceCode(String citizenPlaceCode) {
		this.citizenPlaceCode = citizenPlaceCode;
	}
	public void setFaith(String faith) {
		this.faith = faith;
	}
	public String getPinyin() {
		return pinyin;
	}
	/**
	 * The property name is plural while its partner is certificateId, so name-based mapping must
	 * use getCertificatesType and getCertificateId exactly.
	 */
	public String getCertificatesType() {
		return certificatesType;
	}
	public String getCertificateId() {
		return certificateId;
	}
	/**
	 * Text as stored; parsing, and handling of null or malformed dates, falls to the caller.
	 */
	public String getBirthdate() {
		return birthdate;
	}
	public String getGender() {
		return gender;
	}
	/**
	 * Upper-case C here, while StBaseinfoXmlObj declares nationcode with the accessor
	 * getNationcode.
	 */
	public String getNationCode() {
		return nationCode;
	}
	public String getHealthCode() {
		return healthCode;
	}
	
	/**
	 * Returns the address field as stored; curAddressCode is read separately through
	 * getCurAddressCode.
	 */
	public String getAddress() {
		return address;
	}
	public String getCulturalLevel() {
		return culturalLevel;
	}
	public String getPostCode() {
		return postCode;
	}
	public String getMemberCode() {
		return memberCode;
	}

	public String getWeaveCode() {
		return weaveCode;
	}

	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	public void setWeaveCode(String weaveCode) {
		this.weaveCode = weaveCode;
	}

	public String getAddressDetails() {
		return addressDetails;
	}
	public String getEmail() {
		return email;
	}

	public String getPolityCode() {
		return polityCode;
	}
	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}
	public void setCertificatesType(String certificatesType) {
		this.certificatesType = certificatesType;
	}
	public void setCertificateId(String certificateId) {
		this.certificateId = certificateId;
	}
	public void setBirthdate(String birthdate) {
		this.birthdate = birthdate;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public void setNationCode(String nationCode) {
		this.nationCode = nationCode;
	}
	public void setHealthCode(String healthCode) {
		this.healthCode = healthCode;
	}
	public void setAddress(String address) {
		this.address = address;
	}

	public void setCulturalLevel(String culturalLevel) {
		this.culturalLevel = culturalLevel;
	}

	public String getCurAddressCode() {
		return curAddressCode;
	}
	public void setCurAddressCode(String curAddressCode) {
		this.curAddressCode = curAddressCode;
	}
	public String getNativeCode() {
		return nativeCode;
	}
	public void setNativeCode(String nativeCode) {
		this.nativeCode = nativeCode;
	}
	public String getCitizenPlace() {
		return citizenPlace;
	}
	public String getCitizenCode() {
		return citizenCode;
	}
	public void setCitizenPlace(String citizenPlace) {
		this.citizenPlace = citizenPlace;
	}
	public void setCitizenCode(String citizenCode) {
		this.citizenCode = citizenCode;
	}
	/**
	 * Returns the stored string only; no file is read here.
	 */
	public String getPhoto() {
		return photo;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}
	public void setAddressDetails(String addressDetails) {
		this.addressDetails = addressDetails;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setPolityCode(String polityCode) {
		this.polityCode = polityCode;
	}
	/**
	 * Returns the list itself, so adding departments through it changes this teacher's data. It is
	 * null until setDeptXmlObjList runs.
	 */
	public List<BdDeptXmlObj> getDeptXmlObjList() {
		return deptXmlObjList;
	}
	/**
	 * Stores the given list reference, so later changes the caller makes to that list are visible
	 * here too.
	 */
	public void setDeptXmlObjList(List<BdDeptXmlObj> deptXmlObjList) {
		this.deptXmlObjList = deptXmlObjList;
	}
	/**
	 * Returns the same UserXmlObj instance that was set, not a copy.
	 */
	public UserXmlObj getUserXmlObj() {
		return userXmlObj;
	}
	public void setUserXmlObj(UserXmlObj userXmlObj) {
		this.userXmlObj = userXmlObj;
	}
	
}
