/*
 * Looks up zone codes by exact code, by exact name, or by a LIKE pattern. The two exact lookups
 * return the first match or null, and the pattern lookup returns every match.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.NbcUcZonecodeDao;
import com.solsafen.integration.uc.server.model.NbcUcZonecode;

import java.util.List;

public class NbcUcZonecodeDaoImpl extends BaseDaoImpl implements
		NbcUcZonecodeDao {

	@SuppressWarnings("unchecked")
	@Override
	public NbcUcZonecode findZonecodeByCode(String code) {
		String hql = "from NbcUcZonecode where uzZonecode = ?";
		List list = getHibernateTemplate().find(hql, code);
		if (null != list && !list.isEmpty()) {
			return (NbcUcZonecode) list.get(0);
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NbcUcZonecode findZonecodeByName(String name) {
		String hql = "from NbcUcZonecode where uzZonename = ?";
		List list = getHibernateTemplate().find(hql, name);
		if (null != list && !list.isEmpty()) {
			return (NbcUcZonecode) list.get(0);
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<NbcUcZonecode> findZonecodeByLikeCode(String likeCode) {
		// likeCode is used as the whole pattern, so the caller supplies the wildcards; a prefix
		// search, for example, needs a trailing %.
		String hql = "FROM NbcUcZonecode where uzZonecode LIKE ?";
		List<NbcUcZonecode> lstNuz = (List)getHibernateTemplate().find(hql, likeCode);
		return lstNuz;
	}

}
