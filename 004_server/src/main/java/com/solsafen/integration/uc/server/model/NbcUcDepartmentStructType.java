/*
 * Serializable bean for a department struct type that points to one NbcUcDepartmentElementType and
 * holds a raw Set of NbcUcDepartmentStruct objects, along with a name, a creation time and an
 * enable flag. Each struct points back to a type through its own field. Accessors only read or
 * replace fields, so matching the set to those back references is left to the caller.
 */
package com.solsafen.integration.uc.server.model;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class NbcUcDepartmentStructType implements java.io.Serializable {
	
	/**
	 * Must not change, or earlier serialized struct types can no longer be read.
	 */
	private static final long serialVersionUID = -5407400439075491655L;
	private String udstId;
	/**
	 * Setting this does not add this type to the element type's nbcUcDepartmentStructTypes set.
	 */
	private NbcUcDepartmentElementType nbcUcDepartmentElementType;
	private String udstName;
	private Date udstCreatetime;
	private Integer udstEnable;
	/**
	 * Starts empty and is raw, so any object can be added without a type check.
	 */
	private Set nbcUcDepartmentStructs = new HashSet(0);

	public NbcUcDepartmentStructType() {
	}

	public NbcUcDepartmentStructType(String udstId) {
		this.udstId = udstId;
	}

	/**
	 * The given set is stored by reference; passing null leaves the field null instead of empty.
	 */
	public NbcUcDepartmentStructType(String udstId, NbcUcDepartmentElementType nbcUcDepartmentElementType,
			String udstName, Date udstCreatetime, Integer udstEnable,
			Set nbcUcDepartmentStructs) {
		this.udstId = udstId;
		this.nbcUcDepartmentElementType = nbcUcDepartmentElementType;
		this.udstName = udstName;
		this.udstCreatetime = udstCreatetime;
		this.udstEnable = udstEnable;
		this.nbcUcDepartmentStructs = nbcUcDepartmentStructs;
	}

	public String getUdstId() {
		return udstId;
	}

	public void setUdstId(String udstId) {
		this.udstId = udstId;
	}

	public NbcUcDepartmentElementType getNbcUcDepartmentElementType() {
		return nbcUcDepartmentElementType;
	}

	public void setNbcUcDepartmentElementType(NbcUcDepartmentElementType nbcUcDepartmentElementType) {
		this.nbcUcDepartmentElementType = nbcUcDepartmentElementType;
	}

	public String getUdstName() {
		return udstName;
	}

	public void setUdstName(String udstName) {
		this.udstName = udstName;
	}

	public Date getUdstCreatetime() {
		return udstCreatetime;
	}

	public void setUdstCreatetime(Date udstCreatetime) {
		this.udstCreatetime = udstCreatetime;
	}

	public Integer getUdstEnable() {
		return udstEnable;
	}

	public void setUdstEnable(Integer udstEnable) {
		this.udstEnable = udstEnable;
	}

	/**
	 * Gives back the live set, so edits through it act on this type directly.
	 */
	public Set getNbcUcDepartmentStructs() {
		return nbcUcDepartmentStructs;
	}

	/**
	 * Swaps in the new set without changing the type field of the structs in either set.
	 */
	public void setNbcUcDepartmentStructs(Set nbcUcDepartmentStructs) {
		this.nbcUcDepartmentStructs = nbcUcDepartmentStructs;
	}

}
