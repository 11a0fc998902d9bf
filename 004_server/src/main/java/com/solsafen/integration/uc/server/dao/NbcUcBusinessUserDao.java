/*
 * Declares lookups linking users to business structures, returning a QueryResults of users, one
 * manager, or a List of NbcUcBusinessUser for a user id.
 */
package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.model.NbcUcBusinessUser;

import java.util.List;

public interface NbcUcBusinessUserDao extends BaseDao {

	public QueryResults findusersByBusinessId(String structureId);

	public NbcUcBusinessUser findManagerByBusinessId(String businessId);
	
	
	public List<NbcUcBusinessUser> retrieveBusinessUserByUserId(String userId);
	

}
