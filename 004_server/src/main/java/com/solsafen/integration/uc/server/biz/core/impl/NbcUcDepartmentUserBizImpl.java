/*
 * Two pass-through queries. One returns the department links of an account from the
 * department-user DAO; the other returns the teachers that have no department, from the teacher
 * DAO. Both return the DAO results unchanged, with no filtering or checks.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.NbcUcDepartmentUserBiz;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentUser;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;

import java.util.List;

public class NbcUcDepartmentUserBizImpl extends BaseBizImpl implements
		NbcUcDepartmentUserBiz {
	
	/**
	 * 根据帐号返回用户与部门的关联关系
	 * @param uduUser 帐号
	 * @return List<NbcUcDepartmentUser> 用户与部门关系列表
	 */
	@Override
	public final List<NbcUcDepartmentUser> findNbcUcDepartmentUserByUserId(String uduUser){
		return  getHibernatedao().getNbcUcDepartmentUserDao().retrieveNbcUcDepartmentUserByUserId(uduUser);
	}
	

	/**
	 * 查询没有部门的教师
	 * @return List<NbcUcUserTeacher> 教师列表
	 */
	@Override
	public final List<NbcUcUserTeacher> findTeacherWithoutDepartment(){
		return getHibernatedao().getNbcUcUserTeacherDao().findTwithoutDepartment();
	}
	

	
}
