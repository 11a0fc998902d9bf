/*
 * Looks up TUcClassCourse rows by key, in full, or by a dynamic set of column filters, with plain
 * and paged listing and a matching count. The three column-filter methods build the same HQL where
 * clause from parallel name and value arrays, so one filter passed to the count and to the paged
 * list selects the same rows, and they bind every value as a string on a query from getSession().
 * Only the filtered queries require tuccEnable = 1; the id lookup and the full listing do not.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.NbcUcClassTeacherCourseDao;
import com.solsafen.integration.uc.server.model.TUcClassCourse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class NbcUcClassTeacherCourseDaoImpl extends BaseDaoImpl implements
		NbcUcClassTeacherCourseDao {


	@Override
	public TUcClassCourse findClassTeacherCourseById(
			String id) {

		String hql = "from TUcClassCourse where pkTUcClassCoursePk = ?";
		
		List<TUcClassCourse> classCourse = (List)getHibernateTemplate().find(hql, id);
		// When no row has that id a new empty TUcClassCourse is returned instead of null, so
		// callers cannot test for null to detect a miss.
		if (classCourse.size() > 0) {
			return (TUcClassCourse) classCourse.get(0);
		}
		
		return new TUcClassCourse();
	}

	@Override
	public List<TUcClassCourse> queryClassTeacherCoursees() {
		
		// Lists every row, enabled or not, newest tuccCreatetime first.
		String hql = "from TUcClassCourse order by tuccCreatetime desc";
		List<TUcClassCourse> list = (List)getHibernateTemplate().find(hql);
		return list;
	}

	@Override
	public List<TUcClassCourse> findClassTeacherCourseByColumns(Object[] colNames, Object[] colValues) {
		StringBuffer sb = new StringBuffer("from TUcClassCourse where tuccEnable = 1 ");
		// column values are bound as parameters, column names are appended as given
		List<String> params = new ArrayList<String>();
		if(colNames!=null && colValues!=null){
			for(int i=0; i<colNames.length; i++){
				
				// An array or Collection value becomes an IN list with one placeholder per
				// element; any other value becomes an equality test.
				if ( (colValues[i] instanceof Object[]) || (colValues[i] instanceof Collection) ) {
					
					sb.append(" and " + colNames[i] + " in (");
						
					 List<?> values = (colValues[i] instanceof Object[]) ? Arrays.asList((Object[]) colValues[i]) : new ArrayList<Object>((Collection<?>) colValues[i]);
						int len = values.size();
						// An empty list would produce an invalid "in ()", so the method returns an
						// empty result without querying.
						if (len == 0) {
							return new ArrayList<TUcClassCourse>();
						}
						// Example: values ["3","5","8"] append "?,?," here and "?)" below, adding
						// "3", "5", "8" to params in that order so positions line up with
						// placeholders.
						for(int j=0; j<len-1; j++){
							sb.append("?,");
							params.add(String.valueOf(values.get(j)));
						}
						sb.append("?)");
						params.add(String.valueOf(values.get(len-1)));
						
					} else {
						
						sb.append(" and " + colNames[i] + " = ?");
						// String.valueOf turns a null value into the text "null", which is then
						// bound as that string.
						params.add(String.valueOf(colValues[i]));
					}	
				
			}
		}
		String hql = sb.toString();
		// Bound with setString like the paged query below: a String bound by type to the
		// tucSemester entity or an integer property would throw ClassCastException.
		Query q = getSession().createQuery(hql);
		for(int k=0; k<params.size(); k++){
			q.setString(k, params.get(k));
		}
		List<TUcClassCourse> list = q.list();
		return list;
	}

	@Override
	@SuppressWarnings("rawtypes")
	public List<TUcClassCourse> findClassTeacherCourseByColumns(Object[] colNames, Object[] colValues, int offset, int size) {
		
		StringBuffer sb = new StringBuffer("from TUcClassCourse where tuccEnable = 1 ");
		List<String> params = new ArrayList<String>();
		if(colNames!=null && colValues!=null){
			for(int i=0; i<colNames.length; i++){
				
				if ( (colValues[i] instanceof Object[]) || (colValues[i] instanceof Collection) ) {
					
					sb.append(" and " + colNames[i] + " in (");
				
					 List<?> values = (colValues[i] instanceof Object[]) ? Arrays.asList((Object[]) colValues[i]) : new ArrayList<Object>((Collection<?>) colValues[i]);
						int len = values.size();
						if (len == 0) {
							return new ArrayList<TUcClassCourse>();
						}
						for(int j=0; j<len-1; j++){
							sb.append("?,");
							params.add(String.valueOf(values.get(j)));
						}
						sb.append("?)");
						params.add(String.valueOf(values.get(len-1)));
						
					} else {
						
						sb.append(" and " + colNames[i] + " = ?");
						params.add(String.valueOf(colValues[i]));
					}	
				
				}
		}
		// Appended after all filters so the ORDER BY ends the statement and pages follow
		// newest-first order.
		sb.append(" order by tuccCreatetime desc");
		String hql = sb.toString();
		
		Session session = (Session) getSession();
		Query q = session.createQuery(hql);
		for(int k=0; k<params.size(); k++){
			q.setString(k, params.get(k));
		}
		
		// offset is a zero-based row index and size the page length; offset 20 with size 10
		// returns rows 21 to 30.
		q.setFirstResult(offset);
		q.setMaxResults(size);
		List<TUcClassCourse> classCoursees = (List<TUcClassCourse>)q.list();
		return classCoursees;
	}

	@Override
	public int getTotalRecordByColumns(Object[] colNames, Object[] colValues) {
		
		StringBuffer sb = new StringBuffer("select count(*) from TUcClassCourse where tuccEnable = 1 ");
		List<String> params = new ArrayList<String>();
		if(colNames!=null && colValues!=null){
			for(int i=0; i<colNames.length; i++){
				
				if ( (colValues[i] instanceof Object[]) || (colValues[i] instanceof Collection) ) {
					
					sb.append(" and " + colNames[i] + " in (");	
				
				    List<?> values = (colValues[i] instanceof Object[]) ? Arrays.asList((Object[]) colValues[i]) : new ArrayList<Object>((Collection<?>) colValues[i]);
					int len = values.size();
					// Mirrors the empty-result return in the list methods, so an empty IN filter
					// counts as zero.
					if (len == 0) {
						return 0;
					}
					
					for(int j=0; j<len-1; j++){
						sb.append("?,");
						params.add(String.valueOf(values.get(j)));
					}
					
					sb.append("?)");
					params.add(String.valueOf(values.get(len-1)));
					
				} else {
					
					sb.append(" and " + colNames[i] + " = ?");
					params.add(String.valueOf(colValues[i]));
				}	
				
			}
		}
		String hql = sb.toString();
		Session session = (Session) getSession();
		Query query = session.createQuery(hql);
		for(int k=0; k<params.size(); k++){
			query.setString(k, params.get(k));
		}
		// Hibernate 3 returns count(*) as a Long; intValue narrows it for the int return type.
		return ((Long) query.uniqueResult()).intValue();
	}

}
