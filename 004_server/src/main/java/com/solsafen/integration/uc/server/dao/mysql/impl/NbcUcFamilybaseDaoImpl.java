/*
 * Finds the enabled (ufbEnable = 1) family base record for a student id. It returns the first
 * match when several exist and null when none does.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.NbcUcFamilybaseDao;
import com.solsafen.integration.uc.server.model.NbcUcFamilybase;

import java.util.List;

public class NbcUcFamilybaseDaoImpl extends BaseDaoImpl implements NbcUcFamilybaseDao {

	@Override
	public NbcUcFamilybase findFamilyBaseByStu(String sid) {
		final String sql="FROM NbcUcFamilybase where ufbStudent=? and ufbEnable=1";
		final List list=this.getHibernateTemplate().find(sql,sid);
		if(list!=null && !list.isEmpty()){
			final NbcUcFamilybase fb=(NbcUcFamilybase)list.get(0);
			return fb;
		}
		return null;
	}

}
