/*
 * Declares tree-loading queries for business structures, all returning QueryResults, in plain and
 * WithLike pairs where each WithLike form takes one extra String filter.
 */
package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;

public interface NbcUcBusinessStructDao extends BaseDao {

	public QueryResults loadBusinessStructRoot();

	public QueryResults loadBusinessStructEdusys(String edusysId,
			String tableName);

	public QueryResults loadBusinessStructByPid(String structId);

	public QueryResults loadBusinessStructByEid(String elementId);

	public QueryResults loadBusinessStructRootWithLike(String elementName);

	public QueryResults loadBusinessStructEdusysWithLike(String edusysId,
			String tableName, String elementName);

	/**
	 * 通过机构id获取机构树
	 * 
	 * @param structId
	 * @param elementName
	 * @return
	 */
	public QueryResults loadBusinessStructByPidWithLike(String structId,
			String elementName);

	/**
	 * Unlike loadBusinessStructByEid, the first parameter here is named structId, not elementId.
	 */
	public QueryResults loadBusinessStructByEidWithLike(String structId,
			String elementName);

}
