package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.dao.TGradeTeachersDao;

public class TGradeTeachersDaoImpl  extends BaseDaoImpl  implements TGradeTeachersDao {


	/**
	 * Any exception is printed and rethrown as an unchecked exception, so the caller does not
	 * receive an empty QueryResults in that case.
	 */
	public QueryResults findGradeManager(String uucEdusys,Integer uucGrade){
		QueryResults queryResults = new QueryResults();
		try {

			// Order must match the ?s: education system, then grade.
			Object[] value = {uucEdusys,uucGrade};
			String hql = "from TGradeTeachers where tgtEdusys = ? and tgtGrade = ? and tgtEnable = 1 order by tgtCreatetime desc";
			
			queryResults.setResultList(getHibernateTemplate().find(hql,value));
		} catch (Exception e) {

			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return queryResults;
	}

}
