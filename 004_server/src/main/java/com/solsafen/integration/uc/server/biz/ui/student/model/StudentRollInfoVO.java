/*
 * Bundles a student's enrolment record, class, class membership and illness entities with
 * dictionary option lists and resolved display names for one view. The four entity fields are
 * created at construction, so their getters return a usable empty object until a setter replaces
 * it. The option lists, the names and eduSysId start null.
 */
package com.solsafen.integration.uc.server.biz.ui.student.model;

import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcClassStudents;
import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.NbcUcSBeadroll;
import com.solsafen.integration.uc.server.model.NbcUcSBeadrollIllness;

import java.util.List;

public class StudentRollInfoVO {

	/**
	 * Eager creation means a caller can write into getNusb() on a fresh instance; passing null to
	 * setNusb removes that guarantee.
	 */
	private NbcUcSBeadroll nusb = new NbcUcSBeadroll(); // 学籍信息
	/**
	 * Option lists are held by reference, not copied, and stay null until set.
	 */
	private List<NbcUcDiction> listGoPlace; // 去向地
	/**
	 * rollTypeName and listRollType are filled separately; nothing here derives the name from the
	 * list.
	 */
	private String rollTypeName; // 学籍类型
	private List<NbcUcDiction> listRollType; // 学籍类型
	private List<NbcUcDiction> listSchoolYear; // 学年
	private String schoolYearName; // 学年名称
	private String goPlaceName; // 去向地名称
	private NbcUcClass nuc = new NbcUcClass(); // 班级
	private String gradeClassName; //班级名称
	/**
	 * Like nusb, nuc and nucs, this starts as an empty entity, so a view with no illness data
	 * still gets an object rather than null.
	 */
	private NbcUcSBeadrollIllness nusbi = new NbcUcSBeadrollIllness();  //学籍疾病信息
	private String stuName; // 学生名称
	private NbcUcClassStudents nucs = new NbcUcClassStudents(); //班级成员
	/**
	 * Plain String; it is not read from nuc or nusb, so setting one does not update the others.
	 */
	private String eduSysId; //教育系统id
	
	public NbcUcSBeadroll getNusb() {
		return nusb;
	}

	public void setNusb(NbcUcSBeadroll nusb) {
		this.nusb = nusb;
	}

	public List<NbcUcDiction> getListGoPlace() {
		return listGoPlace;
	}

	public void setListGoPlace(List<NbcUcDiction> listGoPlace) {
		this.listGoPlace = listGoPlace;
	}

	public String getRollTypeName() {
		return rollTypeName;
	}

	public void setRollTypeName(String rollTypeName) {
		this.rollTypeName = rollTypeName;
	}

	public List<NbcUcDiction> getListRollType() {
		return listRollType;
	}

	public void setListRollType(List<NbcUcDiction> listRollType) {
		this.listRollType = listRollType;
	}

	public List<NbcUcDiction> getListSchoolYear() {
		return listSchoolYear;
	}

	public void setListSchoolYear(List<NbcUcDiction> listSchoolYear) {
		this.listSchoolYear = listSchoolYear;
	}

	public String getSchoolYearName() {
		return schoolYearName;
	}

	public void setSchoolYearName(String schoolYearName) {
		this.schoolYearName = schoolYearName;
	}

	public String getGoPlaceName() {
		return goPlaceName;
	}

	public void setGoPlaceName(String goPlaceName) {
		this.goPlaceName = goPlaceName;
	}

	public NbcUcClass getNuc() {
		return nuc;
	}

	public void setNuc(NbcUcClass nuc) {
		this.nuc = nuc;
	}

	public String getGradeClassName() {
		return gradeClassName;
	}

	public void setGradeClassName(String gradeClassName) {
		this.gradeClassName = gradeClassName;
	}

	public NbcUcSBeadrollIllness getNusbi() {
		return nusbi;
	}

	public void setNusbi(NbcUcSBeadrollIllness nusbi) {
		this.nusbi = nusbi;
	}

	public String getStuName() {
		return stuName;
	}

	public void setStuName(String stuName) {
		this.stuName = stuName;
	}

	public NbcUcClassStudents getNucs() {
		return nucs;
	}

	public void setNucs(NbcUcClassStudents nucs) {
		this.nucs = nucs;
	}

	public String getEduSysId() {
		return eduSysId;
	}

	public void setEduSysId(String eduSysId) {
		this.eduSysId = eduSysId;
	}

	

	

	
}
