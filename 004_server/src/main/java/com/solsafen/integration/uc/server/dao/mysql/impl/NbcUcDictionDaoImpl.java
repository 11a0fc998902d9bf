/*
 * Reads NbcUcDiction dictionary entries by id, type, name, short name, or type plus code, with no
 * enable filter on any query. Single lookups take the first match. Most of them return null when
 * nothing matches, but findDictById returns a fresh empty NbcUcDiction instead, so a null check on
 * its result never fires.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.dao.NbcUcDictionDao;
import com.solsafen.integration.uc.server.model.NbcUcDiction;

import java.util.List;

public class NbcUcDictionDaoImpl extends BaseDaoImpl  implements NbcUcDictionDao {

	@Override
	public List<NbcUcDiction> getAllDiction() {
		final String hql="from NbcUcDiction";
		final List<NbcUcDiction> dictionList=(List)this.getHibernateTemplate().find(hql);
		return dictionList;
	}

	@Override
	public NbcUcDiction findDictById(int id) {
		// Built before the query so the no-match branch has an object to return.
		NbcUcDiction nud = new NbcUcDiction();
		final String hql="from NbcUcDiction where udDictid = ?";
		final List list=this.getHibernateTemplate().find(hql,id);
		if(list!=null && !list.isEmpty()){
			return (NbcUcDiction)list.get(0);
		}else{
			return nud;
		}
	}

	@Override
	public QueryResults findDictByType(int type) {
		final String hql="from NbcUcDiction where udDicttype = ?";
		final List list=this.getHibernateTemplate().find(hql,type);
		QueryResults qr = new QueryResults();
		qr.setResultList(list);
		return qr;
	}

	@Override
	public QueryResults findDictBylikeId(String id) {
		// str() turns the numeric udDictid into text so it can be compared with like. The id is
		// bound exactly as given, so any wildcard must already be part of it.
		final String hql="from NbcUcDiction where str(udDictid) like ? and udDictid != '3022102'";
		final List list=this.getHibernateTemplate().find(hql,String.valueOf(id));
		QueryResults qr = new QueryResults();
		qr.setResultList(list);
		return qr;
	}

	@Override
	public NbcUcDiction findDictByName(String name) {
		final String hql="from NbcUcDiction where udDictname = ?";
		final List list=this.getHibernateTemplate().find(hql,name);
		if(list!=null && !list.isEmpty()){
			return (NbcUcDiction)list.get(0);
		}
		return null;
	}
	
	@Override
	public NbcUcDiction findDictByTypeAndCode(int type, int code) {
		final String hql="from NbcUcDiction where udDicttype = ? and udDictcode = ?";
		// Values are bound in placeholder order: type first, then code.
		final List list=this.getHibernateTemplate().find(hql,new Object[]{type,code});
		if(list!=null && !list.isEmpty()){
			return (NbcUcDiction)list.get(0);
		}
		return null;
	}
	
	@Override
	public NbcUcDiction findDictByEasyName(String easyName) {
		final String hql="from NbcUcDiction where udEasyname = ?";
		final List list=this.getHibernateTemplate().find(hql,easyName);
		if(list!=null && !list.isEmpty()){
			return (NbcUcDiction)list.get(0);
		}
		return null;
	}
}
