/*
 * Carries guardian attributes on top of whatever NbcUcPerson supplies, as fourteen String fields
 * with paired getters and setters that store and return values unchanged. No field is validated,
 * converted or defaulted, so an unset field reads as null. Nothing keeps related fields consistent
 * with each other.
 */
package com.solsafen.integration.uc.client.vo;

/**
 * <pre>
 *
 * 家长(监护人)数据实体
 * </pre>
 */
public class NbcUcParent extends NbcUcPerson {

	private String relationcode;

	private String degree;

	private String unit;

	/**
	 * The free-text occupation and the occupationcode field are separate; setting one never
	 * updates the other.
	 */
	private String occupation;

	private String techniquecode;

	private String occupationcode;

	private String politycode;

	/**
	 * telephone is declared in this subclass, and NbcUcStudent declares its own separate telephone
	 * field, so the two are not shared.
	 */
	private String telephone;

	private String marrystatuscode;

	private String addresscode;

	/**
	 * together and isguardian are Strings, not booleans, so any text is accepted, including an
	 * empty string, and an unset value reads as null rather than false.
	 */
	private String together;

	private String isguardian;

	/**
	 * email is stored exactly as given; no format check happens in this class.
	 */
	private String email;

	private String note;

	public String getRelationcode() {
		return relationcode;
	}

	public void setRelationcode(String relationcode) {
		this.relationcode = relationcode;
	}

	public String getDegree() {
		return degree;
	}

	public void setDegree(String degree) {
		this.degree = degree;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getOccupation() {
		return occupation;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}

	public String getTechniquecode() {
		return techniquecode;
	}

	public void setTechniquecode(String techniquecode) {
		this.techniquecode = techniquecode;
	}

	public String getOccupationcode() {
		return occupationcode;
	}

	public void setOccupationcode(String occupationcode) {
		this.occupationcode = occupationcode;
	}

	public String getPolitycode() {
		return politycode;
	}

	public void setPolitycode(String politycode) {
		this.politycode = politycode;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getMarrystatuscode() {
		return marrystatuscode;
	}

	public void setMarrystatuscode(String marrystatuscode) {
		this.marrystatuscode = marrystatuscode;
	}

	public String getAddresscode() {
		return addresscode;
	}

	public void setAddresscode(String addresscode) {
		this.addresscode = addresscode;
	}

	public String getTogether() {
		return together;
	}

	public void setTogether(String together) {
		this.together = together;
	}

	public String getIsguardian() {
		return isguardian;
	}

	public void setIsguardian(String isguardian) {
		this.isguardian = isguardian;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}
}
