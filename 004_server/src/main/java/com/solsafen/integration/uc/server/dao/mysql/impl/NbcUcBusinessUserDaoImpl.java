/*
 * Reads enabled business-user links by business element or by user id through HibernateTemplate
 * HQL queries. One lookup returns every user of an element wrapped in a QueryResults, another
 * picks out a single manager, and the third returns a plain list.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.dao.NbcUcBusinessUserDao;
import com.solsafen.integration.uc.server.model.NbcUcBusinessUser;

import java.util.List;

public class NbcUcBusinessUserDaoImpl extends BaseDaoImpl implements NbcUcBusinessUserDao {
	
	@Override
	public QueryResults findusersByBusinessId(String businessid) {
		QueryResults queryResults = new QueryResults();
		String hql = "from NbcUcBusinessUser where ubuBusinesselement = ? and ubuEnable = 1";
		
		queryResults.setResultList(getHibernateTemplate().find(hql, businessid));
		return queryResults;
	}
	
	@Override
	public NbcUcBusinessUser findManagerByBusinessId(String businessid) {
		QueryResults queryResults = new QueryResults();
		// A manager is a link with ubuUsertype = 1; when several match, the first row returned is
		// used, and null is returned when none match.
		String hql = "from NbcUcBusinessUser where ubuBusinesselement = ? and ubuUsertype = 1 and ubuEnable = 1";
		List<NbcUcBusinessUser> bulist = (List)getHibernateTemplate().find(hql, businessid);
		if (bulist != null && bulist.size() > 0) {
			NbcUcBusinessUser bu = bulist.get(0);
			return bu;
		} else {
			return null;
		}	
	}
	
	@Override
	public final List<NbcUcBusinessUser> retrieveBusinessUserByUserId(String uduUser){
		// Returns the found list as it is, so the caller receives an empty list rather than null
		// when nothing matches.
		String strSql = "FROM NbcUcBusinessUser WHERE ubuUser = ? and ubuEnable = 1";
		List<NbcUcBusinessUser> lstnudu = (List)getHibernateTemplate().find(strSql, uduUser);
		return lstnudu;
	}

}
