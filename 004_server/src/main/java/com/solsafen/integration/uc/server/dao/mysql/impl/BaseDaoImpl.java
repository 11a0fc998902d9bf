/*
 * Implements the shared persistence operations by delegating to Spring's HibernateTemplate, and
 * every DAO implementation here extends this class. The save, update, delete, load and loadAll
 * calls pass straight through. saveWithSql is the only one that drops down to JDBC on the
 * session's connection.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.dao.BaseDao;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.PreparedStatement;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class BaseDaoImpl extends HibernateDaoSupport implements BaseDao {
	
	@Override
	public Object save(Object object) throws Exception{
		return getHibernateTemplate().save(object);
	}
	
	@Override
	public void delete(Object object) throws Exception{
		getHibernateTemplate().delete(object);
	}
	
	@Override
	public void saveOrUpdate(Object object) throws Exception{
		getHibernateTemplate().saveOrUpdate(object);
	}
	
	@Override
	public void update(Object object) throws Exception{
		getHibernateTemplate().update(object);
	}
	
	@Override
	public Object load(Class clazz,Object id){
		// Hibernate's load may hand back an uninitialized proxy, so the database is not read until
		// a property is accessed; the id must be Serializable or this cast fails.
		return getHibernateTemplate().load(clazz, (Serializable)id);
	}

	@Override
	public QueryResults findAll(Class clazz) {
		QueryResults qr = new QueryResults();
		// Wraps loadAll's full table list in a QueryResults with only its result list set.
		qr.setResultList(getHibernateTemplate().loadAll(clazz));
		return qr;
	}

	@Override
	public void queryPageInfo() {
		
	}
	
	@Override
	public SessionFactory SessionFactroyInstance(){
		return getSessionFactory();
	}
	
	/**
	 * The sql runs with its params on the session's own JDBC connection, so it shares that session's
	 * transaction.
	 */
	@Override
	public void saveWithSql(final String sql, final Object... params){
		getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session)throws HibernateException {
				// Takes the raw JDBC connection owned by the Hibernate session rather than opening
				// a new one, so this code must not close it.
				Connection conn = session.connection();
				PreparedStatement stmt = null;
				int row = 0;
				try {
					stmt = conn.prepareStatement(sql);
					// JDBC parameters are 1-based, so params[0] binds to the first ? in sql; the
					// number of params must match the number of placeholders.
					for (int i = 0; i < params.length; i++) {
						stmt.setObject(i + 1, params[i]);
					}
					row = stmt.executeUpdate();
				} catch (SQLException e) {
					// A failing statement is printed and rethrown so the exception reaches
					// the caller.
					e.printStackTrace();
					throw new HibernateException(e);
				}finally{
					if(stmt != null){
						try {
							stmt.close();
						} catch (SQLException e) {
							e.printStackTrace();
						}
					}
					// The flush runs in the finally block, so pending Hibernate changes are
					// flushed even after the statement has failed.
					session.flush();
				}
				return row;
			}
		});		
	}


}
