/*
 * Maps between uid and pid through NbcUcUidPid rows. Single lookups return the first match or
 * null, and the list lookups return every match. The queries differ in their uupEnable filter:
 * retrieveUidByPid1 keeps rows with uupEnable = 0, the other filtered lookups keep 1, and
 * retrieveAllUidListByPid applies none.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.NbcUcUidPidDao;
import com.solsafen.integration.uc.server.model.NbcUcUidPid;

import java.util.List;

public class NbcUcUidPidDaoImpl extends BaseDaoImpl implements NbcUcUidPidDao {

	@Override
	public final NbcUcUidPid retrieveUidByPid1(final String nuutId) {
		NbcUcUidPid nuup=null;
		final String strSql = "FROM NbcUcUidPid WHERE uupEnable = 0 AND uupPid =?";
		final List<NbcUcUidPid> lstnuup=(List)this.getHibernateTemplate().find(strSql,nuutId);
		if(lstnuup.size()>0)
		{
			nuup = (NbcUcUidPid)this.getHibernateTemplate().find(strSql,nuutId).get(0);
		}
		return nuup;
	}

	@Override
	public final NbcUcUidPid retrieveUidByPid(final String strPid) {
		NbcUcUidPid nuup=null;
		final String strSql = "FROM NbcUcUidPid WHERE uupEnable = 1 AND uupPid =?";
		final List<NbcUcUidPid> lstnuup=(List)this.getHibernateTemplate().find(strSql,strPid);
		if(lstnuup.size()>0)
		{
			nuup = (NbcUcUidPid)this.getHibernateTemplate().find(strSql,strPid).get(0);
		}
		return nuup;
	}

	@Override
	public final NbcUcUidPid retrievePidByUid(final String strUid) {
		NbcUcUidPid nuup=null;
		final String strSql = "FROM NbcUcUidPid WHERE uupEnable = 1 AND uupUid =?";
		final List<NbcUcUidPid> lstnuup=(List)this.getHibernateTemplate().find(strSql,strUid);
		if(lstnuup.size()>0)
		{
			// With several enabled rows for the uid, the first in list order is returned.
			nuup = lstnuup.get(0);
		}
		return nuup;
	}

	@Override
	public List<NbcUcUidPid> retrieveUidListByPid(final String strPid) {
		// Uses the same filter as retrieveUidByPid but returns every match instead of only the
		// first.
		final String hql="FROM NbcUcUidPid WHERE uupEnable = 1 AND uupPid = ?";
		final List<NbcUcUidPid> lstnuup=(List)this.getHibernateTemplate().find(hql,strPid);
		return lstnuup;
	}

	@Override
	public List<NbcUcUidPid> retrieveAllUidListByPid(final String strPid) {
		// Returns every row for the pid, whatever its uupEnable value.
		final String hql="FROM NbcUcUidPid WHERE uupPid = ?";
		final List<NbcUcUidPid> lstnuup=(List)this.getHibernateTemplate().find(hql,strPid);
		return lstnuup;
	}

}
