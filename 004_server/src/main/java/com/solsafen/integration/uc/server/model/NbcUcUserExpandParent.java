/*
 * Serializable bean for a parent-related extension record of seventeen private fields: mostly
 * Strings, plus two Integers and one reference to an NbcUcUserParent object. Every method either
 * assigns the constructor arguments or reads or writes a single field, so no invariant ties the
 * values together and any of them may be null. The NbcUcUserParent reference is shared, not
 * copied, between this object and whoever passes it in.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;

/**
 * 家长扩展信息实体类
 * 
 *
 */
public class NbcUcUserExpandParent implements Serializable{

	/**
	 * Serialization stream version; altering it breaks deserialization of instances written
	 * earlier with this value.
	 */
	private static final long serialVersionUID = 7069876487288767179L;

	private String uuepId;

	/**
	 * Holds an object rather than an id string, and Java serialization writes the referenced
	 * object along with this one. A non-null value therefore needs NbcUcUserParent to be
	 * Serializable, or writing fails with NotSerializableException.
	 */
	private NbcUcUserParent nbcUcUserParent;

	private String uuepRelationcode;

	private String uuepName;

	private String uuepDegree;

	private String uuepUnit;

	private String uuepOccupation;

	private String uuepTechniquecode;

	private String uuepOccupationcode;

	private String uuepPolitycode;

	private String uuepTelephone;

	private String uuepMarrystatuscode;

	private String uuepAddresscode;

	/**
	 * Integer rather than boolean, as is uuepIsguardian, so callers compare numeric values and
	 * must handle null before unboxing.
	 */
	private Integer uuepTogether;

	private Integer uuepIsguardian;

	private String uuepEmail;

	private String uuepNote;

	/**
	 * Leaves every field null, including the parent reference.
	 */
	public NbcUcUserExpandParent() {
	}

	public NbcUcUserExpandParent(String uuepId) {
		this.uuepId = uuepId;
	}

	/**
	 * Seventeen positional arguments assigned in declaration order. From uuepRelationcode to
	 * uuepAddresscode, eleven String parameters run together, so a swapped pair compiles and
	 * silently stores values in the wrong fields.
	 */
	public NbcUcUserExpandParent(String uuepId, NbcUcUserParent nbcUcUserParent, String uuepRelationcode,
			String uuepName, String uuepDegree, String uuepUnit, String uuepOccupation, String uuepTechniquecode,
			String uuepOccupationcode, String uuepPolitycode, String uuepTelephone, String uuepMarrystatuscode,
			String uuepAddresscode, Integer uuepTogether, Integer uuepIsguardian, String uuepEmail, String uuepNote) {
		this.uuepId = uuepId;
		this.nbcUcUserParent = nbcUcUserParent;
		this.uuepRelationcode = uuepRelationcode;
		this.uuepName = uuepName;
		this.uuepDegree = uuepDegree;
		this.uuepUnit = uuepUnit;
		this.uuepOccupation = uuepOccupation;
		this.uuepTechniquecode = uuepTechniquecode;
		this.uuepOccupationcode = uuepOccupationcode;
		this.uuepPolitycode = uuepPolitycode;
		this.uuepTelephone = uuepTelephone;
		this.uuepMarrystatuscode = uuepMarrystatuscode;
		this.uuepAddresscode = uuepAddresscode;
		this.uuepTogether = uuepTogether;
		this.uuepIsguardian = uuepIsguardian;
		this.uuepEmail = uuepEmail;
		this.uuepNote = uuepNote;
	}

	public String getUuepId() {
		return uuepId;
	}

	public void setUuepId(String uuepId) {
		this.uuepId = uuepId;
	}

	/**
	 * Returns the stored reference, so changes made through it show up in this object too; the
	 * setter keeps the caller's instance in the same way.
	 */
	public NbcUcUserParent getNbcUcUserParent() {
		return nbcUcUserParent;
	}

	public void setNbcUcUserParent(NbcUcUserParent nbcUcUserParent) {
		this.nbcUcUserParent = nbcUcUserParent;
	}

	public String getUuepRelationcode() {
		return uuepRelationcode;
	}

	public void setUuepRelationcode(String uuepRelationcode) {
		this.uuepRelationcode = uuepRelationcode;
	}

	public String getUuepName() {
		return uuepName;
	}

	public void setUuepName(String uuepName) {
		this.uuepName = uuepName;
	}

	public String getUuepDegree() {
		return uuepDegree;
	}

	public void setUuepDegree(String uuepDegree) {
		this.uuepDegree = uuepDegree;
	}

	public String getUuepUnit() {
		return uuepUnit;
	}

	public void setUuepUnit(String uuepUnit) {
		this.uuepUnit = uuepUnit;
	}

	public String getUuepOccupation() {
		return uuepOccupation;
	}

	public void setUuepOccupation(String uuepOccupation) {
		this.uuepOccupation = uuepOccupation;
	}

	public String getUuepTechniquecode() {
		return uuepTechniquecode;
	}

	public void setUuepTechniquecode(String uuepTechniquecode) {
		this.uuepTechniquecode = uuepTechniquecode;
	}

	public String getUuepOccupationcode() {
		return uuepOccupationcode;
	}

	public void setUuepOccupationcode(String uuepOccupationcode) {
		this.uuepOccupationcode = uuepOccupationcode;
	}

	public String getUuepPolitycode() {
		return uuepPolitycode;
	}

	public void setUuepPolitycode(String uuepPolitycode) {
		this.uuepPolitycode = uuepPolitycode;
	}

	public String getUuepTelephone() {
		return uuepTelephone;
	}

	public void setUuepTelephone(String uuepTelephone) {
		this.uuepTelephone = uuepTelephone;
	}

	public String getUuepMarrystatuscode() {
		return uuepMarrystatuscode;
	}

	public void setUuepMarrystatuscode(String uuepMarrystatuscode) {
		this.uuepMarrystatuscode = uuepMarrystatuscode;
	}

	public String getUuepAddresscode() {
		return uuepAddresscode;
	}

	public void setUuepAddresscode(String uuepAddresscode) {
		this.uuepAddresscode = uuepAddresscode;
	}

	public Integer getUuepTogether() {
		return uuepTogether;
	}

	public void setUuepTogether(Integer uuepTogether) {
		this.uuepTogether = uuepTogether;
	}

	public Integer getUuepIsguardian() {
		return uuepIsguardian;
	}

	public void setUuepIsguardian(Integer uuepIsguardian) {
		this.uuepIsguardian = uuepIsguardian;
	}

	public String getUuepEmail() {
		return uuepEmail;
	}

	public void setUuepEmail(String uuepEmail) {
		this.uuepEmail = uuepEmail;
	}

	public String getUuepNote() {
		return uuepNote;
	}

	public void setUuepNote(String uuepNote) {
		this.uuepNote = uuepNote;
	}

}
