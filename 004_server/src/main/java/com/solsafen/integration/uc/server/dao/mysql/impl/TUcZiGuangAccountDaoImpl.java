/*
 * Finds the enabled account row for a user id through Spring's HibernateDaoSupport template, which
 * this class extends directly, so a session factory must be injected before use.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.dao.TUcZiGuangAccountDao;
import com.solsafen.integration.uc.server.model.TUcZiGuangAccount;

import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class TUcZiGuangAccountDaoImpl extends HibernateDaoSupport implements
		TUcZiGuangAccountDao {

	@Override
	public Object save(Object obj) throws Exception {
		return null;
	}
	@Override
	public void delete(Object obj) throws Exception {
	
	}
	@Override
	public void saveOrUpdate(Object obj) throws Exception {
	
	}
	@Override
	public void update(Object obj) throws Exception {
	
	}
	@Override
	public Object load(Class obj, Object id) {
		return null;
	}
	@Override
	public QueryResults findAll(Class obj) {
		return null;
	}
	@Override
	public void queryPageInfo() {
		
	}
	@Override
	public SessionFactory SessionFactroyInstance() {
		return null;
	}
	@Override
	public void saveWithSql(String sql, Object... params) {
	}
	
	@Override
	public TUcZiGuangAccount findTeacherAccountByUserId(String userId){
        // Only rows with tuzaEnable 1 match; with several, the first in database order is
        // returned, and null means none.
        String hql = "from TUcZiGuangAccount where tuzaUserId = ? and tuzaEnable = 1";  
        List list = getHibernateTemplate().find(hql,userId);
        if (list != null && !list.isEmpty()) {
			return ((TUcZiGuangAccount) list.get(0));
		}
        return null; 
	}
}
