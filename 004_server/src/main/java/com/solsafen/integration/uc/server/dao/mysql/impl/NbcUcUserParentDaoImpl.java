/*
 * Reads parent and account data for the user center through Hibernate, using HQL lookups for
 * uid–pid links and SSO accounts and native MySQL queries that join parents, family links,
 * students and classes. The list and count methods come in pairs built from the same joins and
 * filters, so a caller can page through a list and show a total that matches it. Each list row is
 * a column-name map, not an entity. A filter argument that is null, empty or not positive drops
 * its condition, and placeholders are bound in the order the conditions are appended.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.NbcUcUserParentDao;
import com.solsafen.integration.uc.server.model.NbcUcUidPid;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandParent;
import com.solsafen.integration.uc.server.model.TSsoAccount;

import java.math.BigInteger;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.transform.Transformers;
import org.hibernate.type.Type;
import org.springframework.orm.hibernate3.HibernateCallback;

public class NbcUcUserParentDaoImpl  extends BaseDaoImpl  implements NbcUcUserParentDao {

	@SuppressWarnings("unchecked")
	@Override
	public List<NbcUcUidPid> findNbcUcUidPidByPid(String pid) {
		
		// Only enabled links (uupEnable = 1) for the given pid are returned; the list is empty
		// when none match.
		String hql = "from NbcUcUidPid up where up.uupPid = ? and up.uupEnable = 1";
		
		return (List)getHibernateTemplate().find(hql, pid);

	}
	@SuppressWarnings("unchecked")
	@Override
	public TSsoAccount findNbcUcSsoInterfaceByUid(String strUid) {
	
	String strSql = "FROM TSsoAccount WHERE enable = 1 AND uid =?";

	// get(0) on an empty result throws IndexOutOfBoundsException, so this assumes an enabled
	// account with that uid exists; when several match, the first row returned wins.
	return (TSsoAccount) getHibernateTemplate().find(strSql, strUid).get(0);

	}

	/**
	 * 检索同在一个班级的家长
	 */
	public List findParentListByClassId(final int begin, final int size, final String classId) {
		// Yields one row per parent–student pair: a parent linked through t_uc_familymember to two
		// students in the class appears twice, and a parent with no t_uc_user_parent row of the
		// same id is left out.
		final StringBuffer sql = new StringBuffer();
		sql.append(" select ucep.UUEP_ID,ucep.UUEP_NAME,ucep.UUEP_RELATIONCODE,ucep.UUEP_TELEPHONE,ucs.NUUS_ID,ucs.NUUS_REALNAME,ucp.NUUP_SSOSTATE");
		sql.append(" from t_uc_user_expand_parent ucep,t_uc_familymember ucf,t_uc_user_student ucs,t_uc_class_students uccs,t_uc_user_parent ucp");
		sql.append(" where ucf.UFM_P = ucep.UUEP_ID");
		sql.append(" and ucf.UFM_S = ucs.NUUS_ID");	
		sql.append(" and ucp.NUUP_ID = ucep.UUEP_ID");
		sql.append(" and uccs.UCU_STUDENT = ucs.NUUS_ID");
		sql.append(" and uccs.UCU_CLASSID = ?");
		sql.append(" order by ucep.UUEP_ID");
		// MySQL limit offset,count: begin 20 and size 10 return the 21st to 30th rows in UUEP_ID
		// order.
		sql.append(" limit ?,?");

		List list = (List) getHibernateTemplate().execute(new HibernateCallback() {

			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				// ALIAS_TO_ENTITY_MAP turns each row into a Map keyed by the selected column
				// labels, such as UUEP_NAME, instead of an Object[].
				final SQLQuery sqlQuery = (SQLQuery) session.createSQLQuery(sql.toString())
						.setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP);
				// Positions follow the SQL text: the class id first, then the offset, then the row
				// count.
				sqlQuery.setString(0, classId);
				sqlQuery.setInteger(1, begin);
				sqlQuery.setInteger(2, size);
				return sqlQuery.list();
			}
		});
		return list;
	}

	/**
	 * Counts the same parent–student rows that findParentListByClassId pages through, so the total
	 * matches the number of list rows, not the number of distinct parents.
	 */
	public long findParentCountsByClassId(final String classId) {
		final StringBuffer sql = new StringBuffer();
		sql.append(" select count(ucep.UUEP_ID)");
		sql.append(" from t_uc_user_expand_parent ucep,t_uc_familymember ucf,t_uc_user_student ucs,t_uc_class_students uccs,t_uc_user_parent ucp");
		sql.append(" where ucf.UFM_P = ucep.UUEP_ID");
		sql.append(" and ucf.UFM_S = ucs.NUUS_ID");	
		sql.append(" and ucp.NUUP_ID = ucep.UUEP_ID");
		sql.append(" and uccs.UCU_STUDENT = ucs.NUUS_ID");
		sql.append(" and uccs.UCU_CLASSID = ?");
		sql.append(" order by ucep.UUEP_ID");

		long counts = (Long) getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				final SQLQuery sqlQuery = session.createSQLQuery(sql.toString());
				sqlQuery.setString(0, classId);
				// A count query yields a single row; its BigInteger value is narrowed to long as
				// the callback result.
				BigInteger bigInt = (BigInteger)sqlQuery.list().iterator().next();
				return bigInt.longValue();
			}
		});
		return counts;
	}
	
	/**
	 * 根据条件查询家长总数
	 */
	public long findParentCountsByEdusysAndGradeAndClass(final String edusys, final int gradeNum,final String classId) {
		
		// paramList and typeList grow together, one entry per appended '?', so index i of each
		// matches the i-th placeholder.
		List<Object> paramList  = new ArrayList<Object>();
		List<Type> typeList  = new ArrayList<Type>();
		final StringBuffer sql = new StringBuffer();
		sql.append(" select count(ucep.UUEP_ID)");
		sql.append(" from t_uc_user_expand_parent ucep,t_uc_familymember ucf,t_uc_user_student ucs,t_uc_class_students uccs,t_uc_class ucc,t_uc_user_parent ucp");
		sql.append(" where ucf.UFM_P = ucep.UUEP_ID");
		sql.append(" and ucf.UFM_S = ucs.NUUS_ID");	
		sql.append(" and ucp.NUUP_ID = ucep.UUEP_ID");
		sql.append(" and uccs.UCU_STUDENT = ucs.NUUS_ID");
		sql.append(" and uccs.UCU_CLASSID = ucc.UUC_ID");
		// Example: edusys empty, gradeNum 3 and classId "C1" append only the grade and class
		// conditions, giving params [3, "C1"] and types [INTEGER, STRING].
		if(edusys != null && !edusys.equals("")){
			sql.append(" and ucc.UUC_EDUSYS = ?");
			paramList.add(edusys);
			typeList.add(Hibernate.STRING);
		}
		// A grade of 0 or below means no grade filter.
		if(gradeNum > 0){
			sql.append(" and ucc.UUC_GRADE = ?");
			paramList.add(gradeNum);
			typeList.add(Hibernate.INTEGER);
		}
		if(classId != null && !classId.equals("")){
			sql.append(" and ucc.UUC_ID = ?");
			paramList.add(classId);
			typeList.add(Hibernate.STRING);
		}
		sql.append(" order by ucep.UUEP_ID");
		
		// The lists are copied into arrays because setParameters takes values and types as
		// matching arrays, and the anonymous callback can only use final locals.
		final Object[] params = paramList.toArray();
		final Type[] types = new Type[typeList.size()];
		final int length = types.length;
		for (int i = 0; i < length; i++) {
			types[i] = (Type) typeList.get(i);
		}

		long counts = (Long) getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				final SQLQuery sqlQuery = session.createSQLQuery(sql.toString());
				sqlQuery.setParameters(params, types);
				BigInteger bigInt = (BigInteger)sqlQuery.list().iterator().next();
				return bigInt.longValue();
			}
		});
		return counts;
	}

	
	/**
	 * Uses the same joins and optional filters as findParentCountsByEdusysAndGradeAndClass, so
	 * that method gives the total for this paging; begin and size are bound last, after any filter
	 * values.
	 */
	public List findParentListByEdusysAndGradeAndClass(final String edusys,  final int gradeNum, final String classId, int begin, int size) {

		List<Object> paramList  = new ArrayList<Object>();
		List<Type> typeList  = new ArrayList<Type>();
		final StringBuffer sql = new StringBuffer();
		sql.append(" select ucep.UUEP_ID,ucep.UUEP_NAME,ucep.UUEP_RELATIONCODE,ucep.UUEP_TELEPHONE,ucs.NUUS_ID,ucs.NUUS_REALNAME,ucp.NUUP_SSOSTATE");
		sql.append(" from t_uc_user_expand_parent ucep,t_uc_familymember ucf,t_uc_user_student ucs,t_uc_class_students uccs,t_uc_class ucc,t_uc_user_parent ucp");
		sql.append(" where ucf.UFM_P = ucep.UUEP_ID");
		sql.append(" and ucf.UFM_S = ucs.NUUS_ID");	
		sql.append(" and ucp.NUUP_ID = ucep.UUEP_ID");
		sql.append(" and uccs.UCU_STUDENT = ucs.NUUS_ID");
		sql.append(" and uccs.UCU_CLASSID = ucc.UUC_ID");
		if(edusys != null && !edusys.equals("")){
			sql.append(" and ucc.UUC_EDUSYS = ?");
			paramList.add(edusys);
			typeList.add(Hibernate.STRING);
		}
		if(gradeNum > 0){
			sql.append(" and ucc.UUC_GRADE = ?");
			paramList.add(gradeNum);
			typeList.add(Hibernate.INTEGER);
		}
		if(classId != null && !classId.equals("")){
			sql.append(" and ucc.UUC_ID = ?");
			paramList.add(classId);
			typeList.add(Hibernate.STRING);
		}
		sql.append(" order by ucep.UUEP_ID");
		sql.append(" limit ?,?");//这是针对MySQL
		// The offset and row count are added after the filters because limit ?,? is the last text
		// appended, so their positions come last.
		paramList.add(begin);
		paramList.add(size);
		typeList.add(Hibernate.INTEGER);
		typeList.add(Hibernate.INTEGER);
		
		final Object[] params = paramList.toArray();
		final Type[] types = new Type[typeList.size()];
		final int length = types.length;
		for (int i = 0; i < length; i++) {
			types[i] = (Type) typeList.get(i);
		}

		List list = (List) getHibernateTemplate().execute(new HibernateCallback() {

			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				final SQLQuery sqlQuery = (SQLQuery) session.createSQLQuery(sql.toString())
						.setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP);
				sqlQuery.setParameters(params, types);
				return sqlQuery.list();
			}
		});
		return list;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NbcUcUidPid findNbcUidPidByPid(String pid) {

		// Unlike findNbcUcUidPidByPid, this returns only the first enabled link, or null when none
		// exists.
		String hql = "from NbcUcUidPid up where up.uupPid = ? and up.uupEnable = 1";
		
		List list = getHibernateTemplate().find(hql, pid);
		
		if (null != list && !list.isEmpty()) {
			
			return (NbcUcUidPid) list.get(0);
		}
		
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<TSsoAccount> findNbcUcSsoInterfaceByUname(String strUname) {

		String hql = "from TSsoAccount where username like ?";

		// The name is wrapped in % on both sides, so any account whose username contains it
		// matches, whether enabled or not.
		List list = getHibernateTemplate().find(hql, "%"+strUname+"%");

		return list;
	}
	
	
	/**
	 * Counts student rows, not parent rows: students in t_uc_user_expand_student with
	 * UUES_STATECODE 1002001, enrolled in a class that passes the filters, and named as UFM_S in
	 * at least one family-member row.
	 */
	public long findParentAccountCountsByEdusysAndGradeAndClass(final String edusys, final int gradeNum,final String classId){
		List<Object> paramList  = new ArrayList<Object>();
		List<Type> typeList  = new ArrayList<Type>();
		final StringBuffer sql = new StringBuffer();
		sql.append(" SELECT COUNT(uces.UUES_ID)");
		sql.append(" FROM t_uc_user_expand_student uces,t_uc_class_students uccs,t_uc_class ucc");
		sql.append(" WHERE uces.UUES_STATECODE = 1002001");
		sql.append(" AND uccs.UCU_CLASSID = ucc.UUC_ID");
		sql.append(" AND uccs.UCU_STUDENT = uces.UUES_ID");
		sql.append(" AND  uces.UUES_ID IN");
		// The IN subquery keeps students with at least one family link; a student with several
		// links still counts once for each class enrollment row.
		sql.append(" (SELECT ucf.UFM_S FROM t_uc_familymember ucf WHERE ucf.UFM_S IS NOT NULL)");
		
		if(edusys != null && !edusys.equals("")){
			sql.append(" and ucc.UUC_EDUSYS = ?");
			paramList.add(edusys);
			typeList.add(Hibernate.STRING);
		}
		if(gradeNum > 0){
			sql.append(" and ucc.UUC_GRADE = ?");
			paramList.add(gradeNum);
			typeList.add(Hibernate.INTEGER);
		}
		if(classId != null && !classId.equals("")){
			sql.append(" and ucc.UUC_ID = ?");
			paramList.add(classId);
			typeList.add(Hibernate.STRING);
		}
		final Object[] params = paramList.toArray();
		final Type[] types = new Type[typeList.size()];
		final int length = types.length;
		for (int i = 0; i < length; i++) {
			types[i] = (Type) typeList.get(i);
		}

		long counts = (Long) getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				final SQLQuery sqlQuery = session.createSQLQuery(sql.toString());
				sqlQuery.setParameters(params, types);
				BigInteger bigInt = (BigInteger)sqlQuery.list().iterator().next();
				return bigInt.longValue();
			}
		});
		return counts;
	}

	/**
	 * Returns the page of students, as maps of UUES_ID and UUES_NAME, whose total is given by
	 * findParentAccountCountsByEdusysAndGradeAndClass; no order by is appended, so the database
	 * decides the row order across pages.
	 */
	@Override
	public List findParentAccountListByEdusysAndGradeAndClass(String edusys,
			int gradeNum, String classId, int begin, int size) {
		List<Object> paramList  = new ArrayList<Object>();
		List<Type> typeList  = new ArrayList<Type>();
		final StringBuffer sql = new StringBuffer();
		sql.append(" SELECT uces.UUES_ID,uces.UUES_NAME");
		sql.append(" FROM t_uc_user_expand_student uces,t_uc_class_students uccs,t_uc_class ucc");
		sql.append(" WHERE uces.UUES_STATECODE = 1002001");
		sql.append(" AND uccs.UCU_CLASSID = ucc.UUC_ID");
		sql.append(" AND uccs.UCU_STUDENT = uces.UUES_ID");
		sql.append(" AND  uces.UUES_ID IN");
		sql.append(" (SELECT ucf.UFM_S FROM t_uc_familymember ucf WHERE ucf.UFM_S IS NOT NULL)");
		
		if(edusys != null && !edusys.equals("")){
			sql.append(" and ucc.UUC_EDUSYS = ?");
			paramList.add(edusys);
			typeList.add(Hibernate.STRING);
		}
		if(gradeNum > 0){
			sql.append(" and ucc.UUC_GRADE = ?");
			paramList.add(gradeNum);
			typeList.add(Hibernate.INTEGER);
		}
		if(classId != null && !classId.equals("")){
			sql.append(" and ucc.UUC_ID = ?");
			paramList.add(classId);
			typeList.add(Hibernate.STRING);
		}
		// The offset and row count go last to match limit ?,?, the final placeholders.
		sql.append(" limit ?,?");
		paramList.add(begin);
		paramList.add(size);
		typeList.add(Hibernate.INTEGER);
		typeList.add(Hibernate.INTEGER);
		final Object[] params = paramList.toArray();
		final Type[] types = new Type[typeList.size()];
		final int length = types.length;
		for (int i = 0; i < length; i++) {
			types[i] = (Type) typeList.get(i);
		}

		List list = (List) getHibernateTemplate().execute(new HibernateCallback() {

			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				final SQLQuery sqlQuery = (SQLQuery) session.createSQLQuery(sql.toString())
						.setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP);
				sqlQuery.setParameters(params, types);
				return sqlQuery.list();
			}
		});
		return list;
	}

	/**
	 * 通过家长的id查询其账户信息
	 */
	public NbcUcUserExpandParent findParentById(String id) {
		StringBuffer sql = new StringBuffer();
		// HQL on the entity, bound by position; returns the first match, or null when the list is
		// empty.
		sql.append("FROM NbcUcUserExpandParent nuuep WHERE uuepId =?");
		Session session = this.getSession();
		Query q = session.createQuery(sql.toString());
		List list = q.setString(0, id).list();
		if(list != null && !list.isEmpty()){
			return (NbcUcUserExpandParent) list.get(0);
		}
		return null;
	}

	
}
