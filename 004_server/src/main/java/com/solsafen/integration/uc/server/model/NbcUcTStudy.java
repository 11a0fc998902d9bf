/*
 * Serializable bean for a teacher-related study record of seventeen private fields, each read and
 * written through one getter and setter, with no checks and no derived values. The one ordering
 * concern is the full constructor, whose parameter list does not follow the field declaration
 * order. Code that builds instances positionally must follow the constructor signature rather than
 * the field list.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 教师学习
 * 
 *
 */

public class NbcUcTStudy implements Serializable{
	
	/**
	 * Serialization stream version; altering it breaks deserialization of instances written with
	 * the current value.
	 */
	private static final long serialVersionUID = 1604429811158585460L;
	
	private String utsId;

	private String utsTeacher;

	private Integer utsEducode;

	private String utsSpecialty;

	private Date utsInschooldate;

	private String utsLearnmodalitycode;

	/**
	 * Numeric code fields such as this one are boxed Integers, so a null from the getter throws
	 * NullPointerException when unboxed to int.
	 */
	private Integer utsLearnwise;

	private Integer utsEdulength;

	private Date utsGraduate;

	private String utsUnit;

	private String utsDegreecode;

	private String utsSchoolsortcode;

	private Date utsAwarddate;

	private String utsNationcode;

	private String utsAwardunit;

	private Integer utsEnable;
	
	/**
	 * Declared last among the fields but passed eleventh to the full constructor, between utsUnit
	 * and utsDegreecode, and its accessors sit apart from the others, right after getUtsId.
	 */
	private String utsSchoolSystem;

	/**
	 * Leaves all fields null so the setters can fill them.
	 */
	public NbcUcTStudy() {	
	}

	public NbcUcTStudy(String utsId) {
		this.utsId = utsId;
	}

	/**
	 * Assigns each argument to its same-named field. From utsUnit to utsSchoolsortcode, four
	 * String parameters run together, so a swap among them compiles and silently stores values in
	 * the wrong fields.
	 */
	public NbcUcTStudy(String utsId, String utsTeacher, Integer utsEducode, String utsSpecialty, Date utsInschooldate, String utsLearnmodalitycode, Integer utsLearnwise, Integer utsEdulength, Date utsGraduate, String utsUnit, String utsSchoolSystem, String utsDegreecode, String utsSchoolsortcode, Date utsAwarddate, String utsNationcode, String utsAwardunit, Integer utsEnable) {
		this.utsId = utsId;
		this.utsTeacher = utsTeacher;
		this.utsEducode = utsEducode;
		this.utsSpecialty = utsSpecialty;
		this.utsInschooldate = utsInschooldate;
		this.utsLearnmodalitycode = utsLearnmodalitycode;
		this.utsLearnwise = utsLearnwise;
		this.utsEdulength = utsEdulength;
		this.utsGraduate = utsGraduate;
		this.utsUnit = utsUnit;
		this.utsSchoolSystem = utsSchoolSystem;
		this.utsDegreecode = utsDegreecode;
		this.utsSchoolsortcode = utsSchoolsortcode;
		this.utsAwarddate = utsAwarddate;
		this.utsNationcode = utsNationcode;
		this.utsAwardunit = utsAwardunit;
		this.utsEnable = utsEnable;
	}

	public String getUtsId() {
		return utsId;
	}

	public String getUtsSchoolSystem() {
		return utsSchoolSystem;
	}

	public void setUtsSchoolSystem(String utsSchoolSystem) {
		this.utsSchoolSystem = utsSchoolSystem;
	}

	public void setUtsId(String utsId) {
		this.utsId = utsId;
	}

	public String getUtsTeacher() {
		return utsTeacher;
	}

	public void setUtsTeacher(String utsTeacher) {
		this.utsTeacher = utsTeacher;
	}

	public Integer getUtsEducode() {
		return utsEducode;
	}

	public void setUtsEducode(Integer utsEducode) {
		this.utsEducode = utsEducode;
	}

	public String getUtsSpecialty() {
		return utsSpecialty;
	}

	public void setUtsSpecialty(String utsSpecialty) {
		this.utsSpecialty = utsSpecialty;
	}

	public Date getUtsInschooldate() {
		return utsInschooldate;
	}

	public void setUtsInschooldate(Date utsInschooldate) {
		this.utsInschooldate = utsInschooldate;
	}

	public String getUtsLearnmodalitycode() {
		return utsLearnmodalitycode;
	}

	public void setUtsLearnmodalitycode(String utsLearnmodalitycode) {
		this.utsLearnmodalitycode = utsLearnmodalitycode;
	}

	public Integer getUtsLearnwise() {
		return utsLearnwise;
	}

	public void setUtsLearnwise(Integer utsLearnwise) {
		this.utsLearnwise = utsLearnwise;
	}

	public Integer getUtsEdulength() {
		return utsEdulength;
	}

	public void setUtsEdulength(Integer utsEdulength) {
		this.utsEdulength = utsEdulength;
	}

	/**
	 * Returns the held Date reference itself, so a caller that modifies it changes this record;
	 * the same holds for every Date this class returns or accepts.
	 */
	public Date getUtsGraduate() {
		return utsGraduate;
	}

	public void setUtsGraduate(Date utsGraduate) {
		this.utsGraduate = utsGraduate;
	}

	public String getUtsUnit() {
		return utsUnit;
	}

	public void setUtsUnit(String utsUnit) {
		this.utsUnit = utsUnit;
	}

	public String getUtsDegreecode() {
		return utsDegreecode;
	}

	public void setUtsDegreecode(String utsDegreecode) {
		this.utsDegreecode = utsDegreecode;
	}

	public String getUtsSchoolsortcode() {
		return utsSchoolsortcode;
	}

	public void setUtsSchoolsortcode(String utsSchoolsortcode) {
		this.utsSchoolsortcode = utsSchoolsortcode;
	}

	public Date getUtsAwarddate() {
		return utsAwarddate;
	}

	public void setUtsAwarddate(Date utsAwarddate) {
		this.utsAwarddate = utsAwarddate;
	}

	public String getUtsNationcode() {
		return utsNationcode;
	}

	public void setUtsNationcode(String utsNationcode) {
		this.utsNationcode = utsNationcode;
	}

	public String getUtsAwardunit() {
		return utsAwardunit;
	}

	public void setUtsAwardunit(String utsAwardunit) {
		this.utsAwardunit = utsAwardunit;
	}

	public Integer getUtsEnable() {
		return utsEnable;
	}

	public void setUtsEnable(Integer utsEnable) {
		this.utsEnable = utsEnable;
	}

	
}
