/*
 * Looks up web-service users through the DAO held in the inherited hibernatedao field, returning
 * either the DAO's list or its first match.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.TUcWsUserBiz;
import com.solsafen.integration.uc.server.model.TUcWsUser;

import java.util.List;

public class TUcWsUserBizImpl extends BaseBizImpl implements TUcWsUserBiz {

	@Override
	public List<TUcWsUser> findLstUserByUserName(String strUserName,
			String strFlag) {
		return this.hibernatedao.gettUcWsUserDao().retrieveLstUserByUserName(strUserName, strFlag);
	}

	@Override
	public TUcWsUser findWsUserById(String strWsUserId) {
		List<TUcWsUser> lsttuwu = this.hibernatedao.gettUcWsUserDao().retrieveLstWsUserById(strWsUserId, 1);
		// size() is called on the DAO list directly; an empty list yields null, and when there are
		// several matches only the first is returned.
		if(lsttuwu.size()>0){
			return lsttuwu.get(0);
		}else{
			return null;
		}
	}

	@Override
	public TUcWsUser findWsUserByIdAndPassword(String strUserName, String strPassword) {
		List<TUcWsUser> lsttuwu = this.hibernatedao.
				gettUcWsUserDao().retrieveLstWsUserByNameAndPassword(strUserName, strPassword);
		// The same first-or-null rule applies to the match on name and password.
		if(lsttuwu.size()>0){
			return lsttuwu.get(0);
		}else{
			return null;
		}
	}

}
