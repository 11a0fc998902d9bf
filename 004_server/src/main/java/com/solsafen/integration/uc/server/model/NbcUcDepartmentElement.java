/*
 * Serializable bean for a department element that points to one NbcUcEdusys object and holds two
 * raw Sets of department structs, one for the ForUdsElement side and one for the ForUdsPelement
 * side. NbcUcDepartmentStruct holds the matching references back to elements. No method here keeps
 * the two sides in step: the getters expose the live sets, and the setters swap references without
 * touching any struct.
 */
package com.solsafen.integration.uc.server.model;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class NbcUcDepartmentElement implements java.io.Serializable {
	
	/**
	 * Must stay fixed, or deserializing previously stored elements fails.
	 */
	private static final long serialVersionUID = -2299056517636503042L;
	private String udId;
	/**
	 * Holds a reference to the NbcUcEdusys object itself, not an id string.
	 */
	private NbcUcEdusys nbcUcEdusys;
	private String udElementtype;
	private String udName;
	private Integer udEnable;
	private Date udCreatetime;
	private Integer udGrade;
	private String udNumber;
	private String udSimplename;
	/**
	 * Starts as an empty set, so a new element can be iterated without a null check; the raw Set
	 * type means the element type is not checked when adding.
	 */
	private Set nbcUcDepartmentStructsForUdsElement = new HashSet(0);
	/**
	 * Also empty by default and raw, and independent of the other set; the same struct is not
	 * added to both by this code.
	 */
	private Set nbcUcDepartmentStructsForUdsPelement = new HashSet(0);

	public NbcUcDepartmentElement() {
	}

	public NbcUcDepartmentElement(String udId) {
		this.udId = udId;
	}

	/**
	 * Stores both Set arguments by reference, so passing null replaces the empty default sets with
	 * null, and later changes to the caller's sets show up here.
	 */
	public NbcUcDepartmentElement(String udId, NbcUcEdusys nbcUcEdusys,
			String udElementtype, String udName, Integer udEnable,
			Date udCreatetime, Integer udGrade, String udNumber,
			String udSimplename, Set nbcUcDepartmentStructsForUdsElement,
			Set nbcUcDepartmentStructsForUdsPelement) {
		this.udId = udId;
		this.nbcUcEdusys = nbcUcEdusys;
		this.udElementtype = udElementtype;
		this.udName = udName;
		this.udEnable = udEnable;
		this.udCreatetime = udCreatetime;
		this.udGrade = udGrade;
		this.udNumber = udNumber;
		this.udSimplename = udSimplename;
		this.nbcUcDepartmentStructsForUdsElement = nbcUcDepartmentStructsForUdsElement;
		this.nbcUcDepartmentStructsForUdsPelement = nbcUcDepartmentStructsForUdsPelement;
	}

	public String getUdId() {
		return udId;
	}

	public void setUdId(String udId) {
		this.udId = udId;
	}

	public NbcUcEdusys getNbcUcEdusys() {
		return nbcUcEdusys;
	}

	public void setNbcUcEdusys(NbcUcEdusys nbcUcEdusys) {
		this.nbcUcEdusys = nbcUcEdusys;
	}

	public String getUdElementtype() {
		return udElementtype;
	}

	public void setUdElementtype(String udElementtype) {
		this.udElementtype = udElementtype;
	}

	public String getUdName() {
		return udName;
	}

	public void setUdName(String udName) {
		this.udName = udName;
	}

	public Integer getUdEnable() {
		return udEnable;
	}

	public void setUdEnable(Integer udEnable) {
		this.udEnable = udEnable;
	}

	public Integer getUdGrade() {
		return udGrade;
	}

	public void setUdGrade(Integer udGrade) {
		this.udGrade = udGrade;
	}

	public Date getUdCreatetime() {
		return udCreatetime;
	}

	public void setUdCreatetime(Date udCreatetime) {
		this.udCreatetime = udCreatetime;
	}

	public String getUdNumber() {
		return udNumber;
	}

	public void setUdNumber(String udNumber) {
		this.udNumber = udNumber;
	}

	public String getUdSimplename() {
		return udSimplename;
	}

	public void setUdSimplename(String udSimplename) {
		this.udSimplename = udSimplename;
	}

	/**
	 * Returns the live set, so adding or removing through the result changes this element
	 * directly.
	 */
	public Set getNbcUcDepartmentStructsForUdsElement() {
		return nbcUcDepartmentStructsForUdsElement;
	}

	/**
	 * Replaces the set reference, dropping the previous set and any structs it held from this
	 * element.
	 */
	public void setNbcUcDepartmentStructsForUdsElement(Set nbcUcDepartmentStructsForUdsElement) {
		this.nbcUcDepartmentStructsForUdsElement = nbcUcDepartmentStructsForUdsElement;
	}

	public Set getNbcUcDepartmentStructsForUdsPelement() {
		return nbcUcDepartmentStructsForUdsPelement;
	}

	public void setNbcUcDepartmentStructsForUdsPelement(Set nbcUcDepartmentStructsForUdsPelement) {
		this.nbcUcDepartmentStructsForUdsPelement = nbcUcDepartmentStructsForUdsPelement;
	}
	
	

}
