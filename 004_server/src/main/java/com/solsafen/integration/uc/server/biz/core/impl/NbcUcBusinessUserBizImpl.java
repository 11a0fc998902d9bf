/*
 * Passes the account id unchanged to the business-user DAO and returns its list of matching
 * records as given, with no filtering or checks here.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.NbcUcBusinessUserBiz;
import com.solsafen.integration.uc.server.model.NbcUcBusinessUser;

import java.util.List;

public class NbcUcBusinessUserBizImpl extends BaseBizImpl implements
		NbcUcBusinessUserBiz {
	
	/**
	 * 返回校务人员
	 * @param uduUser 帐号
	 * @return List<NbcUcBusinessUser> 校务人员
	 */
	@Override
	public final List<NbcUcBusinessUser> findBusinessUserByUserId(String uduUser){
		return  getHibernatedao().getNbcUcBusinessUserDao().retrieveBusinessUserByUserId(uduUser);
	}
}
