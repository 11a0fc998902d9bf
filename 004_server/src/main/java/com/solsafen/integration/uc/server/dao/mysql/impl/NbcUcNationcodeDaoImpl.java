/*
 * Reads NbcUcNationcode entries by unId, by unName, or all at once, with no enable filter.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.NbcUcNationcodeDao;
import com.solsafen.integration.uc.server.model.NbcUcNationcode;

import java.util.List;

public class NbcUcNationcodeDaoImpl extends BaseDaoImpl implements NbcUcNationcodeDao {

	@Override
	public final NbcUcNationcode retrieveNationcodeByCode(final String code) {
		// Created up front so that an unknown code yields an empty NbcUcNationcode rather than
		// null, unlike retrieveNationcodeByName.
		NbcUcNationcode nud = new NbcUcNationcode();
		final String hql="from NbcUcNationcode where unId = ?";
		final List list=this.getHibernateTemplate().find(hql,code);
		if(list!=null && !list.isEmpty()){
			return (NbcUcNationcode)list.get(0);
		}else{
			return nud;
		}
	}

	@Override
	public final NbcUcNationcode retrieveNationcodeByName(final String name) {
		final String hql="from NbcUcNationcode where unName = ?";
		final List list=this.getHibernateTemplate().find(hql,name);
		if(list!=null && !list.isEmpty()){
			// The first match wins when several entries share a name; the result is null when none
			// does.
			return (NbcUcNationcode)list.get(0);
		}
		return null;
	}

	@Override
	public final List<NbcUcNationcode> retrieveNbcUcNationcodeAll() {
		final String hql="from NbcUcNationcode";
		// The list is returned exactly as the template gives it, with no ordering applied.
		final List<NbcUcNationcode> list=(List)this.getHibernateTemplate().find(hql);
		return list;
	}

}
