/*
 * Reads and soft-deletes class-student links through Hibernate, where a link counts as live only
 * while ucuEnable is 1. Every query here filters on that flag, and deletion only clears it, so
 * removed rows stay in the table but drop out of all lookups. Single-row finders return the first
 * match or null.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.NbcUcClassStudentsDao;
import com.solsafen.integration.uc.server.model.NbcUcClassStudents;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

public class NbcUcClassStudentsDaoImpl extends BaseDaoImpl implements
		NbcUcClassStudentsDao {

	/**
	 * 根据班级id属性查找所有用户
	 * 
	 */
	@Override
	public List<NbcUcClassStudents> findStudentIdsByClassId(String classId) {

		String hql = "from NbcUcClassStudents "
				+ "where ucuEnable = 1 and ucuClassid = ?";
		// Returns full NbcUcClassStudents entities, not bare ids; an unknown classId yields an
		// empty list.
		List<NbcUcClassStudents> list = (List)getHibernateTemplate().find(hql,
				classId);
		return list;
	}

	@Override
	public void deleteClassStudentsByClassId(final String classId) {
		getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session)
					throws HibernateException, SQLException {

				// A bulk HQL update, so instances already loaded in the open session keep their
				// old ucuEnable value.
				String hql = "update NbcUcClassStudents set ucuEnable = 0 where ucuClassid = ?";
				session.createQuery(hql).setString(0, classId)
						.executeUpdate();
				return null;
			}
		});
	}

	@Override
	public NbcUcClassStudents findNbcUcClassStudentsBySidAndClassId(
			String classId, String studentId) {
		String hql = "from NbcUcClassStudents where ucuClassid = ? and ucuStudent = ? and ucuEnable = 1";
		// Order must match the placeholders: classId first, then studentId.
		Object[] params = { classId, studentId };
		List list = getHibernateTemplate()
				.find(hql, params);
		if(list!=null && !list.isEmpty()) return (NbcUcClassStudents)list.get(0);
		
		return null;
	}

	@Override
	public NbcUcClassStudents findNbcUcClassStudnetsBySid(String sid) {
		
		StringBuffer hql=new StringBuffer();
		hql.append(" select uccs from NbcUcClassStudents uccs ,NbcUcClass ucc");
		hql.append(" where uccs.ucuStudent = ?");
		// The join to NbcUcClass means a student whose class is disabled is not found even if the
		// link row is enabled; with several matches the first row of unordered output is returned.
		hql.append(" and uccs.ucuClassid = ucc.uucId");
		hql.append(" and ucc.uucEnable = 1");
		hql.append(" and uccs.ucuEnable = 1");
		List  list = getHibernateTemplate().find(hql.toString(),sid);
		if(list!=null && !list.isEmpty()) return (NbcUcClassStudents)list.get(0);
		
		return null;
	}

	@Override
	public List<NbcUcClassStudents> findStudentIdsByClassId(String[] colNames,
			String[] colValues) {
		
		StringBuffer sb = new StringBuffer("from NbcUcClassStudents where ucuEnable = 1 ");
		// column values are bound as parameters, column names are appended as given
		List<String> params = new ArrayList<String>();
		// colValues must hold at least as many entries as colNames; with colNames null every
		// enabled row is returned. Example: {"ucuClassid"} with {"7"} gives "... where ucuEnable =
		// 1  and ucuClassid = ?" bound to "7".
		if(colNames!=null){
			for(int i=0; i<colNames.length; i++){
				sb.append(" and " + colNames[i] + " = ?");
				params.add(String.valueOf(colValues[i]));
			}
		}
		String hql = sb.toString();
		List<NbcUcClassStudents> list = (List)getHibernateTemplate().find(hql, params.toArray());
		return list;
	}

}
