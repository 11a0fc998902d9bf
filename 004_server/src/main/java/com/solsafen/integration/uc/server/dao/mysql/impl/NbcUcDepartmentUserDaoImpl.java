/*
 * Looks up department membership rows (NbcUcDepartmentUser), keeping only those with uduEnable =
 * 1. It can fetch all members of a department, the manager-type row, or the rows for one user. The
 * single-result lookups return the first match, or null when none exists.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.dao.NbcUcDepartmentUserDao;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentUser;

import java.util.List;

public class NbcUcDepartmentUserDaoImpl extends BaseDaoImpl implements
		NbcUcDepartmentUserDao {

	@Override
	public QueryResults findusersByDepartmentId(String departmentid) {
		QueryResults queryResults = new QueryResults();
		final String hql = "from NbcUcDepartmentUser where uduDepartmentelement = ? and uduEnable = 1";
		queryResults.setResultList(getHibernateTemplate().find(hql, departmentid));
		return queryResults;
	}

	@Override
	public NbcUcDepartmentUser findManagerByDepartmentId(String businessid) {
		QueryResults queryResults = new QueryResults();
		// uduUsertype = 1 selects manager rows; when several exist, the first one in list order is
		// returned.
		String hql = "from NbcUcDepartmentUser where uduDepartmentelement = ? and uduUsertype = 1 and uduEnable = 1";
		List<NbcUcDepartmentUser> dulist = (List)this.getHibernateTemplate().find(hql,businessid);
		if(dulist != null && dulist.size() > 0)
		{
			NbcUcDepartmentUser du = dulist.get(0);
			return du;
		}
		return null;
	}

	@Override
	public NbcUcDepartmentUser findDeparentmentUserByUId(String uid) {
		// A user in several departments still yields one row, the first one returned.
		final String hql = "from NbcUcDepartmentUser where  uduUser = ? and uduEnable = 1";	
		List list=this.getHibernateTemplate().find(hql,uid);	
		if(list!=null && !list.isEmpty()){
			return (NbcUcDepartmentUser)list.get(0);
		}
		return null;
	}

	@Override
	public final List<NbcUcDepartmentUser> retrieveNbcUcDepartmentUserByUserId(final String uduUser){
		// Unlike findDeparentmentUserByUId, this keeps only uduUsertype = 2 rows and returns all
		// of them, not just the first.
		final String strSql = "FROM NbcUcDepartmentUser WHERE uduUser = ? and uduEnable = 1 and uduUsertype = 2";
		final List<NbcUcDepartmentUser> lstnudu=(List)this.getHibernateTemplate().find(strSql, uduUser);
		return lstnudu;
	}
}
