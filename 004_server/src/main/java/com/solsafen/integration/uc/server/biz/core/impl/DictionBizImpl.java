/*
 * Read-only dictionary queries. Each is passed unchanged to the dictionary DAO obtained from
 * BaseBizImpl, and the DAO's result is returned as is. All the methods are final.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.DictionBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.model.NbcUcDiction;

/**
 * 字典查询
 */
public class DictionBizImpl extends BaseBizImpl implements DictionBiz {

	@Override
	public final QueryResults findDictByType(int typecode) {
		QueryResults list = getHibernatedao().getNbcUcDictionDao().findDictByType(typecode);
		return list;
	}
	
	@Override
	public final NbcUcDiction findDictById(int id){
		return getHibernatedao().getNbcUcDictionDao().findDictById(id);
	}
	
	/**
	 * The id string is handed to the DAO's like-style matching query, unlike the int lookups
	 * above.
	 */
	@Override
	public final QueryResults findDictBylikeId(String id){
		return getHibernatedao().getNbcUcDictionDao().findDictBylikeId(id);
	}
}
