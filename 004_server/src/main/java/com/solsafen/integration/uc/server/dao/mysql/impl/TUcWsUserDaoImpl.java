/*
 * Queries web-service user rows by name, by id, or by name and password together, returning lists
 * from HQL on the inherited HibernateTemplate.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.TUcWsUserDao;
import com.solsafen.integration.uc.server.model.TUcWsUser;

import java.util.List;

public class TUcWsUserDaoImpl extends BaseDaoImpl implements TUcWsUserDao {

	@Override
	public List<TUcWsUser> retrieveLstUserByUserName(String strUserName,
			String strFlag) {
		// Flag 1 means a search: a null or empty name returns every enabled user, any other name a
		// substring LIKE; any other flag needs an exact name, and strFlag must not be null.
		if (strFlag.equals("1")) {
			if (strUserName == null || strUserName.isEmpty()) {
				return (List)getHibernateTemplate()
						.find("FROM TUcWsUser WHERE tuwuEnable = 1 ORDER BY tuwuCreatetime DESC");
			} else {
				return (List)getHibernateTemplate().find(
						"FROM TUcWsUser WHERE tuwuEnable = 1 AND "
								+ "tuwuUsername LIKE ? ORDER BY tuwuCreatetime DESC",
						"%" + strUserName + "%");
			}
		} else {
			return (List)getHibernateTemplate().find(
					"FROM TUcWsUser WHERE tuwuEnable = 1 AND tuwuUsername = ? ORDER BY tuwuCreatetime DESC",
					strUserName);
		}
	}

	@Override
	public List<TUcWsUser> retrieveLstWsUserById(String strWsUserId, int iFlag) {
		// iFlag is written into the query as the tuwuEnable value, so the same id can be looked up
		// under either enable state.
		return (List)getHibernateTemplate().find(
				"FROM TUcWsUser WHERE pkTuwuUserId = ? AND tuwuEnable = " + iFlag,
				strWsUserId);
	}

	@Override
	public List<TUcWsUser> retrieveLstWsUserByNameAndPassword(
			String strUserName, String strPassword) {
		return (List)getHibernateTemplate().find(
				"FROM TUcWsUser WHERE tuwuUsername = ? AND tuwuPassword = ? AND tuwuEnable = 1",
				new Object[] { strUserName, strPassword });
	}
}
