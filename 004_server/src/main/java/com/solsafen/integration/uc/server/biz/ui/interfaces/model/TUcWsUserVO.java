package com.solsafen.integration.uc.server.biz.ui.interfaces.model;

import com.solsafen.integration.uc.server.model.TUcWsUser;

/**
 * Wraps a TUcWsUser as tuwu, plus separate form strings that are never copied into tuwu.
 */
public class TUcWsUserVO  {
	/**TUcWsUserVO值对象层
	 * 
	 */
	private TUcWsUser tuwu = new TUcWsUser();
	/**
	 * 用户名（EMAIL/手机号码）
	 */
	private String strUserName;
	/**
	 * 姓名
	 */
	private String strName;
	/**
	 * 用于添加用户时输入的密码
	 */
	private String strAddPassword;
	/**
	 * 用户密码
	 */
	private String strPassword;
	/**
	 * 修改时保存密码字段
	 */
	private String strModifyPassword;
	/**
	 * 用户ID，与用户名对应
	 */
	private String strWsuserId;

	public TUcWsUser getTuwu() {
		return tuwu;
	}

	/**
	 * @param tuwu
	 *            the tuwu to set
	 */
	public void setTuwu(TUcWsUser tuwu) {
		// Replaces the default instance rather than copying into it.
		this.tuwu = tuwu;
	}

	/**
	 * @return the strUserName
	 */
	public String getStrUserName() {
		return strUserName;
	}

	/**
	 * @param strUserName
	 *            the strUserName to set
	 */
	public void setStrUserName(String strUserName) {
		this.strUserName = strUserName;
	}

	/**
	 * @return the strName
	 */
	public String getStrName() {
		return strName;
	}

	/**
	 * @param strName
	 *            the strName to set
	 */
	public void setStrName(String strName) {
		this.strName = strName;
	}

	/**
	 * @return the strAddPassword
	 */
	public String getStrAddPassword() {
		return strAddPassword;
	}

	/**
	 * @param strAddPassword
	 *            the strAddPassword to set
	 */
	public void setStrAddPassword(String strAddPassword) {
		this.strAddPassword = strAddPassword;
	}

	/**
	 * @return the strPassword
	 */
	public String getStrPassword() {
		return strPassword;
	}

	/**
	 * @param strPassword
	 *            the strPassword to set
	 */
	public void setStrPassword(String strPassword) {
		this.strPassword = strPassword;
	}

	/**
	 * @return the strModifyPassword
	 */
	public String getStrModifyPassword() {
		return strModifyPassword;
	}

	/**
	 * @param strModifyPassword
	 *            the strModifyPassword to set
	 */
	public void setStrModifyPassword(String strModifyPassword) {
		this.strModifyPassword = strModifyPassword;
	}

	/**
	 * @return the strWsuserId
	 */
	public String getStrWsuserId() {
		return strWsuserId;
	}

	/**
	 * @param strWsuserId
	 *            the strWsuserId to set
	 */
	public void setStrWsuserId(String strWsuserId) {
		this.strWsuserId = strWsuserId;
	}
}
