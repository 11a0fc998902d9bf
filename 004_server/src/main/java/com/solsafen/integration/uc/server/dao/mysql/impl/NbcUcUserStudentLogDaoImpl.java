/*
 * Writes and pages through NbcUcSBeadrollLog entries with Hibernate. createLog saves one entry.
 * The two retrieveStuLogByPager overloads read pages newest first: one filters by class id, class
 * and grade, the other by student. In both, begin is a zero-based offset and size is the page
 * length.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.NbcUcUserStudentLogDao;
import com.solsafen.integration.uc.server.model.NbcUcSBeadrollLog;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateAccessor;

public class NbcUcUserStudentLogDaoImpl extends BaseDaoImpl
    implements NbcUcUserStudentLogDao {

	public void createLog(NbcUcSBeadrollLog nbcUcSBeadrollLog) {
		// FLUSH_EAGER makes the template flush the session at the end of the save, so the insert
		// is sent to the database before this method returns.
		getHibernateTemplate().setFlushMode(HibernateAccessor.FLUSH_EAGER);
		getHibernateTemplate().save(nbcUcSBeadrollLog);
	}

	@SuppressWarnings("unchecked")
	public List<NbcUcSBeadrollLog> retrieveStuLogByPager(String cid, String uccClass, String UccGrade, int begin, int size) {
		String strsql = "FROM NbcUcSBeadrollLog WHERE usbClassid = ? " +
				                      "and usbClass = ? " +
				                      "and usbGrade=? " +
				                      "order by usbCreatetime desc";
		Session session = this.getSession();
		Query q = session.createQuery(strsql);
		q.setString(0, cid);
		q.setString(1, uccClass);
		q.setString(2, UccGrade);

		// Example: begin 20 and size 10 return the 21st to 30th entries by descending
		// usbCreatetime.
		q.setFirstResult(begin);
		q.setMaxResults(size);

		List<NbcUcSBeadrollLog> list = q.list();

		return list;
	}
	@SuppressWarnings("unchecked")
	public List<NbcUcSBeadrollLog> retrieveStuLogByPager(String sid, int begin, int size) {
		String strsql = "FROM NbcUcSBeadrollLog WHERE usbStudent = ? " +
				                      "order by usbCreatetime desc";
		Session session = this.getSession();
		Query q = session.createQuery(strsql);
		q.setString(0, sid);
		q.setFirstResult(begin);
		q.setMaxResults(size);

		List<NbcUcSBeadrollLog> list = q.list();

		return list;
	}
}
