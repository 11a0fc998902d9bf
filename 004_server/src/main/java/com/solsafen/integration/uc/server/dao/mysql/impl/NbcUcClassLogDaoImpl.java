/*
 * Writes class-change log entries and reads them back a page at a time, filtered by class id or by
 * class and grade number, newest first. The paged reads open a Query on the DAO's current session
 * and apply the offset and page size to it.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.NbcUcClassLogDao;
import com.solsafen.integration.uc.server.model.NbcUcClassLog;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class NbcUcClassLogDaoImpl extends BaseDaoImpl implements NbcUcClassLogDao {

	@Override
	public void createlog(NbcUcClassLog nbcUcClassLog) {
		this.getHibernateTemplate().setFlushMode(2);
		this.getHibernateTemplate().save(nbcUcClassLog);		
	}


	@Override
	public List<NbcUcClassLog> retrieveClassLogById(String cid, int begin, int size) {
		String hql = "from NbcUcClassLog where  uucClassId = ? order by uucCreatetime desc";
		Session session = this.getSession();
		Query q = session.createQuery(hql);
		q.setString(0, cid);
		// begin is a zero-based row offset and size is the maximum row count; for example, begin
		// 20 with size 10 returns the 21st to the 30th newest entries.
		q.setFirstResult(begin);
		q.setMaxResults(size);
		List<NbcUcClassLog> list = q.list();
		return list;
	}


	@Override
	public List<NbcUcClassLog> retrieveClassLogByClassName(
			int uccClass, int uccGrade,int begin,int size) {
		String hql = "from NbcUcClassLog where  uucClass=? and uucGrade = ? order by uucCreatetime desc";
		Session session = this.getSession();
		Query q = session.createQuery(hql);
		// The class number is bound first and the grade second, following the placeholder order in
		// the HQL.
		q.setInteger(0, uccClass);
		q.setInteger(1, uccGrade);
		q.setFirstResult(begin);
		q.setMaxResults(size);
		List<NbcUcClassLog> list = q.list();
		return list;
	}
	}
