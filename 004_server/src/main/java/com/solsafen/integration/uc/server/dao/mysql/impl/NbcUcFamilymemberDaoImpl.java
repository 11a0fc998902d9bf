/*
 * Reads enabled (ufmEnable = 1) family member rows, matching on ufmP for the single-row lookup and
 * on ufmS for the list lookup.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.NbcUcFamilymemberDao;
import com.solsafen.integration.uc.server.model.NbcUcFamilymember;

import java.util.List;

public class NbcUcFamilymemberDaoImpl extends BaseDaoImpl implements NbcUcFamilymemberDao {

	@Override
	public NbcUcFamilymember findNbcUcFamilymemberByPid(String pid) {
		// Only the first row is returned when several share the same ufmP, and null when none
		// match.
		final String hql="from NbcUcFamilymember where ufmP = ? and ufmEnable = 1";
		final List list=this.getHibernateTemplate().find(hql,pid);
		if(list!=null && !list.isEmpty()){
			return (NbcUcFamilymember)list.get(0);
		}
		return null;
	}

	@Override
	public List<NbcUcFamilymember> findNbcUcFamilymemberListByPid(String sid) {
		final String hql="from NbcUcFamilymember where ufmS = ? and ufmEnable = 1";
		final List list=this.getHibernateTemplate().find(hql,sid);
		return list;
	}

}
