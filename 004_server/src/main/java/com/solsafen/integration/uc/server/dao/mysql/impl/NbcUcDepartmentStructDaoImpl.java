/*
 * Reads department tree links (NbcUcDepartmentStruct rows, each pairing an element with its parent
 * element) through the inherited Hibernate template, and wraps each result list in a new
 * QueryResults. Every query keeps only rows with udsEnable = 1. Roots are rows whose parent
 * element is null, and children are found by the parent's udId. The WithLike variants add a
 * substring match on the element's udName by wrapping the key in % signs, so an empty key gives
 * "%%" and matches any non-null name. The methods share no state beyond the template, so they can
 * be called in any order.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.dao.NbcUcDepartmentStructDao;

import java.util.List;

public class NbcUcDepartmentStructDaoImpl extends BaseDaoImpl implements
		NbcUcDepartmentStructDao {

	@Override
	public QueryResults loadDepartmentStructRoot() {
		QueryResults queryResults=new QueryResults();
		// A root must also point at an element, so a row whose parent and element are both null is
		// left out.
		final String hql="from NbcUcDepartmentStruct where nbcUcDepartmentElementByUdsPelement is null and " +
				"nbcUcDepartmentElementByUdsElement is not null and udsEnable = 1";
		List list=this.getHibernateTemplate().find(hql);	
		queryResults.setResultList(list);
		return queryResults;
	}

	@Override
	public QueryResults loadDepartmentStructRootWithoutEdusys() {
		QueryResults queryResults=new QueryResults();
		// Same filter as loadDepartmentStructRoot, plus the element must have no nbcUcEdusys, so
		// roots tied to an edusys record are left out.
		final String hql="from NbcUcDepartmentStruct where nbcUcDepartmentElementByUdsPelement is null and " +
				"nbcUcDepartmentElementByUdsElement.nbcUcEdusys is null and " +
				"nbcUcDepartmentElementByUdsElement is not null and udsEnable = 1";
		List list=this.getHibernateTemplate().find(hql);	
		queryResults.setResultList(list);
		return queryResults;
	}

	@Override
	public QueryResults loadDepartmentStructRootWithLike(String likekey) {
		QueryResults queryResults=new QueryResults();
		final String hql="from NbcUcDepartmentStruct where nbcUcDepartmentElementByUdsPelement is null and " +
				"nbcUcDepartmentElementByUdsElement is not null and nbcUcDepartmentElementByUdsElement.udName like ? and udsEnable = 1";
		// A key of "dept" is bound as "%dept%", and a null key becomes "%null%" through string
		// concatenation.
		List list=this.getHibernateTemplate().find(hql,"%"+likekey+"%");	
		queryResults.setResultList(list);
		return queryResults;
	}

	@Override
	public QueryResults loadDepartmentStructEdusys(String esid, String pid) {
		final QueryResults queryResults = new QueryResults();
		String hql = null;
		Object[] value = null;
		// "0" stands for the top level: the parent must be null and only esid is bound. Any other
		// pid is matched against the parent's udId. A null pid throws NullPointerException here.
		if(pid.equals("0"))
		{
			value = new Object[1];
			value[0] = esid;
			hql = "from NbcUcDepartmentStruct where nbcUcDepartmentElementByUdsPelement is null and " +
					"nbcUcDepartmentElementByUdsElement.nbcUcEdusys.ueId = ? and udsEnable = 1";
		}
		else
		{
			value = new Object[2];
			// This order matches the placeholders: the parent id first, then the edusys id.
			value[0] = pid;
			value[1] = esid;
			hql = "from NbcUcDepartmentStruct where nbcUcDepartmentElementByUdsPelement.udId = ? " +
					" and nbcUcDepartmentElementByUdsElement.nbcUcEdusys.ueId = ? and udsEnable = 1";
		}
		queryResults.setResultList(this.getHibernateTemplate().find(hql, value));
		return queryResults;
	}

	@Override
	public QueryResults loadDepartmentStructEdusysWithLike(String esid,
			String pid, String likekey) {
		final QueryResults queryResults = new QueryResults();
		String hql = null;
		Object[] value = null;
		if(pid.equals("0"))
		{
			// For example, esid "E1", pid "0" and key "art" bind ["E1", "%art%"] against the root
			// query.
			value = new Object[2];
			value[0] = esid;
			value[1] = "%"+likekey+"%";
			hql = "from NbcUcDepartmentStruct where nbcUcDepartmentElementByUdsPelement is null and " +
					"nbcUcDepartmentElementByUdsElement.nbcUcEdusys.ueId = ? " +
					"and nbcUcDepartmentElementByUdsElement.udName like ? and udsEnable = 1";
		}
		else
		{
			// Three placeholders are filled in order: the parent udId, the edusys ueId, then the
			// wrapped name key.
			value = new Object[3];
			value[0] = pid;
			value[1] = esid;
			value[2] = "%"+likekey+"%";

			hql = "from NbcUcDepartmentStruct where nbcUcDepartmentElementByUdsPelement.udId = ? " +
					" and nbcUcDepartmentElementByUdsElement.nbcUcEdusys.ueId = ? " +
					"and nbcUcDepartmentElementByUdsElement.udName like ? and udsEnable = 1";
		}
		queryResults.setResultList(this.getHibernateTemplate().find(hql, value));
		
		return queryResults;
	}

	@Override
	public QueryResults loadDepartmentStructByPid(String pid) {
		final QueryResults queryResults = new QueryResults();
		// This returns direct children only, one level below the element whose udId is pid.
		final String hql="from NbcUcDepartmentStruct where nbcUcDepartmentElementByUdsPelement.udId = ? and udsEnable = 1";
		queryResults.setResultList(this.getHibernateTemplate().find(hql, pid));
		return queryResults;
	}

	@Override
	public QueryResults loadDepartmentStructByPidWithLike(String pid,
			String likekey) {
		Object[] value = null;
		value = new Object[2];
		value[0] = pid;
		value[1] = "%"+likekey+"%";
		final QueryResults queryResults = new QueryResults();
		final String hql="from NbcUcDepartmentStruct where nbcUcDepartmentElementByUdsPelement.udId = ? " +
				"and nbcUcDepartmentElementByUdsElement.udName like ? and udsEnable = 1";
		queryResults.setResultList(this.getHibernateTemplate().find(hql, value));
		return queryResults;
	}

	@Override
	public QueryResults loadDepartmentStructByEid(String id) {
		final QueryResults queryResults = new QueryResults();
		// This matches on the row's own element rather than its parent, so it returns the struct
		// rows that place that element in the tree.
		final String hql="from NbcUcDepartmentStruct where nbcUcDepartmentElementByUdsElement.udId = ? and udsEnable = 1";
		queryResults.setResultList(this.getHibernateTemplate().find(hql, id));
		return queryResults;
	}

	@Override
	public QueryResults loadDepartmentStructByEidWithLike(String id,
			String likekey) {
		Object[] value = null;
		value = new Object[2];
		value[0] = id;
		value[1] = "%"+likekey+"%";
		final QueryResults queryResults = new QueryResults();
		// Both conditions apply to the same element, so a row is returned only if its udId equals
		// id and its name contains the key.
		final String hql="from NbcUcDepartmentStruct where nbcUcDepartmentElementByUdsElement.udId = ? " +
				"and nbcUcDepartmentElementByUdsElement.udName like ? and udsEnable = 1";
		queryResults.setResultList(this.getHibernateTemplate().find(hql, value));
		return queryResults;
	}
	
	
}
