/*
 * Reads SSO account information by uid through two DAO queries, each forwarded unchanged.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.TssoAccountBiz;
import com.solsafen.integration.uc.server.model.TSsoAccount;

public class TssoAccountBizImpl extends BaseBizImpl implements TssoAccountBiz {
	
	/**
	 * 根据UID查询SSo帐号信息
	 * 
	 * @param strUid
	 * @return
	 */
	@Override
	public final TSsoAccount findNbcUcSsoInterfaceByUid1(String strUid) {
		// This differs from findNbcUcSsoInterfaceByUid only in which DAO method it calls; both
		// return whatever the DAO yields.
		return this.getHibernatedao().gettSsoAccountDao().retrieveNbcUcSsoInterfaceByUid1(strUid);
	}
	
	/**
	 * 根据UID查询SSo帐号信息
	 * 
	 * @param strUid
	 * @return
	 */
	@Override
	public final TSsoAccount findNbcUcSsoInterfaceByUid(String strUid) {
		return this.getHibernatedao().gettSsoAccountDao().retrieveNbcUcSsoInterfaceByUid(strUid);
	}

}
