/*
 * Base class for the business services. It holds an injected HibernateDao and passes the generic
 * add, modify, remove, load and session-factory calls straight to that DAO's base DAO, so
 * subclasses inherit these operations and reach the specific DAOs through getHibernatedao().
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.BaseBiz;
import com.solsafen.integration.uc.server.dao.HibernateDao;

import org.hibernate.SessionFactory;

public class BaseBizImpl implements BaseBiz{
	
	//此属性供后台获取数据用户对象
		protected HibernateDao hibernatedao;
	
	public HibernateDao getHibernatedao()
	{
		return hibernatedao;
	}

	/**
	 * This must be called before any other method. While hibernatedao is null, every delegating
	 * method here and in the subclasses throws a NullPointerException.
	 */
	public void setHibernatedao(HibernateDao hibernatedao)
	{
		this.hibernatedao=hibernatedao;
	}
    
	public Object add(Object obj) throws Exception {
		return hibernatedao.getBaseDao().save(obj);
	}

    public void modify(Object obj) throws Exception {
    	hibernatedao.getBaseDao().saveOrUpdate(obj);
		
	}

	public void remove(Object obj) throws Exception {
		hibernatedao.getBaseDao().delete(obj);
		
	}

	public Object load(Class obj, String id) throws Exception {
		return hibernatedao.getBaseDao().load(obj, id);
	}

	public SessionFactory SessionFactroyInstance() {
		return hibernatedao.getBaseDao().SessionFactroyInstance();
	}
}
