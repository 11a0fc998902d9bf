/*
 * Declares queries that link teachers to departments: the department links held by one user id,
 * and the teachers who have none.
 */
package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.model.NbcUcDepartmentUser;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;

import java.util.List;

public interface NbcUcDepartmentUserBiz extends BaseBiz{
	
	public List<NbcUcDepartmentUser> findNbcUcDepartmentUserByUserId(String id);
	
	
	/**
	 * Needs no argument; it returns teachers with no department link at all.
	 */
	public List<NbcUcUserTeacher> findTeacherWithoutDepartment();

}
