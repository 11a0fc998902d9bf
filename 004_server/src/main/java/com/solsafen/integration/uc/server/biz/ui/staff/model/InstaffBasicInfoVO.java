/*
 * Bundles one staff member's basic record for a form: the teacher entity, its expanded entity and
 * department element, display names for coded attributes, three department id/name pairs, and a
 * List<NbcUcDiction> of options for each coded choice. Every member is a plain getter or setter
 * with no logic, so the class never derives a name from a code or checks that a name appears in
 * its option list; the code that fills it must keep them in step. All fields start null, and
 * object and list fields are stored and returned by reference.
 */
package com.solsafen.integration.uc.server.biz.ui.staff.model;

import com.solsafen.integration.uc.server.model.NbcUcDepartmentElement;
import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandTeacher;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;

import java.util.List;

/**
 * @description 基础信息与教师信息的关联
 */
public class InstaffBasicInfoVO {
	/**
	 * 身体状况
	 */
	private String uuetHealth;

	/**
	 * 证件类型
	 */
	private String cardsortName;

	/**
	 * 性别
	 */
	private String sexname;

	/**
	 * 民族
	 */
	private String nationname;

	/**
	 * 特殊民族
	 */
	private String colonyname;

	/**
	 * 婚姻状况
	 */
	private String uuetMerrystatue;

	/**
	 * 家庭成份
	 */
	private String uuetParentagecode;

	/**
	 * 党派
	 */
	private String uuetMember;

	/**
	 * 公民类别代码
	 */
	private String uuetCitizenkind;

	/**
	 * 简明经历
	 */
	private String uuetWeavekindcode;

	/**
	 * 岗位状态
	 */
	private String uuetPoststate;

	/**
	 * 籍贯
	 */
	private String nativecode;

	/**
	 * 现住址
	 */
	private String curaddresscode;

	/**
	 * 户口所在地
	 */
	private String citizenplacecode;

	/**
	 * 最高学位
	 */
	private String uuetDegreeName;

	/**
	 * 从事或原来从事职业
	 */
	private String uuetOccupation;

	/**
	 * 教师性质
	 */
	private String uuetSort;

	/**
	 * 教师等级
	 */
	private String uuetLevel;

	/**
	 * 规模单位Id
	 */
	private String DepartmentId;

	/**
	 * 规模单位名称
	 */
	private String DepartmentName;

	/**
	 * 服务单位Id
	 */
	private String serviceDepartmentId;

	/**
	 * 服务单位名称
	 */
	private String serviceDepartmentName;

	/**
	 * 产业单位Id
	 */
	private String businessDepartmentId;

	/**
	 * 产业单位名称
	 */
	private String businessDepartmentName;

	/**
	 * 教师基本信息
	 */
	private NbcUcUserTeacher nbcUcUserTeacher;

	/**
	 * 教师扩展信息
	 */
	private NbcUcUserExpandTeacher nbcUcUserExpandTeacher;

	/**
	 * 组织机构
	 */
	private NbcUcDepartmentElement nbcUcDepartmentElement;

	/**
	 * 证件类型List
	 */
	private List<NbcUcDiction> lstuuetCardsort;

	/**
	 * 性别List
	 */
	private List<NbcUcDiction> lstuuetSexcode;

	/**
	 * 民族List
	 */
	private List<NbcUcDiction> lstuuetNationcode;

	/**
	 * 特殊民族List
	 */
	private List<NbcUcDiction> lstuuetColonycode;

	/**
	 * 婚姻状况List
	 */
	private List<NbcUcDiction> lstuuetMerrystatuecode;

	/**
	 * 家庭成份List
	 */
	private List<NbcUcDiction> lstuuetParentagecode;

	/**
	 * 党派List
	 */
	private List<NbcUcDiction> lstuuetMember;

	/**
	 * 公民类别代码List
	 */
	private List<NbcUcDiction> lstuuetCitizenkind;

	/**
	 * 简明经历List
	 */
	private List<NbcUcDiction> lstuuetWeavekindcode;

	/**
	 * 岗位状态List
	 */
	private List<NbcUcDiction> lstuuetPoststate;

	/**
	 * 教职工类型
	 */
	private List<NbcUcDiction> lstuuetStafftypeCode;

	/**
	 * 支撑操作类型
	 */
	private List<NbcUcDiction> lstuuetPillarClassCode;

	/**
	 * 专业技术职务类型
	 */
	private List<NbcUcDiction> lstuuetStaffTitleCode;

	/**
	 * Display name for the staff type, kept beside lstuuetStafftypeCode; nothing here ties the two
	 * together, so replacing the list leaves this name as it was.
	 */
	private String uuetStafftypeCodeName;

	/**
	 * Level code held as text separately from uuetLevel; setting one never updates the other.
	 */
	private String uuetLevelcode;

	/**
	 * Birthday as ready-formatted text; no Date parsing or format check happens in this class, so
	 * the caller's text is returned verbatim.
	 */
	private String strBirthday;

	/**
	 * Plain String set and read through getUploadtimags and setUploadtimags with no processing.
	 */
	private String uploadtimags;

	/**
	 * Display names for the pillar class and staff title, each set independently of its option
	 * list lstuuetPillarClassCode or lstuuetStaffTitleCode.
	 */
	private String uuetPillarClassCodeName;

	private String uuetStaffTitleCodeName;

	/**
	 * 教师资格课程类别
	 */
	private String uuetCourseName;

	/**
	 * The course-name and course-list accessors sit among the field declarations rather than with
	 * the other accessors, so look them up by name when adding a field.
	 */
	public String getUuetCourseName() {
		return uuetCourseName;
	}


	public void setUuetCourseName(String uuetCourseName) {
		this.uuetCourseName = uuetCourseName;
	}


	/**
	 * Option list for the course category; null until set, and the list passed in is the same
	 * object later returned.
	 */
	private List<NbcUcDiction> lstuuetCourseCode;

	public List<NbcUcDiction> getLstuuetCourseCode() {
		return lstuuetCourseCode;
	}


	public void setLstuuetCourseCode(List<NbcUcDiction> lstuuetCourseCode) {
		this.lstuuetCourseCode = lstuuetCourseCode;
	}

	/**
	 * 岗位类型
	 */
	private List<NbcUcDiction> lstuuetStaffPostionCode;

	/**
	 * 岗位工资等级
	 */
	private List<NbcUcDiction> lstuuetPositionWageScaleCode;


	/**
	 * The position and wage-scale lists have only these accessors and no matching display-name
	 * fields, unlike most other coded attributes here.
	 */
	public List<NbcUcDiction> getLstuuetStaffPostionCode() {
		return lstuuetStaffPostionCode;
	}


	public void setLstuuetStaffPostionCode(
			List<NbcUcDiction> lstuuetStaffPostionCode) {
		this.lstuuetStaffPostionCode = lstuuetStaffPostionCode;
	}


	public List<NbcUcDiction> getLstuuetPositionWageScaleCode() {
		return lstuuetPositionWageScaleCode;
	}


	public void setLstuuetPositionWageScaleCode(
			List<NbcUcDiction> lstuuetPositionWageScaleCode) {
		this.lstuuetPositionWageScaleCode = lstuuetPositionWageScaleCode;
	}


	/**
	 * Each String accessor from here on stores and returns its value unchanged, including null and
	 * empty text; no trimming or validation is applied.
	 */
	public String getUuetHealth() {
		return uuetHealth;
	}


	public void setUuetHealth(String uuetHealth) {
		this.uuetHealth = uuetHealth;
	}


	public String getCardsortName() {
		return cardsortName;
	}


	public void setCardsortName(String cardsortName) {
		this.cardsortName = cardsortName;
	}


	public String getSexname() {
		return sexname;
	}


	public void setSexname(String sexname) {
		this.sexname = sexname;
	}


	public String getNationname() {
		return nationname;
	}


	public void setNationname(String nationname) {
		this.nationname = nationname;
	}


	public String getColonyname() {
		return colonyname;
	}


	public void setColonyname(String colonyname) {
		this.colonyname = colonyname;
	}


	public String getUuetMerrystatue() {
		return uuetMerrystatue;
	}


	public void setUuetMerrystatue(String uuetMerrystatue) {
		this.uuetMerrystatue = uuetMerrystatue;
	}


	/**
	 * The parentage-code getter and setter are split: the pillar-class and staff-title name
	 * accessors sit between them.
	 */
	public String getUuetParentagecode() {
		return uuetParentagecode;
	}


	
	public String getUuetPillarClassCodeName() {
		return uuetPillarClassCodeName;
	}


	public String getUuetStaffTitleCodeName() {
		return uuetStaffTitleCodeName;
	}


	public void setUuetPillarClassCodeName(String uuetPillarClassCodeName) {
		this.uuetPillarClassCodeName = uuetPillarClassCodeName;
	}


	public void setUuetStaffTitleCodeName(String uuetStaffTitleCodeName) {
		this.uuetStaffTitleCodeName = uuetStaffTitleCodeName;
	}


	public void setUuetParentagecode(String uuetParentagecode) {
		this.uuetParentagecode = uuetParentagecode;
	}


	public String getUuetMember() {
		return uuetMember;
	}


	public void setUuetMember(String uuetMember) {
		this.uuetMember = uuetMember;
	}


	public String getUuetCitizenkind() {
		return uuetCitizenkind;
	}


	public void setUuetCitizenkind(String uuetCitizenkind) {
		this.uuetCitizenkind = uuetCitizenkind;
	}


	public String getUuetWeavekindcode() {
		return uuetWeavekindcode;
	}


	public void setUuetWeavekindcode(String uuetWeavekindcode) {
		this.uuetWeavekindcode = uuetWeavekindcode;
	}


	public String getUuetPoststate() {
		return uuetPoststate;
	}


	public void setUuetPoststate(String uuetPoststate) {
		this.uuetPoststate = uuetPoststate;
	}


	public String getNativecode() {
		return nativecode;
	}


	public void setNativecode(String nativecode) {
		this.nativecode = nativecode;
	}


	public String getCuraddresscode() {
		return curaddresscode;
	}


	public void setCuraddresscode(String curaddresscode) {
		this.curaddresscode = curaddresscode;
	}


	public String getCitizenplacecode() {
		return citizenplacecode;
	}


	public void setCitizenplacecode(String citizenplacecode) {
		this.citizenplacecode = citizenplacecode;
	}


	public String getUuetDegreeName() {
		return uuetDegreeName;
	}


	
	
	/**
	 * Likewise the pillar-class and staff-title list accessors sit between the degree-name getter
	 * and setter.
	 */
	public List<NbcUcDiction> getLstuuetPillarClassCode() {
		return lstuuetPillarClassCode;
	}


	public List<NbcUcDiction> getLstuuetStaffTitleCode() {
		return lstuuetStaffTitleCode;
	}


	public void setLstuuetPillarClassCode(
			List<NbcUcDiction> lstuuetPillarClassCode) {
		this.lstuuetPillarClassCode = lstuuetPillarClassCode;
	}


	public void setLstuuetStaffTitleCode(List<NbcUcDiction> lstuuetStaffTitleCode) {
		this.lstuuetStaffTitleCode = lstuuetStaffTitleCode;
	}


	public void setUuetDegreeName(String uuetDegreeName) {
		this.uuetDegreeName = uuetDegreeName;
	}


	public String getUuetOccupation() {
		return uuetOccupation;
	}


	public void setUuetOccupation(String uuetOccupation) {
		this.uuetOccupation = uuetOccupation;
	}


	public String getUuetSort() {
		return uuetSort;
	}


	public void setUuetSort(String uuetSort) {
		this.uuetSort = uuetSort;
	}


	public String getUuetLevel() {
		return uuetLevel;
	}


	public void setUuetLevel(String uuetLevel) {
		this.uuetLevel = uuetLevel;
	}


	/**
	 * The JavaBean property name follows the accessor, departmentId, even though the field is
	 * spelled DepartmentId.
	 */
	public String getDepartmentId() {
		return DepartmentId;
	}


	/**
	 * The parameter departmentId differs in case from the field DepartmentId, so this unqualified
	 * assignment reaches the field; renaming the parameter to match the field would make it assign
	 * to itself.
	 */
	public void setDepartmentId(String departmentId) {
		DepartmentId = departmentId;
	}


	public String getDepartmentName() {
		return DepartmentName;
	}


	/**
	 * Same case distinction as setDepartmentId: departmentName is the parameter and DepartmentName
	 * is the field.
	 */
	public void setDepartmentName(String departmentName) {
		DepartmentName = departmentName;
	}


	/**
	 * Returns the stored teacher entity itself, so changes made through it are seen by every
	 * holder of this bean.
	 */
	public NbcUcUserTeacher getNbcUcUserTeacher() {
		return nbcUcUserTeacher;
	}


	/**
	 * No copy or null check; the bean only keeps the reference it is given.
	 */
	public void setNbcUcUserTeacher(NbcUcUserTeacher nbcUcUserTeacher) {
		this.nbcUcUserTeacher = nbcUcUserTeacher;
	}


	public NbcUcUserExpandTeacher getNbcUcUserExpandTeacher() {
		return nbcUcUserExpandTeacher;
	}


	/**
	 * The expanded teacher data and the department element are separate references, with no check
	 * that they belong to the same teacher as nbcUcUserTeacher.
	 */
	public void setNbcUcUserExpandTeacher(
			NbcUcUserExpandTeacher nbcUcUserExpandTeacher) {
		this.nbcUcUserExpandTeacher = nbcUcUserExpandTeacher;
	}


	public NbcUcDepartmentElement getNbcUcDepartmentElement() {
		return nbcUcDepartmentElement;
	}


	public void setNbcUcDepartmentElement(
			NbcUcDepartmentElement nbcUcDepartmentElement) {
		this.nbcUcDepartmentElement = nbcUcDepartmentElement;
	}


	/**
	 * Option-list getters return the stored list itself, so adding or removing items through the
	 * result changes what this bean holds.
	 */
	public List<NbcUcDiction> getLstuuetCardsort() {
		return lstuuetCardsort;
	}


	/**
	 * Setters keep the caller's list rather than a copy; null is accepted and later returned as
	 * null.
	 */
	public void setLstuuetCardsort(List<NbcUcDiction> lstuuetCardsort) {
		this.lstuuetCardsort = lstuuetCardsort;
	}


	public List<NbcUcDiction> getLstuuetSexcode() {
		return lstuuetSexcode;
	}


	public void setLstuuetSexcode(List<NbcUcDiction> lstuuetSexcode) {
		this.lstuuetSexcode = lstuuetSexcode;
	}


	public List<NbcUcDiction> getLstuuetNationcode() {
		return lstuuetNationcode;
	}


	public void setLstuuetNationcode(List<NbcUcDiction> lstuuetNationcode) {
		this.lstuuetNationcode = lstuuetNationcode;
	}


	public List<NbcUcDiction> getLstuuetColonycode() {
		return lstuuetColonycode;
	}


	public void setLstuuetColonycode(List<NbcUcDiction> lstuuetColonycode) {
		this.lstuuetColonycode = lstuuetColonycode;
	}


	public List<NbcUcDiction> getLstuuetMerrystatuecode() {
		return lstuuetMerrystatuecode;
	}


	public void setLstuuetMerrystatuecode(
			List<NbcUcDiction> lstuuetMerrystatuecode) {
		this.lstuuetMerrystatuecode = lstuuetMerrystatuecode;
	}


	public List<NbcUcDiction> getLstuuetParentagecode() {
		return lstuuetParentagecode;
	}


	public void setLstuuetParentagecode(List<NbcUcDiction> lstuuetParentagecode) {
		this.lstuuetParentagecode = lstuuetParentagecode;
	}


	public List<NbcUcDiction> getLstuuetMember() {
		return lstuuetMember;
	}


	public void setLstuuetMember(List<NbcUcDiction> lstuuetMember) {
		this.lstuuetMember = lstuuetMember;
	}


	public List<NbcUcDiction> getLstuuetCitizenkind() {
		return lstuuetCitizenkind;
	}


	public void setLstuuetCitizenkind(List<NbcUcDiction> lstuuetCitizenkind) {
		this.lstuuetCitizenkind = lstuuetCitizenkind;
	}


	public List<NbcUcDiction> getLstuuetWeavekindcode() {
		return lstuuetWeavekindcode;
	}


	public void setLstuuetWeavekindcode(List<NbcUcDiction> lstuuetWeavekindcode) {
		this.lstuuetWeavekindcode = lstuuetWeavekindcode;
	}


	public List<NbcUcDiction> getLstuuetPoststate() {
		return lstuuetPoststate;
	}


	public void setLstuuetPoststate(List<NbcUcDiction> lstuuetPoststate) {
		this.lstuuetPoststate = lstuuetPoststate;
	}


	/**
	 * Returns whatever display name was set; it is not looked up from lstuuetStafftypeCode.
	 */
	public String getUuetStafftypeCodeName() {
		return uuetStafftypeCodeName;
	}


	public void setUuetStafftypeCodeName(String uuetStafftypeCodeName) {
		this.uuetStafftypeCodeName = uuetStafftypeCodeName;
	}


	public List<NbcUcDiction> getLstuuetStafftypeCode() {
		return lstuuetStafftypeCode;
	}


	public void setLstuuetStafftypeCode(List<NbcUcDiction> lstuuetStafftypeCode) {
		this.lstuuetStafftypeCode = lstuuetStafftypeCode;
	}


	public String getUuetLevelcode() {
		return uuetLevelcode;
	}


	public void setUuetLevelcode(String uuetLevelcode) {
		this.uuetLevelcode = uuetLevelcode;
	}


	/**
	 * Returned exactly as set; any date format is decided by the caller.
	 */
	public String getStrBirthday() {
		return strBirthday;
	}


	public void setStrBirthday(String strBirthday) {
		this.strBirthday = strBirthday;
	}


	public String getUploadtimags() {
		return uploadtimags;
	}


	public void setUploadtimags(String uploadtimags) {
		this.uploadtimags = uploadtimags;
	}


	/**
	 * Service and business departments each form an id/name pair set through separate setters;
	 * this class does not check that a name matches its id.
	 */
	public String getServiceDepartmentId() {
		return serviceDepartmentId;
	}


	public String getServiceDepartmentName() {
		return serviceDepartmentName;
	}


	public String getBusinessDepartmentId() {
		return businessDepartmentId;
	}


	public String getBusinessDepartmentName() {
		return businessDepartmentName;
	}


	public void setServiceDepartmentId(String serviceDepartmentId) {
		this.serviceDepartmentId = serviceDepartmentId;
	}


	public void setServiceDepartmentName(String serviceDepartmentName) {
		this.serviceDepartmentName = serviceDepartmentName;
	}


	/**
	 * Setting an id leaves the matching name unchanged, so update both when the department
	 * changes.
	 */
	public void setBusinessDepartmentId(String businessDepartmentId) {
		this.businessDepartmentId = businessDepartmentId;
	}


	public void setBusinessDepartmentName(String businessDepartmentName) {
		this.businessDepartmentName = businessDepartmentName;
	}




}
