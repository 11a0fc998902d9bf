/*
 * Hibernate lookups for business elements: by id, by name or by number among enabled rows, plus
 * duplicate checks that skip one id. Each list query returns its first row through first().
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.NbcUcBusinessElementDao;
import com.solsafen.integration.uc.server.model.NbcUcBusinessElement;

import java.util.List;

public class NbcUcBusinessElementDaoImpl extends BaseDaoImpl implements
		NbcUcBusinessElementDao {

	/**
	 * 根据业务元素id获取业务元素，没有则返回null
	 */
	@Override
	public NbcUcBusinessElement findNbcUcBusinessElement(String id) {
		// get returns null when no row has this id.
		return (NbcUcBusinessElement) getHibernateTemplate().get(NbcUcBusinessElement.class, id);
	}

	/**
	 * 根据元素名称获取有效的业务元素
	 */
	@Override
	public NbcUcBusinessElement findNbcUcBusinessElementByName(String name) {
		String hql = "from NbcUcBusinessElement where ubsName = ? and ubsEnable = 1";
		return first(getHibernateTemplate().find(hql, name));
	}

	/**
	 * 根据元素序号获取有效的业务元素
	 */
	@Override
	public NbcUcBusinessElement findNbcUcBusinessElementByNumber(String number) {
		String hql = "from NbcUcBusinessElement where ubsNumber = ? and ubsEnable = 1";
		return first(getHibernateTemplate().find(hql, number));
	}

	/**
	 * 根据名称判断业务元素名称是否已被其它元素使用
	 *@param businessElementId排除自己
	 */
	@Override
	public NbcUcBusinessElement findNbcUcBusinessElementByNameWithoutSelf(String name, String businessElementId) {
		Object[] o = {name, businessElementId};
		String hql = "from NbcUcBusinessElement where ubsName = ? and ubsEnable = 1 AND ubsId != ?";
		// Parameters bind by position, so the array order must match the two ? marks: the name
		// first, then the id to skip.
		return first(getHibernateTemplate().find(hql, o));
	}

	/**
	 * 根据序号判断业务元素序号是否已被其它元素使用
	 *@param businessElementId排除自己
	 */
	@Override
	public NbcUcBusinessElement findNbcUcBusinessElementByNumberWithoutSelf(String number, String businessElementId) {
		Object[] o = {number, businessElementId};
		String hql = "from NbcUcBusinessElement where ubsNumber = ? and ubsEnable = 1 AND ubsId != ?";
		return first(getHibernateTemplate().find(hql, o));
	}

	/**
	 * Returns the first row, or null for a null or empty list. With no order by, which of several
	 * duplicates comes first is not fixed here.
	 */
	private NbcUcBusinessElement first(List<?> list) {
		if (list != null && list.size() > 0) {
			return (NbcUcBusinessElement) list.get(0);
		}
		return null;
	}
}
