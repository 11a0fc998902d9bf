/*
 * Writes and pages through teacher change-log records, and lists enabled NbcUcClassTeachers rows
 * for a class. Both pagers bind parameters with setString on a query from getSession() and apply
 * begin as a zero-based offset and size as a page length.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.NbcUcClassTeachersLogDao;
import com.solsafen.integration.uc.server.model.NbcUcClassTeachersLog;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateTemplate;

public class NbcUcClassTeachersLogDaoImpl extends BaseDaoImpl implements
		NbcUcClassTeachersLogDao {

	/**
	 * 根据班级id查找所有班级教师
	 */
	@Override
	public List findManagerByClassId(String uucId) {
		// Returns NbcUcClassTeachers entities filtered on ucmClassid and ucmEnable = 1.
		String hql = "from NbcUcClassTeachers where ucmClassid = ? and ucmEnable = 1";
		List list = getHibernateTemplate().find(hql, uucId);
		return list;
	}

	@Override
	public Object createLog(Object object) {
		// Eager flush mode makes the template flush the session after the save, so the insert
		// reaches the database before the call returns.
		getHibernateTemplate().setFlushMode(HibernateTemplate.FLUSH_EAGER);
		return getHibernateTemplate().save(object); 

	}

	/**
	 * 教师中心中查询所有变更记录
	 * @param tid 教师ID
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<NbcUcClassTeachersLog> retrieveTeacherLogByPager(String tid,int begin,int size) {
		// No ORDER BY, so the row order across pages is not fixed by this query.
		String strsql="FROM NbcUcClassTeachersLog WHERE ucmTeacher = ? ";
		Session session = (Session) getSession();
		Query q = session.createQuery(strsql);
		q.setString(0, tid);
		q.setFirstResult(begin);
		q.setMaxResults(size);
		List<NbcUcClassTeachersLog> list = q.list();
		return list;
	}

	/**
	 * 班级教师异动记录，按创建时间倒序
	 * @param cid 班级ID
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<NbcUcClassTeachersLog> retrieveTeacherLogByPager(String cid,String uccClass,String UccGrade,int begin,int size){
		String strsql="FROM NbcUcClassTeachersLog WHERE ucmClassid = ? and ucmClass = ? and ucmGrade=? order by ucmCreatetime desc";
		Session session = (Session) getSession();
		Query q = session.createQuery(strsql);
		q.setString(0, cid);
		q.setString(1, uccClass);
		q.setString(2, UccGrade);
		q.setFirstResult(begin);
		q.setMaxResults(size);
		List<NbcUcClassTeachersLog> list = q.list();
		return list;
	}
}
