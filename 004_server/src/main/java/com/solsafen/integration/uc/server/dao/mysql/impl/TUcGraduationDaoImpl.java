/*
 * Reads graduation records and related student, class and dictionary rows through Hibernate,
 * mixing HQL on the inherited HibernateTemplate with native SQL and paged queries on the current
 * session. The two column-filter methods share one rule: each name in colNames pairs by index with
 * colValues, tucgSname becomes a substring LIKE match and every other name an equality match, all
 * joined by AND after a 1 = 1 seed. The class keeps no fields of its own.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.TUcGraduationDao;
import com.solsafen.integration.uc.server.model.NbcUcClassStudents;
import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.TUcGraduation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class TUcGraduationDaoImpl extends BaseDaoImpl implements TUcGraduationDao {

	@Override
	public List<Object> getGraduationClassStudents(NbcUcClassStudents sid) {
		StringBuffer hql = new StringBuffer();
		// Cross join restricted by two ids, so each result element is an Object[] of student and
		// class, and the list is empty when either id matches nothing.
		hql.append(" select uces,uc from NbcUcUserExpandStudent uces ,NbcUcClass uc");
		hql.append(" where uces.uuesId = ?");
		hql.append(" and uc.uucId = ?");
		// Student id binds to the first ? and class id to the second, matching the order of the
		// where clause.
		String[] params = { sid.getUcuStudent(), sid.getUcuClassid() };
		List list = getHibernateTemplate().find(hql.toString(), params);
		return list;
	}

	@Override
	public TUcGraduation getGraduationByClassStudents(NbcUcClassStudents sid) {
		StringBuffer hql = new StringBuffer();
		// Table and column names are used here, not entity properties, which is why the query goes
		// through createSQLQuery.
		hql.append(" select uces.uues_Name,uces.uues_Studentno,uc.uuc_Class");
		hql.append(" from t_uc_user_expand_student uces,t_uc_class uc");
		hql.append(" where uces.uues_Id =?");
		hql.append(" and uc.uuc_Id =?");
		List list = getSession().createSQLQuery(hql.toString())
				.setParameter(0, sid.getUcuStudent())
				.setParameter(1, sid.getUcuClassid()).list();
		// An empty TUcGraduation is returned instead of null when no row matches, so callers
		// always get an object, possibly with unset name and number.
		TUcGraduation graduation = new TUcGraduation();
		if (list != null && !list.isEmpty()) {
			Iterator it = list.iterator();
			// Each row overwrites name and number, so with several rows the last one wins.
			while (it.hasNext()) {
				Object[] row = (Object[]) it.next();
				graduation.setTucgSname((String) row[0]);
				graduation.setTucgSno((String) row[1]);
			}
			return graduation;
		}
		return graduation;
	}

	@Override
	public List<TUcGraduation> findGraduationByColumns(String[] colNames,
			String[] colValues) {
		// 1 = 1 lets every filter start with and. Example: names {tucgSname, tucgClassid}, values
		// {Li, A1} give where 1 = 1 and tucgSname like ? and tucgClassid = ? with params %Li%, A1.
		StringBuffer sb = new StringBuffer("from TUcGraduation where 1 = 1 ");
		List<Object> params = new ArrayList<Object>();
		// Filters apply only when both arrays are non-null; colValues must be at least as long as
		// colNames.
		if (colNames != null && colValues != null) {
			for (int i = 0; i < colNames.length; i++) {
				if (colNames[i] == "tucgSname" || colNames[i].equals("tucgSname")) {
					sb.append(" and " + colNames[i] + " like ").append(" ? ");
					params.add("%" + colValues[i] + "%");
					continue;
				}
				sb.append(" and " + colNames[i] + " = ").append(" ? ");
				// String.valueOf turns a null value into the text null rather than binding a null.
				params.add(String.valueOf(colValues[i]));
			}
		}
		String hql = sb.toString();
		List<TUcGraduation> list = (List)getHibernateTemplate().find(hql, params.toArray());
		return list;
	}

	@Override
	public List<TUcGraduation> retrieveGraduationByColumns(String[] colNames,
			String[] colValues, int begin, int size) {
		// Same filter clause as findGraduationByColumns, but values bind on a session Query so the
		// result can be paged; both loops must visit names in the same order so the nth ? gets the
		// nth value.
		StringBuffer hql = new StringBuffer("from TUcGraduation where  1=1 ");
		Session session = getSession();
		if (colNames != null && colValues != null) {
			for (int i = 0; i < colNames.length; i++) {
				if (colNames[i] == "tucgSname" || colNames[i].equals("tucgSname")) {
					hql.append(" and " + colNames[i] + " like ").append(" ? ");
					continue;
				}
				hql.append(" and " + colNames[i] + " = ").append(" ? ");
			}
		}
		// Earlier fragments all end in a space, keeping order by separate; newest records come
		// first.
		hql.append("order by tucgCreatetime desc");
		Query query = session.createQuery(hql.toString());
		int paramIndex = 0;
		if (colNames != null && colValues != null) {
			for (int i = 0; i < colNames.length; i++) {
				if (colNames[i] == "tucgSname" || colNames[i].equals("tucgSname")) {
					query.setString(paramIndex, "%" + colValues[i] + "%");
					paramIndex++;
					continue;
				}
				query.setString(paramIndex,
						colValues[i]);
				paramIndex++;
			}
		}
		// begin is a zero-based offset and size the page length: begin 20, size 10 returns rows 21
		// to 30.
		query.setFirstResult(begin);
		query.setMaxResults(size);
		List<TUcGraduation> list = query.list();
		return list;
	}

	@Override
	public List<NbcUcDiction> retrieveByDicCode(Integer dicCode) {
		return (List)this.getHibernateTemplate().find(
				"SELECT nud FROM NbcUcDiction nud WHERE nud.udDictid=?",
				dicCode);
	}

	@Override
	public List<NbcUcDiction> retrieveByDicType(Integer dicType) {
		return (List)this.getHibernateTemplate().find(
				"SELECT nud FROM NbcUcDiction nud WHERE nud.udDicttype=?",
				dicType);

	}

	@Override
	public List<String> findLastGraduationSemester() {
		// With no ORDER BY the list holds every distinct school year in whatever order the
		// database returns.
		List<String> list = getSession().createSQLQuery("select distinct(tucg_schoolyear) from t_uc_graduation").list();
        return list;
	}

	@Override
	public void modifyTUcGraduation(TUcGraduation tUcGraduation) {
		// Hibernate update reattaches the given entity; its changes are written when the session
		// flushes.
		getSession().update(tUcGraduation);
	}

	@Override
	public TUcGraduation findTUGraduation(String id) {
		 // Hibernate get returns null when no row has this id.
		 TUcGraduation task = (TUcGraduation) getHibernateTemplate().get(TUcGraduation.class,id);
		return task;
	}

	@Override
	public List<TUcGraduation> findAllGraduationBySchoolYear(String usSchoolYear, String eduSysId) {
		// Keeps graduation rows of the given school year whose class, joined on class id, has the
		// given education-system id; only graduation entities are selected.
		return (List)getHibernateTemplate().find("SELECT g FROM TUcGraduation g, NbcUcClass c WHERE g.tucgClassid = c.uucId AND g.tucgSchoolyear=? AND c.uucEdusys=?",
				new Object[] { usSchoolYear, eduSysId });
	}

}
