/*
 * Holds everything a student's family view needs in one mutable bean: linked entity objects for
 * the student, family and parent, option lists drawn from NbcUcDiction entries, and flat strings
 * for display or form binding. It has no logic of its own. Each setter stores the given reference
 * and each getter hands back that same reference, so callers can fill it in any order. Every field
 * starts as null, including the entity objects and the option lists, so readers must check before
 * dereferencing.
 */
package com.solsafen.integration.uc.server.biz.ui.student.model;

import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.NbcUcFamilybase;
import com.solsafen.integration.uc.server.model.NbcUcFamilymember;
import com.solsafen.integration.uc.server.model.NbcUcSLinkinfo;
import com.solsafen.integration.uc.server.model.NbcUcSSource;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandParent;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandStudent;
import com.solsafen.integration.uc.server.model.NbcUcUserParent;

import java.util.List;

/**
 * Nothing ties the entity fields to the flat string fields, so keeping a value such as parentsName
 * in step with nuup is the caller's job.
 */
public class StudentFamilyVO {
	/**
	 * Entity references start null here, unlike StudentRollInfoVO, which creates its entities up
	 * front; a call such as getNues().toString() throws NullPointerException until setNues has
	 * run.
	 */
	private NbcUcUserExpandStudent nues;
	private NbcUcFamilymember nufm;
	private NbcUcFamilybase nufb;
	private NbcUcUserParent nuup;
	private NbcUcUserExpandParent nuuep;
	private NbcUcSLinkinfo nusl;
	private NbcUcSSource nuss;
	/**
	 * Each option list is stored as given, not copied, so adding to a list returned by a getter
	 * changes what this bean holds; the lists stay null until their setters are called.
	 */
	private List<NbcUcDiction> listRelation; // 亲属关系
	private List<NbcUcDiction> listJobLevel;// 职业级别
	private List<NbcUcDiction> listMaritalStatus;// 婚姻状况
	private List<NbcUcDiction> listPoliticsStatus; // 政治面貌
	private List<NbcUcDiction> listStuResource;//生源地
	private List<NbcUcDiction> listStuFromPlace ;//户籍所在地
	private List<NbcUcDiction> listStartSchoolWay; //入学方式
	private String stuId;
	private String parentsId;
	private String stuName;
	/**
	 * The relation, jobLevel and politicsStatus strings share names with listRelation,
	 * listJobLevel and listPoliticsStatus, but no code here checks that a value appears in its
	 * list.
	 */
	private String relation;
	private String parentsName;
	private String companyName;
	private String phone;
	/**
	 * Held as a plain String, so leading zeros are kept as typed; no length or format is checked.
	 */
	private String postId;  //邮编
	private String email;
	private String address;
	/**
	 * Boxed Integer, so it can be null; unboxing it, as in int e = getEnable(), throws
	 * NullPointerException while it is unset.
	 */
	private Integer enable;
	private String job;
	private String majorSkill;  //专长
	private String educationLevel;  //文化程度
	private String jobLevel;
	private String livePlace;
	private String politicsStatus ; //政治面貌
	/**
	 * The accessors keep this spelling as getSourseName and setSourseName, so renaming the field
	 * alone leaves them unchanged, while renaming them changes the bean property name that callers
	 * use.
	 */
	private String sourseName; //生源地名称
	private String startSchoolWay; //入学方式
	/**
	 * Kept apart from the nuss entity; setting one does not update the other.
	 */
	private String sourceArea; //行政区域代码
	private String stuFrom ;//户籍所在地
	
	
	public NbcUcUserExpandStudent getNues() {
		return nues;
	}

	/**
	 * Null is accepted and clears the stored entity; none of the setters here validates its
	 * argument.
	 */
	public void setNues(NbcUcUserExpandStudent nues) {
		this.nues = nues;
	}

	public NbcUcFamilymember getNufm() {
		return nufm;
	}

	public void setNufm(NbcUcFamilymember nufm) {
		this.nufm = nufm;
	}

	public NbcUcFamilybase getNufb() {
		return nufb;
	}

	public void setNufb(NbcUcFamilybase nufb) {
		this.nufb = nufb;
	}

	public NbcUcUserExpandParent getNuuep() {
		return nuuep;
	}

	public void setNuuep(NbcUcUserExpandParent nuuep) {
		this.nuuep = nuuep;
	}

	public String getRelation() {
		return relation;
	}

	public void setRelation(String relation) {
		this.relation = relation;
	}

	public String getParentsName() {
		return parentsName;
	}

	public void setParentsName(String parentsName) {
		this.parentsName = parentsName;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getStuName() {
		return stuName;
	}

	public void setStuName(String stuName) {
		this.stuName = stuName;
	}

	public String getStuId() {
		return stuId;
	}

	public void setStuId(String stuId) {
		this.stuId = stuId;
	}

	/**
	 * Returns the boxed value as stored, null included; compare it with equals rather than ==,
	 * since Integer identity is only guaranteed for small cached values such as 1.
	 */
	public Integer getEnable() {
		return enable;
	}

	public void setEnable(Integer enable) {
		this.enable = enable;
	}

	public String getParentsId() {
		return parentsId;
	}

	public void setParentsId(String parentsId) {
		this.parentsId = parentsId;
	}

	public List<NbcUcDiction> getListRelation() {
		return listRelation;
	}

	public void setListRelation(List<NbcUcDiction> listRelation) {
		this.listRelation = listRelation;
	}

	public List<NbcUcDiction> getListJobLevel() {
		return listJobLevel;
	}

	public void setListJobLevel(List<NbcUcDiction> listJobLevel) {
		this.listJobLevel = listJobLevel;
	}

	public List<NbcUcDiction> getListMaritalStatus() {
		return listMaritalStatus;
	}

	public void setListMaritalStatus(List<NbcUcDiction> listMaritalStatus) {
		this.listMaritalStatus = listMaritalStatus;
	}

	public List<NbcUcDiction> getListPoliticsStatus() {
		return listPoliticsStatus;
	}

	public void setListPoliticsStatus(List<NbcUcDiction> listPoliticsStatus) {
		this.listPoliticsStatus = listPoliticsStatus;
	}

	public String getJob() {
		return job;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public String getMajorSkill() {
		return majorSkill;
	}

	public void setMajorSkill(String majorSkill) {
		this.majorSkill = majorSkill;
	}

	public String getEducationLevel() {
		return educationLevel;
	}

	public void setEducationLevel(String educationLevel) {
		this.educationLevel = educationLevel;
	}

	public String getJobLevel() {
		return jobLevel;
	}

	public void setJobLevel(String jobLevel) {
		this.jobLevel = jobLevel;
	}

	public String getLivePlace() {
		return livePlace;
	}

	public void setLivePlace(String livePlace) {
		this.livePlace = livePlace;
	}

	public String getPoliticsStatus() {
		return politicsStatus;
	}

	public void setPoliticsStatus(String politicsStatus) {
		this.politicsStatus = politicsStatus;
	}

	public NbcUcSLinkinfo getNusl() {
		return nusl;
	}

	public void setNusl(NbcUcSLinkinfo nusl) {
		this.nusl = nusl;
	}

	public String getPostId() {
		return postId;
	}

	public void setPostId(String postId) {
		this.postId = postId;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public List<NbcUcDiction> getListStuResource() {
		return listStuResource;
	}

	public void setListStuResource(List<NbcUcDiction> listStuResource) {
		this.listStuResource = listStuResource;
	}

	public List<NbcUcDiction> getListStuFromPlace() {
		return listStuFromPlace;
	}

	public void setListStuFromPlace(List<NbcUcDiction> listStuFromPlace) {
		this.listStuFromPlace = listStuFromPlace;
	}

	public List<NbcUcDiction> getListStartSchoolWay() {
		return listStartSchoolWay;
	}

	public void setListStartSchoolWay(List<NbcUcDiction> listStartSchoolWay) {
		this.listStartSchoolWay = listStartSchoolWay;
	}

	public String getSourseName() {
		return sourseName;
	}

	public void setSourseName(String sourseName) {
		this.sourseName = sourseName;
	}

	public String getStartSchoolWay() {
		return startSchoolWay;
	}

	public void setStartSchoolWay(String startSchoolWay) {
		this.startSchoolWay = startSchoolWay;
	}

	public String getSourceArea() {
		return sourceArea;
	}

	public void setSourceArea(String sourceArea) {
		this.sourceArea = sourceArea;
	}

	public String getStuFrom() {
		return stuFrom;
	}

	public void setStuFrom(String stuFrom) {
		this.stuFrom = stuFrom;
	}

	public NbcUcSSource getNuss() {
		return nuss;
	}

	public void setNuss(NbcUcSSource nuss) {
		this.nuss = nuss;
	}

	public NbcUcUserParent getNuup() {
		return nuup;
	}

	public void setNuup(NbcUcUserParent nuup) {
		this.nuup = nuup;
	}

	

	
}
