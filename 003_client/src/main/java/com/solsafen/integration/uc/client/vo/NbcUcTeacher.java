package com.solsafen.integration.uc.client.vo;

/**
 * <pre>
 * 
 * 教师实体
 * </pre>
 */
public class NbcUcTeacher extends NbcUcPerson {
	/** 部门ID */
	private String depId;
	/** 教师编号 */
	private String employId;
	/** 曾用名 */
	private String oldName;
	/** 拼音 */
	private String phoneticize;
	/** 证件类型码 */
	private String cardSortCode;
	/** 证件类型 */
	private String cardSort;
	/** 证件编号 */
	private String cardId;
	/** 出生日期 */
	private String birthday;
	/** 民族码 */
	private String nationCode;
	/** 民族 */
	private String nation;
	/** 健康状况码 */
	private String healthCode;
	/** 健康状况 */
	private String health;
	/** 国籍码 */
	private String colonyCode;
	/** 国籍 */
	private String colony;
	/** 婚姻状况码 */
	private String merryStatueCode;
	/** 婚姻状况 */
	private String merryStatue;
	/** 籍贯码 */
	private String nativeCode;
	/** 籍贯 */
	private String natives;
	/** 户口所在地码 */
	private String homeplaceCode;
	/** 政治面貌码 */
	private String parentageCode;
	/** 政治面貌 */
	private String parentage;
	/** 党籍 */
	private String member;
	/** 户口编号 */
	private String address;
	/** 现住地编号 */
	private String curAddress;
	/** 户口性质 */
	private String citizenPlace;
	/** 户口类别 */
	private String citizenKind;
	/** 学历 */
	private String degree;
	/** 岗位 */
	private String postState;
	/** 劳动类型码 */
	private String weavekindCode;
	/** 联系地址 */
	private String linkAddress;
	/** 联系电话 */
	private String telephone;
	/** 邮编 */
	private String postalcode;
	/** 电子邮件 */
	private String email;
	/** 工作类别码 */
	private String occupationCode;
	/** 户口性质码 */
	private String citizenplaceCode;
	/** 头像地址 */
	private String imageUrl;
	/** 行政类别码 */
	private String stafftypeCode;
	/** 宗教 */
	private String religion;
	/**
	 * These fields behave like the rest: they are stored and returned unchanged, and null is
	 * allowed.
	 */
	private String sortCode;
	private String levelCode;
	private String curAddressCode;
	/** 性别 */
	private String sexCode;

	/**
	 * 获取部门ID
	 * 
	 * @return the depId
	 */
	public String getDepId() {
		// depId is not checked against any department record, so it may name none.
		return depId;
	}

	/**
	 * 设置部门ID
	 * 
	 * @param depId
	 *            the depId to set
	 */
	public void setDepId(String depId) {
		this.depId = depId;
	}

	/**
	 * 获取教师编号
	 * 
	 * @return the employId
	 */
	public String getEmployId() {
		return employId;
	}

	/**
	 * 设置教师编号
	 * 
	 * @param employId
	 *            the employId to set
	 */
	public void setEmployId(String employId) {
		this.employId = employId;
	}

	/**
	 * 获取曾用名
	 * 
	 * @return the oldName
	 */
	public String getOldName() {
		return oldName;
	}

	/**
	 * 设置曾用名
	 * 
	 * @param oldName
	 *            the oldName to set
	 */
	public void setOldName(String oldName) {
		this.oldName = oldName;
	}

	/**
	 * 获取拼音
	 * 
	 * @return the phoneticize
	 */
	public String getPhoneticize() {
		return phoneticize;
	}

	/**
	 * 设置拼音
	 * 
	 * @param phoneticize
	 *            the phoneticize to set
	 */
	public void setPhoneticize(String phoneticize) {
		this.phoneticize = phoneticize;
	}

	/**
	 * 获取证件类型码
	 * 
	 * @return the cardSortCode
	 */
	public String getCardSortCode() {
		return cardSortCode;
	}

	/**
	 * 设置证件类型码
	 * 
	 * @param cardSortCode
	 *            the cardSortCode to set
	 */
	public void setCardSortCode(String cardSortCode) {
		// Code and label pairs are separate fields: cardSortCode/cardSort, nationCode/nation,
		// healthCode/health, colonyCode/colony, merryStatueCode/merryStatue, nativeCode/natives,
		// parentageCode/parentage and citizenplaceCode/citizenPlace. Setting one never updates the
		// other, so a caller that changes a code must also set its label to keep the two
		// consistent.
		this.cardSortCode = cardSortCode;
	}

	/**
	 * 获取证件类型
	 * 
	 * @return the cardSort
	 */
	public String getCardSort() {
		return cardSort;
	}

	/**
	 * 设置证件类型
	 * 
	 * @param cardSort
	 *            the cardSort to set
	 */
	public void setCardSort(String cardSort) {
		this.cardSort = cardSort;
	}

	/**
	 * 获取证件编号
	 * 
	 * @return the cardId
	 */
	public String getCardId() {
		// cardId is stored as given and not checked against cardSortCode. A number of any form is
		// accepted for any document type.
		return cardId;
	}

	/**
	 * 设置证件编号
	 * 
	 * @param cardId
	 *            the cardId to set
	 */
	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	/**
	 * 获取出生日期
	 * 
	 * @return the birthday
	 */
	public String getBirthday() {
		return birthday;
	}

	/**
	 * 设置出生日期
	 * 
	 * @param birthday
	 *            the birthday to set
	 */
	public void setBirthday(String birthday) {
		// The birthday is a String rather than a Date, so no format is enforced. Comparing or
		// computing ages needs parsing first.
		this.birthday = birthday;
	}

	/**
	 * 获取民族码
	 * 
	 * @return the nationCode
	 */
	public String getNationCode() {
		return nationCode;
	}

	/**
	 * 设置民族码
	 * 
	 * @param nationCode
	 *            the nationCode to set
	 */
	public void setNationCode(String nationCode) {
		this.nationCode = nationCode;
	}

	/**
	 * 获取民族
	 * 
	 * @return the nation
	 */
	public String getNation() {
		return nation;
	}

	/**
	 * 设置民族
	 * 
	 * @param nation
	 *            the nation to set
	 */
	public void setNation(String nation) {
		this.nation = nation;
	}

	/**
	 * 获取健康状况码
	 * 
	 * @return the healthCode
	 */
	public String getHealthCode() {
		return healthCode;
	}

	/**
	 * 设置健康状况码
	 * 
	 * @param healthCode
	 *            the healthCode to set
	 */
	public void setHealthCode(String healthCode) {
		this.healthCode = healthCode;
	}

	/**
	 * 获取健康状况
	 * 
	 * @return the health
	 */
	public String getHealth() {
		return health;
	}

	/**
	 * 设置健康状况
	 * 
	 * @param health
	 *            the health to set
	 */
	public void setHealth(String health) {
		this.health = health;
	}

	/**
	 * 获取国籍码
	 * 
	 * @return the colonyCode
	 */
	public String getColonyCode() {
		return colonyCode;
	}

	/**
	 * 设置国籍码
	 * 
	 * @param colonyCode
	 *            the colonyCode to set
	 */
	public void setColonyCode(String colonyCode) {
		this.colonyCode = colonyCode;
	}

	/**
	 * 获取国籍
	 * 
	 * @return the colony
	 */
	public String getColony() {
		return colony;
	}

	/**
	 * 设置国籍
	 * 
	 * @param colony
	 *            the colony to set
	 */
	public void setColony(String colony) {
		this.colony = colony;
	}

	/**
	 * 获取婚姻状况码
	 * 
	 * @return the merryStatueCode
	 */
	public String getMerryStatueCode() {
		return merryStatueCode;
	}

	/**
	 * 设置婚姻状况码
	 * 
	 * @param merryStatueCode
	 *            the merryStatueCode to set
	 */
	public void setMerryStatueCode(String merryStatueCode) {
		this.merryStatueCode = merryStatueCode;
	}

	/**
	 * 获取婚姻状况
	 * 
	 * @return the merryStatue
	 */
	public String getMerryStatue() {
		return merryStatue;
	}

	/**
	 * 设置婚姻状况
	 * 
	 * @param merryStatue
	 *            the merryStatue to set
	 */
	public void setMerryStatue(String merryStatue) {
		this.merryStatue = merryStatue;
	}

	/**
	 * 获取籍贯码
	 * 
	 * @return the nativeCode
	 */
	public String getNativeCode() {
		return nativeCode;
	}

	/**
	 * 设置籍贯码
	 * 
	 * @param nativeCode
	 *            the nativeCode to set
	 */
	public void setNativeCode(String nativeCode) {
		this.nativeCode = nativeCode;
	}

	/**
	 * 获取籍贯
	 * 
	 * @return the natives
	 */
	public String getNatives() {
		return natives;
	}

	/**
	 * 设置籍贯
	 * 
	 * @param natives
	 *            the natives to set
	 */
	public void setNatives(String natives) {
		this.natives = natives;
	}

	/**
	 * 获取户口所在地码
	 * 
	 * @return the homeplaceCode
	 */
	public String getHomeplaceCode() {
		// Unlike most codes here, homeplaceCode has no matching text field in this class.
		// citizenKind, by contrast, has text but no code field.
		return homeplaceCode;
	}

	/**
	 * 设置户口所在地码
	 * 
	 * @param homeplaceCode
	 *            the homeplaceCode to set
	 */
	public void setHomeplaceCode(String homeplaceCode) {
		this.homeplaceCode = homeplaceCode;
	}

	/**
	 * 获取政治面貌码
	 * 
	 * @return the parentageCode
	 */
	public String getParentageCode() {
		return parentageCode;
	}

	/**
	 * 设置政治面貌码
	 * 
	 * @param parentageCode
	 *            the parentageCode to set
	 */
	public void setParentageCode(String parentageCode) {
		this.parentageCode = parentageCode;
	}

	/**
	 * 获取政治面貌
	 * 
	 * @return the parentage
	 */
	public String getParentage() {
		return parentage;
	}

	/**
	 * 设置政治面貌
	 * 
	 * @param parentage
	 *            the parentage to set
	 */
	public void setParentage(String parentage) {
		this.parentage = parentage;
	}

	/**
	 * 获取党籍
	 * 
	 * @return the member
	 */
	public String getMember() {
		return member;
	}

	/**
	 * 设置党籍
	 * 
	 * @param member
	 *            the member to set
	 */
	public void setMember(String member) {
		this.member = member;
	}

	/**
	 * 获取户口编号
	 * 
	 * @return the address
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * 设置户口编号
	 * 
	 * @param address
	 *            the address to set
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * 获取现住地编号
	 * 
	 * @return the curAddress
	 */
	public String getCurAddress() {
		return curAddress;
	}

	/**
	 * 设置现住地编号
	 * 
	 * @param curAddress
	 *            the curAddress to set
	 */
	public void setCurAddress(String curAddress) {
		this.curAddress = curAddress;
	}

	/**
	 * 获取户口性质
	 * 
	 * @return the citizenPlace
	 */
	public String getCitizenPlace() {
		return citizenPlace;
	}

	/**
	 * 设置户口性质
	 * 
	 * @param citizenPlace
	 *            the citizenPlace to set
	 */
	public void setCitizenPlace(String citizenPlace) {
		this.citizenPlace = citizenPlace;
	}

	/**
	 * 获取户口类别
	 * 
	 * @return the citizenKind
	 */
	public String getCitizenKind() {
		return citizenKind;
	}

	/**
	 * 设置户口类别
	 * 
	 * @param citizenKind
	 *            the citizenKind to set
	 */
	public void setCitizenKind(String citizenKind) {
		this.citizenKind = citizenKind;
	}

	/**
	 * 获取学历
	 * 
	 * @return the degree
	 */
	public String getDegree() {
		return degree;
	}

	/**
	 * 设置学历
	 * 
	 * @param degree
	 *            the degree to set
	 */
	public void setDegree(String degree) {
		this.degree = degree;
	}

	/**
	 * 获取岗位
	 * 
	 * @return the postState
	 */
	public String getPostState() {
		return postState;
	}

	/**
	 * 设置岗位
	 * 
	 * @param postState
	 *            the postState to set
	 */
	public void setPostState(String postState) {
		this.postState = postState;
	}

	/**
	 * 获取劳动类型码
	 * 
	 * @return the weavekindCode
	 */
	public String getWeavekindCode() {
		// weavekindCode, occupationCode, stafftypeCode, sortCode and levelCode have no label field
		// beside them. Only the raw code is held.
		return weavekindCode;
	}

	/**
	 * 设置劳动类型码
	 * 
	 * @param weavekindCode
	 *            the weavekindCode to set
	 */
	public void setWeavekindCode(String weavekindCode) {
		this.weavekindCode = weavekindCode;
	}

	/**
	 * 获取联系地址
	 * 
	 * @return the linkAddress
	 */
	public String getLinkAddress() {
		return linkAddress;
	}

	/**
	 * 设置联系地址
	 * 
	 * @param linkAddress
	 *            the linkAddress to set
	 */
	public void setLinkAddress(String linkAddress) {
		this.linkAddress = linkAddress;
	}

	/**
	 * 获取联系电话
	 * 
	 * @return the telephone
	 */
	public String getTelephone() {
		// The telephone is a String, so leading zeros, separators and extensions are kept exactly
		// as given. Nothing checks its format.
		return telephone;
	}

	/**
	 * 设置联系电话
	 * 
	 * @param telephone
	 *            the telephone to set
	 */
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	/**
	 * 获取邮编
	 * 
	 * @return the postalcode
	 */
	public String getPostalcode() {
		// The postal code is a String, so leading zeros survive. Stored as a number, "010020"
		// would become 10020.
		return postalcode;
	}

	/**
	 * 设置邮编
	 * 
	 * @param postalcode
	 *            the postalcode to set
	 */
	public void setPostalcode(String postalcode) {
		this.postalcode = postalcode;
	}

	/**
	 * 获取电子邮箱
	 * 
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * 设置电子邮箱
	 * 
	 * @param email
	 *            the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * 获取工作类别码
	 * 
	 * @return the occupationCode
	 */
	public String getOccupationCode() {
		return occupationCode;
	}

	/**
	 * 设置工作类别码
	 * 
	 * @param occupationCode
	 *            the occupationCode to set
	 */
	public void setOccupationCode(String occupationCode) {
		this.occupationCode = occupationCode;
	}

	/**
	 * 获取户口性质码
	 * 
	 * @return the citizenplaceCode
	 */
	public String getCitizenplaceCode() {
		return citizenplaceCode;
	}

	/**
	 * 设置户口性质码
	 * 
	 * @param citizenplaceCode
	 *            the citizenplaceCode to set
	 */
	public void setCitizenplaceCode(String citizenplaceCode) {
		this.citizenplaceCode = citizenplaceCode;
	}

	/**
	 * 获取头像地址
	 * 
	 * @return the imageUrl
	 */
	public String getImageUrl() {
		// imageUrl is a plain String and is not checked to be a well-formed URL.
		return imageUrl;
	}

	/**
	 * 设置头像地址
	 * 
	 * @param imageUrl
	 *            the imageUrl to set
	 */
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	/**
	 * 获取行政类别码
	 * 
	 * @return the stafftypeCode
	 */
	public String getStafftypeCode() {
		return stafftypeCode;
	}

	/**
	 * 设置行政类别码
	 * 
	 * @param stafftypeCode
	 *            the stafftypeCode to set
	 */
	public void setStafftypeCode(String stafftypeCode) {
		this.stafftypeCode = stafftypeCode;
	}

	/**
	 * 获取宗教
	 * 
	 * @return the religion
	 */
	public String getReligion() {
		return religion;
	}

	/**
	 * 设置宗教
	 * 
	 * @param religion
	 *            the religion to set
	 */
	public void setReligion(String religion) {
		this.religion = religion;
	}

	/**
	 * @return the sortCode
	 */
	public String getSortCode() {
		return sortCode;
	}

	/**
	 * @param sortCode
	 *            the sortCode to set
	 */
	public void setSortCode(String sortCode) {
		this.sortCode = sortCode;
	}

	/**
	 * @return the levelCode
	 */
	public String getLevelCode() {
		return levelCode;
	}

	/**
	 * @param levelCode
	 *            the levelCode to set
	 */
	public void setLevelCode(String levelCode) {
		this.levelCode = levelCode;
	}

	/**
	 * @return the curAddressCode
	 */
	public String getCurAddressCode() {
		return curAddressCode;
	}

	/**
	 * @param curAddressCode
	 *            the curAddressCode to set
	 */
	public void setCurAddressCode(String curAddressCode) {
		this.curAddressCode = curAddressCode;
	}

	/**
	 * 获取性别
	 *
	 * @return the sexCode
	 */
	public String getSexCode() {
		return sexCode;
	}

	/**
	 * 设置性别
	 *
	 * @param sexCode
	 *            the sexCode to set
	 */
	public void setSexCode(String sexCode) {
		this.sexCode = sexCode;
	}


}
