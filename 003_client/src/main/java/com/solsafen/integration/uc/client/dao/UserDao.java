/*
 * Declares per-user lookups: identity and job-level dictionary entries for a user id, mapping
 * between the pid and uid identifiers in both directions, and counts and pages of SSO-enabled
 * persons, either all of them or filtered by a params string.
 */
package com.solsafen.integration.uc.client.dao;

import com.solsafen.integration.uc.client.db.DataAccessException;
import com.solsafen.integration.uc.client.vo.NbcUcDiction;
import com.solsafen.integration.uc.client.vo.NbcUcPerson;

import java.util.List;

public interface UserDao extends GenericDao {
	
	/**
	 * 通过用户ID获取身份</li>
	 * @param userId
	 * @return 身份
	 * @throws DataAccessException
	 */
	public List<NbcUcDiction> queryIdentity(String userId) throws DataAccessException;
	
	public List<NbcUcDiction> queryJobLevel(String userId) throws DataAccessException;
	
	public String queryPidUid(String pid) throws DataAccessException;
	
	public String queryUidPid(String uid) throws DataAccessException;
	
	public int querySSOEnabledPersonCounts() throws DataAccessException;
	
	public int querySSOEnabledPersonCountsByParams(String params) throws DataAccessException;
	
	/**
	 * Takes the same startIndex and limit pair as GenericDao.queryResult. This unfiltered form and
	 * the params-filtered form below match the two count methods above.
	 */
	public List<NbcUcPerson> getSSOEnabledPersonList(int startIndex, int limit) throws DataAccessException;
	
	public List<NbcUcPerson> querySSOEnabledPersonListByParams(String params, int startIndex, int limit) throws DataAccessException;
}
