/*
 * Looks up one enabled TUcCmis by id and type, and lists the first-aid records of one student id,
 * both through HQL on the inherited HibernateTemplate.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.TUcSFirstaidDao;
import com.solsafen.integration.uc.server.model.TUcCmis;
import com.solsafen.integration.uc.server.model.TUcSFirstaid;

import java.util.List;

public class TUcSFirstaidDaoImpl extends BaseDaoImpl implements TUcSFirstaidDao {

	public TUcCmis findTUcCmisByCdmisId(int cmisId, int type) {
		String hql = "FROM  TUcCmis WHERE tucCmisId = ? AND tucType = ? AND tucEnable = 1";
		List list = getHibernateTemplate().find(hql, new Object[] { cmisId, type });
		// With several matches only the first is returned, and no order is set; null means none is
		// enabled.
		if (list != null && !list.isEmpty()) {
			return (TUcCmis) list.get(0);
		}
		return null;
	}

	@Override
	public List<TUcSFirstaid> findTUcSFirstaidByCmisId(String sid) {
		String hql = "FROM  TUcSFirstaid WHERE fkTUcStudentId = ?";
		List list = getHibernateTemplate().find(hql, sid);
		return list;
	}
}
