/*
 * Dictionary lookups: by int type or by a like-id String, both returned as QueryResults, or a
 * single NbcUcDiction by int id.
 */
package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.model.NbcUcDiction;

public interface DictionBiz extends BaseBiz {
	
	public QueryResults findDictByType(int dictType);
	
	public NbcUcDiction findDictById(int dictId);
	
	public QueryResults findDictBylikeId(String likeId);

}
