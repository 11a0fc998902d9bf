/*
 * Shared entity operations that every business interface shown here extends, except
 * CourseDataManageBiz: add, remove, modify, load by entity class and string id, and the Hibernate
 * SessionFactory.
 */
package com.solsafen.integration.uc.server.biz.core;

import org.hibernate.SessionFactory;

/**
 * 业务层数据访问基接口
 */
public interface BaseBiz {
	
	public Object add(Object o) throws Exception;
	
	public void remove(Object o) throws Exception;
	
	public void modify(Object o) throws Exception;
	
	public Object load(Class entityClass, String id) throws Exception;
	
	public SessionFactory SessionFactroyInstance();
	
}
