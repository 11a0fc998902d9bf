/*
 * Education-system lookups, either by id or all of them, both wrapped in QueryResults.
 */
package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;

public interface EdusysBiz extends BaseBiz {
	//根据编号查找学段
	public QueryResults findEdusysById(String id);
	//查询所有学段集合
	public QueryResults loadEdusys();
}
