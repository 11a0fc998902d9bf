/*
 * Reads NbcUcEdusys records, and every query keeps only those with ueEnable = 1. The list queries
 * wrap their result in a new QueryResults. The by-type-code and by-name lookups return the first
 * match, or null when nothing matches.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.dao.NbcUcEdusysDao;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;

import java.util.List;

public class NbcUcEdusysDaoImpl extends BaseDaoImpl implements NbcUcEdusysDao {

	@Override
	public QueryResults loadAllEdusys() {
		QueryResults qr = new QueryResults();
		final String hql="from NbcUcEdusys where ueEnable = 1";
		List list=this.getHibernateTemplate().find(hql);
		qr.setResultList(list);
		return qr;
	}

	@Override
	public QueryResults findEdusysWithLike(String likekey) {
		QueryResults qr = new QueryResults();
		final String hql="from NbcUcEdusys where ueName like ? and ueEnable = 1";
		// The key is wrapped as "%key%", so "sch" matches any enabled name containing "sch", and
		// an empty key matches every non-null name.
		List list=this.getHibernateTemplate().find(hql,"%"+likekey+"%");
		qr.setResultList(list);
		return qr;
	}

	@Override
	public QueryResults findEdusysById(String id) {
		QueryResults qr = new QueryResults();
		final String hql="from NbcUcEdusys where ueEnable = 1 and ueId = ?";
		// Even a lookup by id comes back as a list inside QueryResults. The list is empty when the
		// id is unknown or the record is disabled.
		List list=this.getHibernateTemplate().find(hql,id);
		qr.setResultList(list);
		return qr;
	}

	@Override
	public NbcUcEdusys findEdusysByTypeCode(String typeCode) {
		final String hql="from NbcUcEdusys where ueEnable = 1 and ueTypeCode = ?";
		final List list=this.getHibernateTemplate().find(hql,typeCode);
		if(list!=null && !list.isEmpty()){
			return (NbcUcEdusys)list.get(0);
		}else{
			return null;
		}
	}
	
	@Override
	public NbcUcEdusys findEdusysByName(String name) {
		final String hql="from NbcUcEdusys where ueEnable = 1 and ueName = ?";
		final List list=this.getHibernateTemplate().find(hql,name);
		if(list!=null && !list.isEmpty()){
			return (NbcUcEdusys)list.get(0);
		}else{
			return null;
		}
	}
	
}
