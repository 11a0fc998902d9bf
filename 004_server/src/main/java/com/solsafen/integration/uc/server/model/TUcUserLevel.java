/*
 * Associates a user id and identity with a level code, plus a creation time and an enable flag, as
 * a serializable bean. The three constructors leave unspecified fields null, and the accessors
 * read and write fields directly with no checks.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户的级别
 */
public class TUcUserLevel implements Serializable {

	private static final long serialVersionUID = 6373743423509437082L;

	/**
	 * ID
	 */
	private String tuulId;

	/**
	 * 用户的身份认证
	 */
	private String tuulIdentity;

	/**
	 * 用户的id
	 */
	private String tuulUserid;

	/**
	 * 级别的编码项
	 */
	private String tuulLevelcode;

	/**
	 * 创建日期
	 */
	private Date tuulCreatetime;

	/**
	 * 是否启用
	 */
	private Integer tuulEnable;
	
	/**
	 * 默认构造函数
	 * */
	public TUcUserLevel() {
	}

	/**
	 * KEY构造函数
	 * */
	public TUcUserLevel(String tuulId) {
		this.tuulId = tuulId;
	}

	/**
	 * FIELD构造函数
	 * */
	public TUcUserLevel(String tuulId, String tuulIdentity, String tuulUserid,
			String tuulLevelcode, Date tuulCreatetime, Integer tuulEnable) {
		// No explicit super() call appears; Java inserts the call to Object's constructor, so
		// behavior matches the constructors that write it out.
		this.tuulId = tuulId;
		this.tuulIdentity = tuulIdentity;
		this.tuulUserid = tuulUserid;
		this.tuulLevelcode = tuulLevelcode;
		this.tuulCreatetime = tuulCreatetime;
		this.tuulEnable = tuulEnable;
	}

	public String getTuulId() {
		return tuulId;
	}

	public void setTuulId(String tuulId) {
		this.tuulId = tuulId;
	}

	public String getTuulIdentity() {
		return tuulIdentity;
	}

	public void setTuulIdentity(String tuulIdentity) {
		this.tuulIdentity = tuulIdentity;
	}

	public String getTuulUserid() {
		return tuulUserid;
	}

	public void setTuulUserid(String tuulUserid) {
		this.tuulUserid = tuulUserid;
	}

	public String getTuulLevelcode() {
		return tuulLevelcode;
	}

	public void setTuulLevelcode(String tuulLevelcode) {
		this.tuulLevelcode = tuulLevelcode;
	}

	public Date getTuulCreatetime() {
		return tuulCreatetime;
	}

	/**
	 * Keeps the caller's Date reference without copying.
	 */
	public void setTuulCreatetime(Date tuulCreatetime) {
		this.tuulCreatetime = tuulCreatetime;
	}

	/**
	 * tuulEnable is a boxed Integer and is null after the default or key constructor, so unbox it
	 * only after a null check.
	 */
	public Integer getTuulEnable() {
		return tuulEnable;
	}

	public void setTuulEnable(Integer tuulEnable) {
		this.tuulEnable = tuulEnable;
	}
}
