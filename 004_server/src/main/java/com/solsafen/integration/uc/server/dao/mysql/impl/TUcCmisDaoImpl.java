package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.TUcCmisDao;
import com.solsafen.integration.uc.server.model.TUcCmis;

import java.util.List;

public class TUcCmisDaoImpl extends BaseDaoImpl implements TUcCmisDao {

	@SuppressWarnings("unchecked")
	@Override
	public TUcCmis findTUcCmisByCmisId(final int cmisId,final int type) {

		String hql = "FROM  TUcCmis WHERE tucCmisId = ? AND tucType = ? AND tucEnable = 1";


		// Bound by position: cmisId first (as text, tucCmisId is a String), then type. Returns the first enabled match, or null.
		List list = getHibernateTemplate().find(hql, new Object[]{String.valueOf(cmisId),type});
		if (list != null && !list.isEmpty()) {
			return (TUcCmis) list.get(0);
		}
		return null;
	}

}
