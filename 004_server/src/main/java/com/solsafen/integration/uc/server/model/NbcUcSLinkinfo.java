/*
 * Keeps one contact entry tied to a student identifier: a name, an integer relation code, a postal
 * address, a phone number, a postal code, an e-mail address and an enable flag. It is a
 * serializable bean that only stores values. The full constructor sets all nine fields and the
 * minimal one sets only the identifier. Setters replace values one at a time without checks.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;

/**
 * 学生联系信息
 * 包含字段：
 * 			USL_ID: 记录编号
 * 			USL_STUDENT: 学生编号
 * 			USL_NAME: 姓名
 * 			USL_RELATIONCODE: 关系码
 * 			USL_ADDRESS: 通信地址
 * 			USL_TELEPHONE: 联系电话
 * 			USL_POSTALCODE: 邮编
 * 			USL_EMAIL: 电子邮箱
 * 			USL_ENABLE: 是否有效
 * 
 */

public class NbcUcSLinkinfo implements Serializable {

	/**
	 * Serialized instances only deserialize while this value matches the one they were written
	 * with.
	 */
	private static final long serialVersionUID = -8255128682151573822L;
	private String uslId;                // USL_ID: 记录编号
	private String uslStudent;           // USL_STUDENT: 学生编号
	private String uslName;              // USL_NAME: 姓名
	/**
	 * A boxed Integer; the class attaches no meaning to its values and accepts null.
	 */
	private Integer uslRelationcode;        // USL_RELATIONCODE: 关系码
	private String uslAddress;           // USL_ADDRESS: 通信地址
	private String uslTelephone;         // USL_TELEPHONE: 联系电话
	/**
	 * Stored as a String rather than a number, so leading zeros in a postal code are kept as
	 * given.
	 */
	private String uslPostalcode;        // USL_POSTALCODE: 邮编
	private String uslEmail;             // USL_EMAIL: 电子邮箱
	/**
	 * May be null after the default or minimal constructor; unboxing it without a null check
	 * throws NullPointerException.
	 */
	private Integer uslEnable;              // USL_ENABLE: 是否有效

	/** default constructor */
	public NbcUcSLinkinfo() {
	}

	/** minimal constructor */
	public NbcUcSLinkinfo(String uslId) {
		this.uslId = uslId;
	}

	/** full constructor */
	public NbcUcSLinkinfo(String uslId, String uslStudent, String uslName, Integer uslRelationcode,
			String uslAddress, String uslTelephone, String uslPostalcode, String uslEmail,
			Integer uslEnable) {
		// The two Integer arguments, fourth and ninth, have the same type. Passing them in swapped
		// order compiles and silently stores the wrong values.
		this.uslId = uslId;
		this.uslStudent = uslStudent;
		this.uslName = uslName;
		this.uslRelationcode = uslRelationcode;
		this.uslAddress = uslAddress;
		this.uslTelephone = uslTelephone;
		this.uslPostalcode = uslPostalcode;
		this.uslEmail = uslEmail;
		this.uslEnable = uslEnable;
	}

	public String getUslId() {
		return this.uslId;
	}

	public void setUslId(String uslId) {
		this.uslId = uslId;
	}

	public String getUslStudent() {
		return this.uslStudent;
	}

	public void setUslStudent(String uslStudent) {
		this.uslStudent = uslStudent;
	}

	public String getUslName() {
		return this.uslName;
	}

	public void setUslName(String uslName) {
		this.uslName = uslName;
	}

	public Integer getUslRelationcode() {
		return this.uslRelationcode;
	}

	public void setUslRelationcode(Integer uslRelationcode) {
		this.uslRelationcode = uslRelationcode;
	}

	public String getUslAddress() {
		return this.uslAddress;
	}

	public void setUslAddress(String uslAddress) {
		this.uslAddress = uslAddress;
	}

	public String getUslTelephone() {
		return this.uslTelephone;
	}

	public void setUslTelephone(String uslTelephone) {
		this.uslTelephone = uslTelephone;
	}

	public String getUslPostalcode() {
		return this.uslPostalcode;
	}

	public void setUslPostalcode(String uslPostalcode) {
		this.uslPostalcode = uslPostalcode;
	}

	public String getUslEmail() {
		return this.uslEmail;
	}

	public void setUslEmail(String uslEmail) {
		this.uslEmail = uslEmail;
	}

	public Integer getUslEnable() {
		return this.uslEnable;
	}

	public void setUslEnable(Integer uslEnable) {
		this.uslEnable = uslEnable;
	}
}
