/*
 * Fetches an SSO account by uid, with one method for disabled accounts (enable = 0) and one for
 * enabled ones (enable = 1). Both return a new empty TSsoAccount rather than null when nothing
 * matches, so callers must check its fields.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.TSsoAccountDao;
import com.solsafen.integration.uc.server.model.TSsoAccount;

import java.util.List;

public class TSsoAccountDaoImpl extends BaseDaoImpl implements
		TSsoAccountDao {

	/**
	 * 查询未启用（enable = 0）的账户，查不到时返回空对象
	 */
	public final TSsoAccount retrieveNbcUcSsoInterfaceByUid1(final String strUid) {
		TSsoAccount tsa = new TSsoAccount();
		String strSql = "FROM TSsoAccount WHERE enable = 0 AND uid =?";
		List<TSsoAccount> find = (List)getHibernateTemplate().find(strSql, strUid);
		List<TSsoAccount> lsttsa = find;
		if (lsttsa.size() > 0) {
			tsa = find.get(0);
		}
		return tsa;
	}

	@Override
	public final TSsoAccount retrieveNbcUcSsoInterfaceByUid(final String strUid) 
	{
		TSsoAccount tsa = new TSsoAccount();
		
		String strSql = "FROM TSsoAccount WHERE enable = 1 AND uid =?";
		List<TSsoAccount> lsttsa = (List)getHibernateTemplate().find(strSql, strUid);

		if (lsttsa.size() > 0) {
			// Runs the same query again and takes the first row; with several matches, the row
			// order of the database decides which account is returned.
			tsa = (TSsoAccount) getHibernateTemplate().find(strSql, strUid).get(0);
		}

		return tsa;
	}
}
