/*
 * Looks up department elements by id, name or number, and checks whether a name or number is
 * already taken by another element. All finders except the plain id lookup skip rows whose
 * udEnable is not 1. On a miss they return null, except findNbcUcDepartmentElementById1, which
 * returns a new empty element.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.NbcUcDepartmentElementDao;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentElement;

import java.util.List;

public class NbcUcDepartmentElementDaoImpl extends BaseDaoImpl implements
		NbcUcDepartmentElementDao {

	/**
	 * 根据部门元素id获取部门元素
	 */
	@Override
	public NbcUcDepartmentElement findNbcUcDepartmentElementById(String udId) {
	    // Primary-key get with no udEnable filter, so disabled elements are returned too; null
	    // when no row has that id.
	    return (NbcUcDepartmentElement)getHibernateTemplate().get(NbcUcDepartmentElement.class, udId);
	}
	
	/**
	 * 根据部门元素id获取部门信息
	 */
	@Override
	public NbcUcDepartmentElement findNbcUcDepartmentElementById1(String udId){
		NbcUcDepartmentElement nude = new NbcUcDepartmentElement();
		
		String sql = "FROM NbcUcDepartmentElement WHERE udId = ? and udEnable = 1";
		
		List<NbcUcDepartmentElement> list = (List)this.getHibernateTemplate().find(sql, udId);
		if(null != list && list.size() > 0){
			// Without a match the fresh instance created above is returned, so callers never
			// receive null here.
			nude = list.get(0);
		}
		
		return nude;
	}
	
	/**
	 * 根据元素名称获取部门元素
	 */
	@Override
	public NbcUcDepartmentElement findNbcUcDepartmentElementByName(String name){

	    String hql = "from NbcUcDepartmentElement where udName = ? and udEnable = 1";
	    List<NbcUcDepartmentElement> list = (List)getHibernateTemplate().find(hql,name);
	    if (list != null && list.size() > 0) {
	        return list.get(0);
	    }
	    return null;
	}
	
	/**
	 * 根据元素序号获取部门元素
	 */
	@Override
	public NbcUcDepartmentElement findNbcUcDepartmentElementByNumber(String number){

	    String hql = "from NbcUcDepartmentElement where udNumber = ? and udEnable = 1";
	    List<NbcUcDepartmentElement> list = (List)getHibernateTemplate().find(hql,number);
	    if (list != null && list.size() > 0) {
	        return list.get(0);
	    }
	    return null;
	}

	/**
	 * 根据部门名称判断当前部门元素名称是否存在
	 *@param id排除自己
	 */
	@Override
	public NbcUcDepartmentElement findNbcUcDepartmentElementByNameWithoutSelf(String name, String id) {
		// Array order must follow the placeholders: name first, then the id to exclude. A non-null
		// result means another enabled element already uses the name.
		Object[] o = {name, id};
		String hql = "from NbcUcDepartmentElement where udName = ? and udEnable = 1 AND udId != ?";
	    List<NbcUcDepartmentElement> list = (List)getHibernateTemplate().find(hql,o);
	    if (list != null && list.size() > 0) {
	        return list.get(0);
	    }
	    return null;
	}

	/**
	 * 根据部门序号判断当前部门元素序号是否存在
	 *@param id排除自己
	 */
	@Override
	public NbcUcDepartmentElement findNbcUcDepartmentElementByNumberWithoutSelf(String number, String id) {
		// Same check as the name variant, for udNumber; giving element 5 the number 12 conflicts
		// only if an enabled element other than 5 already has number 12.
		Object[] o = {number, id};
		String hql = "from NbcUcDepartmentElement where udNumber = ? and udEnable = 1 AND udId != ?";
	    List<NbcUcDepartmentElement> list = (List)getHibernateTemplate().find(hql, o);
	    if (list != null && list.size() > 0) {
	        return list.get(0);
	    }
	    return null;
	}
}
