package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.model.TSsoAccount;

/**
 * Both lookups take a uid and return TSsoAccount. Their names differ only by a trailing 1.
 */
public interface TssoAccountBiz extends BaseBiz {
	
	/**
	 * 查询用户
	 * @param uid 用户id
	 * @return TSsoAccount
	 */
	public TSsoAccount findNbcUcSsoInterfaceByUid1(final String uid);
	
	/**
	 * 查询用户
	 * @param uid 用户id
	 * @return TSsoAccount
	 */
	public TSsoAccount findNbcUcSsoInterfaceByUid(final String uid);
	
}
