/*
 * Teaching-system reads passed straight to the system DAO from BaseBizImpl, returning its
 * QueryResults unchanged. The id lookup is final; the full listing is not.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.EdusysBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;

/**
 * 系部管理
 */
public class EdusysBizImpl extends BaseBizImpl implements EdusysBiz {

	@Override
	public final QueryResults findEdusysById(String id) {
		return getHibernatedao().getNbcUcEdusysDao().findEdusysById(id);
	}

	@Override
	public QueryResults loadEdusys() {
		QueryResults list = getHibernatedao().getNbcUcEdusysDao()
				.loadAllEdusys();
		return list;
	}

}
