/*
 * Reads NbcUcSemester records: one by usId, all of them newest first by usCreatetime, one per
 * usSchoolYear, or those matching caller-given column and value pairs. The column lookup builds
 * HQL text from property names. Each name is first checked by isPropertyPath to be a dotted chain
 * of Java identifiers before it is joined into the query, and the values go in only as bound
 * parameters.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.NbcUcSemesterDao;
import com.solsafen.integration.uc.server.model.NbcUcSemester;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * <p>Description: 学期DAO实现层</p>
 */
public class NbcUcSemesterDaoImpl extends BaseDaoImpl implements NbcUcSemesterDao {

	@Override
	public NbcUcSemester findSemesterById(final String semesterId) {
		final String hql="from NbcUcSemester where usId = ?";
		final List list=this.getHibernateTemplate().find(hql,semesterId);
		if(list!=null && !list.isEmpty()){
			return (NbcUcSemester)list.get(0);
		}
		return null;
	}
	
	@Override
	public List<NbcUcSemester> querySemesters() {
		final String hql="from NbcUcSemester order by usCreatetime desc";
		List<NbcUcSemester> list = (List)this.getHibernateTemplate().find(hql);
		// A null result is replaced by an empty list, so callers can iterate without a null check.
		if(list == null){
			return new ArrayList<NbcUcSemester>();
		}
		return list;
	}

	@Override
	public List<NbcUcSemester> queryNonRepeatSemesters() {
		String sql = "from NbcUcSemester group by usSchoolYear order by usCreatetime desc";
		@SuppressWarnings("unchecked")
		List<NbcUcSemester> list = (List)this.getHibernateTemplate().find(sql);
		if(list == null){
			return new ArrayList<NbcUcSemester>();
		}
		return list;
	}
	
	@Override
	public List<NbcUcSemester> findSemesterByColumns(
			String[] colNames, String[] colValues) {
		// Starting with "1 = 1" lets each pair be appended with a leading "and". With no pairs, or
		// with either array null, the query returns every semester.
		StringBuffer sb = new StringBuffer("from NbcUcSemester where 1 = 1 ");
		List<Object> params = new ArrayList<Object>();
		if(colNames != null && colValues != null){
			for (int i=0; i<colNames.length; i++) {
				if (!isPropertyPath(colNames[i])) {
					throw new IllegalArgumentException("Invalid column name: " + colNames[i]);
				}
				sb.append(" and " + colNames[i] + " = ?");
				// Values are matched to names by index. A shorter colValues array throws
				// ArrayIndexOutOfBoundsException, extra values are ignored, and a null value is
				// bound as the text "null".
				params.add(String.valueOf(colValues[i]));
			}
		}
		
		String hql = sb.toString();
		// Bound with setString, as the paged queries do: a String bound by type to an integer
		// property such as usSemestertype would throw ClassCastException.
		Query q = getSession().createQuery(hql);
		for (int k = 0; k < params.size(); k++) {
			q.setString(k, (String) params.get(k));
		}
		List<NbcUcSemester> list = q.list();
		return list;
	}

	private static boolean isPropertyPath(String name) {
		if (name == null || name.length() == 0) {
			return false;
		}
		// The -1 limit keeps empty pieces, so "a..b" and "a." are rejected, while "usSchoolYear"
		// and "a.b" pass.
		for (String part : name.split("\\.", -1)) {
			if (part.length() == 0 || !Character.isJavaIdentifierStart(part.charAt(0))) {
				return false;
			}
			for (int j = 1; j < part.length(); j++) {
				if (!Character.isJavaIdentifierPart(part.charAt(j))) {
					return false;
				}
			}
		}
		return true;
	}
}
