/*
 * Reads and edits rows of the t_uc_data_student_record table with native SQL, each query scoped to
 * one operator through op_id. The distinct-value finders step down a hierarchy: education-system
 * levels for an operator, then grade numbers within a level, then class serials within a level and
 * grade, then the students of one class. Read queries see only rows with s_enable = 1; the per-id
 * update clears that flag, while the delete removes rows outright. Every statement runs inside a
 * HibernateCallback, and each placeholder is bound by position with setString.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.NbcUcDataStudentRecordDao;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.transform.Transformers;
import org.springframework.orm.hibernate3.HibernateCallback;

public class NbcUcDataStudentRecordDaoImpl extends BaseDaoImpl implements
		NbcUcDataStudentRecordDao {
	@Override
	public List findEdusysLevels(final String operId) {
		final String sql = "select distinct e_edusys_level from t_uc_data_student_record  where op_id = ? and s_enable = 1  ";
		// A single selected column makes Hibernate return a list of bare values rather than
		// Object[] rows; this is the first step of the level, grade, class chain.
		List list = (List) getHibernateTemplate().execute(
				new HibernateCallback() {

					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						SQLQuery sqlQuery = session.createSQLQuery(sql);
						sqlQuery.setString(0, operId);
						return sqlQuery.list();
					}
				});
		return list;
	}

	@Override
	public List findClassSerialByELevelAndGNum(final String el, final String gn, final String operId) {
		// Takes a level from findEdusysLevels and a grade from findGradeNumsByELevel; the three
		// setString indexes follow the placeholder order el, gn, operId.
		final String sql = "select distinct e_class_serial from t_uc_data_student_record where e_edusys_level = ? and e_grade_gradenum = ? and op_id = ? and s_enable = 1";
		List list = (List) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						SQLQuery sqlQuery = session.createSQLQuery(sql);
						sqlQuery.setString(0, el);
						sqlQuery.setString(1, gn);
						sqlQuery.setString(2, operId);
						return sqlQuery.list();
					}
				});
		return list;
	}

	@Override
	public List findGradeNumsByELevel(final String el, final String operId) {
		// Second step of the chain: grade numbers available within one education-system level for
		// the operator.
		final String sql = "select distinct e_grade_gradenum from t_uc_data_student_record where  e_edusys_level = ? and op_id = ? and s_enable = 1";
		List list = (List) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						SQLQuery sqlQuery = session.createSQLQuery(sql);
						sqlQuery.setString(0, el);
						sqlQuery.setString(1, operId);
						return sqlQuery.list();
					}
				});
		return list;
	}

	@Override
	public List findStudentlByELevelAndGNumAndCserial(final String el, final String gn, final String cs, final String operId) {
		// Two selected columns, so each element is an Object[] holding the student number then the
		// name.
		final String sql = "select s_beadroll_studentno,s_baseinfo_name from t_uc_data_student_record where  e_edusys_level = ? and e_grade_gradenum = ? and e_class_serial = ? and op_id = ? and s_enable = 1";
		List list = (List) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						SQLQuery sqlQuery = session.createSQLQuery(sql);
						sqlQuery.setString(0, el);
						sqlQuery.setString(1, gn);
						sqlQuery.setString(2, cs);
						sqlQuery.setString(3, operId);
						return sqlQuery.list();
					}
				});
		return list;
	}

	@Override
	public List findDataInfoByELevelAndGNumAndCserial(final String el, final String gn, final String cs, final String operId) {
		final StringBuffer sql = new StringBuffer();
		sql.append(" select * ");
		sql.append(" from t_uc_data_student_record");
		sql.append(" where e_edusys_level = ? and e_grade_gradenum = ? and e_class_serial = ?");
		sql.append(" and op_id = ?");
		sql.append(" and s_enable = 1");
		List list = (List) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						// ALIAS_TO_ENTITY_MAP turns each row into a Map keyed by column name, so
						// select * exposes every column under its table name.
						SQLQuery sqlQuery = (SQLQuery) session
								.createSQLQuery(sql.toString())
								.setResultTransformer(
										Transformers.ALIAS_TO_ENTITY_MAP);
						sqlQuery.setString(0, el);
						sqlQuery.setString(1, gn);
						sqlQuery.setString(2, cs);
						sqlQuery.setString(3, operId);
						return sqlQuery.list();
					}
				});
		return list;
	}
	
	@Override
	public Map<String,String> findDataInfo(final String stno, final String operId){
		final StringBuffer sql = new StringBuffer();
		sql.append(" select * ");
		sql.append(" from t_uc_data_student_record");
		// No ORDER BY, so if one operator holds several enabled rows for a student number, which
		// one is returned is not fixed.
		sql.append(" where s_beadroll_studentno = ?");
		sql.append(" and op_id = ?");
		sql.append(" and s_enable = 1");
		List list = (List) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						SQLQuery sqlQuery = (SQLQuery) session
								.createSQLQuery(sql.toString())
								.setResultTransformer(
										Transformers.ALIAS_TO_ENTITY_MAP);
						sqlQuery.setString(0, stno);
						sqlQuery.setString(1, operId);
						return sqlQuery.list();
					}
				});
		// The first matching row is returned, or null when there is no match.
		return list.isEmpty() ? null : (Map<String,String>)list.iterator().next();
	}

	@Override
	public int delDataInfoByELevelAndGNumAndCserial(final String el, final String gn, final String cs, final String sno, final String operId) {
		final StringBuffer sql = new StringBuffer();
		// This removes the operator's rows outright, whatever their s_enable.
		sql.append(" delete  ");
		sql.append(" from t_uc_data_student_record");
		// All five values must match, so this removes one student's rows in one class for one
		// operator.
		sql.append(" where e_edusys_level = ? and e_grade_gradenum = ? and e_class_serial = ? and s_beadroll_studentno = ? and op_id = ?");
		// execute hands back the Object from doInHibernate, here the boxed int from executeUpdate,
		// so it is cast to Integer before unboxing.
		int count = ((Integer) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						SQLQuery sqlQuery = session.createSQLQuery(sql.toString());
						sqlQuery.setString(0, el);
						sqlQuery.setString(1, gn);
						sqlQuery.setString(2, cs);
						sqlQuery.setString(3, sno);
						sqlQuery.setString(4, operId);
						return sqlQuery.executeUpdate();
					}
				})).intValue();
		// The count of deleted rows is returned.
		return count;
	}

	@Override
	public int updateDataInfoById(final String id) {
		final StringBuffer sql = new StringBuffer();
		// Soft delete keyed on sr_id alone, with no op_id check; the row stays in the table but
		// drops out of the read queries above.
		sql.append(" update t_uc_data_student_record set s_enable = 0 where sr_id = ?");
		int count = ((Integer) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						SQLQuery sqlQuery = session.createSQLQuery(sql.toString());
						sqlQuery.setString(0, id);
						return sqlQuery.executeUpdate();
					}
				})).intValue();
		// The count of updated rows is returned.
		return count;
	}
}
