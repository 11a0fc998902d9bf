/*
 * Reads t_uc_data_teacher_record with native SQL, returning each row as a Map keyed by column
 * name. The summary lists only employee id and name for one operator's enabled rows, and the
 * detail fetches full rows for one employee id.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.NbcUcDataTeacherRecordDao;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.transform.Transformers;
import org.springframework.orm.hibernate3.HibernateCallback;

public class NbcUcDataTeacherRecordDaoImpl extends BaseDaoImpl implements
		NbcUcDataTeacherRecordDao {
	@Override
	public List<Map<String, String>> findSummaryDataInfo(final String operId) {
		// Results are typed as Map<String,String> by an unchecked cast; values come back in
		// whatever Java type the driver maps each column to.
		final StringBuffer sql = new StringBuffer();
		sql.append(" select t_baseinfo_employeeid,t_baseinfo_name");
		sql.append(" from t_uc_data_teacher_record");
		sql.append(" where op_id = ? and s_enable = 1");

		List list = (List) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						// Each element is a Map keyed by the two column names.
						SQLQuery sqlQuery = (SQLQuery) session
								.createSQLQuery(sql.toString())
								.setResultTransformer(
										Transformers.ALIAS_TO_ENTITY_MAP);
						sqlQuery.setString(0, operId);
						return sqlQuery.list();
					}
				});
		return list;
	}

	@Override
	public List findDetailDataInfoByEid(final String eid) {
		final StringBuffer sql = new StringBuffer();
		sql.append(" select *");
		sql.append(" from t_uc_data_teacher_record");
		// Unlike the summary, there is no op_id or s_enable filter, so disabled rows and rows of
		// every operator are returned.
		sql.append(" where t_baseinfo_employeeid = ?");
		// Returns a list even for one employee, empty when the id is unknown.
		List list = (List) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						SQLQuery sqlQuery = (SQLQuery) session
								.createSQLQuery(sql.toString())
								.setResultTransformer(
										Transformers.ALIAS_TO_ENTITY_MAP);
						sqlQuery.setString(0, eid);
						return sqlQuery.list();
					}
				});
		return list;
	}
}
