/*
 * Declares a single query that lists every organisation a user belongs to, found by user id.
 */
package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.model.NbcUcBusinessUser;

import java.util.List;

public interface NbcUcBusinessUserBiz extends BaseBiz {
	
	
	/**
	 * 根据用户ID查询该用户所属的所有机构。
	 * @param userId
	 */
	public List<NbcUcBusinessUser> findBusinessUserByUserId(String userId);

}
