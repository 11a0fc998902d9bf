/*
 * Reads enabled business-structure nodes as a tree: roots with no parent element, nodes within one
 * education system, and children of a given parent or element id. Each read has a WithLike variant
 * that also filters the element's ubsName by substring. Every method builds an HQL string and its
 * positional values, runs HibernateTemplate.find, and returns a new QueryResults holding only the
 * result list.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.dao.NbcUcBusinessStructDao;

import java.util.List;

public class NbcUcBusinessStructDaoImpl extends BaseDaoImpl implements NbcUcBusinessStructDao {

	@Override
	public QueryResults loadBusinessStructRoot() {
		QueryResults queryResults = new QueryResults();
		// A root is a struct whose parent element is null but whose own element is set; the query
		// only returns enabled rows (ubsEnable = 1).
		String hql = "from NbcUcBusinessStruct where nbcUcBusinessElementByUbsPelement is null " +
				"and nbcUcBusinessElementByUbsElement is not null and ubsEnable = 1";

		List list = this.getHibernateTemplate().find(hql);
		queryResults.setResultList(list);
        return queryResults;
	}

	@Override
	public QueryResults loadBusinessStructRootWithLike(String likekey) {
		QueryResults queryResults = new QueryResults();
		String hql = "from NbcUcBusinessStruct where nbcUcBusinessElementByUbsPelement is null " +
				"and nbcUcBusinessElementByUbsElement is not null and nbcUcBusinessElementByUbsElement.ubsName like ? and ubsEnable = 1";

		// The key is wrapped in % for a substring match; for example, "math" becomes "%math%". A
		// null key becomes the literal text "%null%" through string concatenation.
		List list = this.getHibernateTemplate().find(hql,"%"+likekey+"%");
		queryResults.setResultList(list);
        return queryResults;
	}

	@Override
	public QueryResults loadBusinessStructEdusys(String esid, String pid) {
		QueryResults queryResults = new QueryResults();
		String hql = null;
		Object[] value = null;


		// A pid of "0" selects top-level nodes of the education system, and any other value is
		// treated as a parent ubsId; a null pid throws NullPointerException here.
		if (pid.equals("0")) {
			value = new Object[1];
			value[0] = esid;
			hql = "from NbcUcBusinessStruct where nbcUcBusinessElementByUbsPelement is null " +
					"and nbcUcBusinessElementByUbsElement.nbcUcEdusys.ueId = ? and ubsEnable = 1";
		} else {
			// Values are stored in the order the ? placeholders appear: parent id first, then
			// edusys id.
			value = new Object[2];
			value[0] = pid;
			value[1] = esid;
			hql = "from NbcUcBusinessStruct where nbcUcBusinessElementByUbsPelement.ubsId = ? " +
					" and nbcUcBusinessElementByUbsElement.nbcUcEdusys.ueId = ? and ubsEnable = 1";
		}
		queryResults.setResultList(getHibernateTemplate().find(hql,value));
		return queryResults;
	}

    @Override
    public QueryResults loadBusinessStructEdusysWithLike(String esid, String pid, String likekey) {
        QueryResults queryResults = new QueryResults();
        String hql = null;
        Object[] value = null;
        // Uses the same "0" rule as loadBusinessStructEdusys, with the wrapped like key added as
        // the last value.
        if(pid.equals("0")) {
            value = new Object[2];
            value[0] = esid;
            value[1] = "%"+likekey+"%";
            hql = "from NbcUcBusinessStruct where nbcUcBusinessElementByUbsPelement is null " +
                    "and nbcUcBusinessElementByUbsElement.nbcUcEdusys.ueId = ? " +
                    "and nbcUcBusinessElementByUbsElement.ubsName like ? and ubsEnable = 1";
        } else {
            // Three values in placeholder order: parent id, edusys id, then the wrapped name
            // pattern.
            value = new Object[3];
            value[0] = pid;
            value[1] = esid;
            value[2] = "%"+likekey+"%";
            hql = "from NbcUcBusinessStruct where nbcUcBusinessElementByUbsPelement.ubsId = ? " +
                    " and nbcUcBusinessElementByUbsElement.nbcUcEdusys.ueId = ? " +
                    "and nbcUcBusinessElementByUbsElement.ubsName like ? and ubsEnable = 1";
        }
        queryResults.setResultList(getHibernateTemplate().find(hql,value));
        return queryResults;
    }

	@Override
	public QueryResults loadBusinessStructByPid(String pid) {
		QueryResults queryResults = new QueryResults();
		// Matches on the parent element's id (Pelement), so this returns the children of pid.
		String hql = "from NbcUcBusinessStruct where nbcUcBusinessElementByUbsPelement.ubsId = ? and ubsEnable = 1";

		queryResults.setResultList(getHibernateTemplate().find(hql,pid));
		return queryResults;
	}

	@Override
	public QueryResults loadBusinessStructByPidWithLike(String pid, String likekey) {
        // Value order follows the query: parent id, then the name pattern.
        Object[] value = new Object[2];
        value[0] = pid;
        value[1] = "%"+likekey+"%";
		QueryResults queryResults = new QueryResults();
		String hql = "from NbcUcBusinessStruct where nbcUcBusinessElementByUbsPelement.ubsId = ? " +
                "and nbcUcBusinessElementByUbsElement.ubsName like ? and ubsEnable = 1";

		queryResults.setResultList(getHibernateTemplate().find(hql,value));
		return queryResults;
	}

	@Override
	public QueryResults loadBusinessStructByEid(String id) {
		QueryResults queryResults = new QueryResults();
		// Matches on the node's own element id (Element), not on its parent's, so this finds the
		// structs that place element id in the tree.
		String hql = "from NbcUcBusinessStruct where nbcUcBusinessElementByUbsElement.ubsId = ? and ubsEnable = 1";

		queryResults.setResultList(getHibernateTemplate().find(hql, id));
		return queryResults;
	}

    @Override
    public QueryResults loadBusinessStructByEidWithLike(String id, String likekey) {
        // Value order follows the query: element id, then the name pattern.
        Object[] value = new Object[2];
        value[0] = id;
        value[1] = "%" + likekey + "%";
        QueryResults queryResults = new QueryResults();
        String hql = "from NbcUcBusinessStruct where nbcUcBusinessElementByUbsElement.ubsId = ? " +
                "and nbcUcBusinessElementByUbsElement.ubsName like ? and ubsEnable = 1";

        queryResults.setResultList(getHibernateTemplate().find(hql, value));
        return queryResults;
    }
}
