/*
 * Declares lookups for web-service users, by user name within an education system, by id, or by id
 * and password together.
 */
package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.model.TUcWsUser;

import java.util.List;

public interface TUcWsUserBiz extends BaseBiz{
	
	public List<TUcWsUser> findLstUserByUserName(final String userName , final String eduSysId);

	public TUcWsUser findWsUserById(final String id);

	/**
	 * Matches on id and password in one call, so a caller can check a login without reading the
	 * stored password.
	 */
	public TUcWsUser findWsUserByIdAndPassword(final String userId, final String password);

}
