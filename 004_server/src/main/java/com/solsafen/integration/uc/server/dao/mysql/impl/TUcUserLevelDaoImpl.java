/*
 * Lists a user's enabled level rows for one identity, either every level except one fixed code or
 * only a given code.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.TUcUserLevelDao;
import com.solsafen.integration.uc.server.model.TUcUserLevel;

import java.util.List;

public class TUcUserLevelDaoImpl extends BaseDaoImpl implements TUcUserLevelDao {

	@Override
	public List<TUcUserLevel> retrieveTUcUserLevel(String tuulUserid,
			String tuulIdentity) {
		// Parameters bind in order, user id then identity; the excluded code is written literally
		// into the query.
		String hql = "FROM TUcUserLevel WHERE tuulUserid =? AND tuulIdentity = ? AND tuulEnable =1 AND tuulLevelcode != '3022102'";
		String[] params = { tuulUserid, tuulIdentity };
		List<TUcUserLevel> lstuul = (List)getHibernateTemplate().find(hql, params);
		return lstuul;
	}

	@Override
	public List<TUcUserLevel> retrieveTUcUserLevelByLevecode(String tuulUserid, String tuulIdentity, String levecode) {
		String hql = "FROM TUcUserLevel WHERE tuulUserid =? AND tuulIdentity = ? AND tuulEnable =1 AND tuulLevelcode = ?";
		// The level code binds third, matching the position of its ?.
		String[] params = { tuulUserid, tuulIdentity, levecode };
		List<TUcUserLevel> lstuul = (List)getHibernateTemplate().find(hql, params);
		return lstuul;
	}
}
