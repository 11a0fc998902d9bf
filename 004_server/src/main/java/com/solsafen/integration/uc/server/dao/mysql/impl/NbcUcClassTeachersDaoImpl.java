/*
 * Lists the enabled teacher assignments of one class, matching ucmClassid against uucId and
 * skipping rows whose ucmEnable is not 1.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.NbcUcClassTeachersDao;

import java.util.List;

public class NbcUcClassTeachersDaoImpl extends BaseDaoImpl implements
		NbcUcClassTeachersDao {

	/**
	 * 根据班级id查找所有班级教师
	 */
	@Override
	public List findManagerByClassId(String uucId) {
		String hql = "from NbcUcClassTeachers where ucmClassid = ? and ucmEnable = 1";
		List list = getHibernateTemplate().find(hql, uucId);
		return list;
	}
}
