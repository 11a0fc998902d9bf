/*
 * Serializable bean that links two NbcUcDepartmentElement objects, one through the ByUdsPelement
 * field and one through the ByUdsElement field, and gives the link an NbcUcDepartmentStructType,
 * an Integer udsType, a creation time and an enable flag. The elements and the struct type keep
 * their own Sets of structs, but the setters here only replace this object's references. A caller
 * that changes a link must update those Sets separately if both sides are to match.
 */
package com.solsafen.integration.uc.server.model;

import java.util.Date;

public class NbcUcDepartmentStruct implements java.io.Serializable {
	
	/**
	 * Changing it breaks deserialization of structs serialized before the change.
	 */
	private static final long serialVersionUID = -174286138369460051L;
	private String udsId;
	/**
	 * The element reached through the ForUdsPelement set of NbcUcDepartmentElement.
	 */
	private NbcUcDepartmentElement nbcUcDepartmentElementByUdsPelement;
	private NbcUcDepartmentStructType nbcUcDepartmentStructType;
	/**
	 * The element reached through the ForUdsElement set of NbcUcDepartmentElement; nothing here
	 * stops it from being the same object as the Pelement side.
	 */
	private NbcUcDepartmentElement nbcUcDepartmentElementByUdsElement;
	private Integer udsType;
	private Date udsCreatetime;
	private Integer udsEnable;

	public NbcUcDepartmentStruct() {
	}

	public NbcUcDepartmentStruct(String udsId) {
		this.udsId = udsId;
	}

	/**
	 * Stores all references as given, so any element or the type can be null.
	 */
	public NbcUcDepartmentStruct(String udsId,NbcUcDepartmentElement nbcUcDepartmentElementByUdsPelement, NbcUcDepartmentStructType nbcUcDepartmentStructType, NbcUcDepartmentElement nbcUcDepartmentElementByUdsElement,
			Integer udsType, Date udsCreatetime, Integer udsEnable) {
		this.udsId = udsId;
		this.nbcUcDepartmentElementByUdsPelement = nbcUcDepartmentElementByUdsPelement;
		this.nbcUcDepartmentStructType = nbcUcDepartmentStructType;
		this.nbcUcDepartmentElementByUdsElement = nbcUcDepartmentElementByUdsElement;
		this.udsType = udsType;
		this.udsCreatetime = udsCreatetime;
		this.udsEnable = udsEnable;
	}

	public String getUdsId() {
		return udsId;
	}

	public void setUdsId(String udsId) {
		this.udsId = udsId;
	}

	public NbcUcDepartmentElement getNbcUcDepartmentElementByUdsPelement() {
		return nbcUcDepartmentElementByUdsPelement;
	}

	/**
	 * Replaces only this reference; the old and new elements' struct sets are left as they were.
	 */
	public void setNbcUcDepartmentElementByUdsPelement(NbcUcDepartmentElement nbcUcDepartmentElementByUdsPelement) {
		this.nbcUcDepartmentElementByUdsPelement = nbcUcDepartmentElementByUdsPelement;
	}

	public NbcUcDepartmentStructType getNbcUcDepartmentStructType() {
		return nbcUcDepartmentStructType;
	}

	public void setNbcUcDepartmentStructType(
			NbcUcDepartmentStructType nbcUcDepartmentStructType) {
		this.nbcUcDepartmentStructType = nbcUcDepartmentStructType;
	}

	public NbcUcDepartmentElement getNbcUcDepartmentElementByUdsElement() {
		return nbcUcDepartmentElementByUdsElement;
	}

	public void setNbcUcDepartmentElementByUdsElement(NbcUcDepartmentElement nbcUcDepartmentElementByUdsElement) {
		this.nbcUcDepartmentElementByUdsElement = nbcUcDepartmentElementByUdsElement;
	}

	public Integer getUdsType() {
		return udsType;
	}

	public void setUdsType(Integer udsType) {
		this.udsType = udsType;
	}

	public Date getUdsCreatetime() {
		return udsCreatetime;
	}

	public void setUdsCreatetime(Date udsCreatetime) {
		this.udsCreatetime = udsCreatetime;
	}

	public Integer getUdsEnable() {
		return udsEnable;
	}

	public void setUdsEnable(Integer udsEnable) {
		this.udsEnable = udsEnable;
	}

}
