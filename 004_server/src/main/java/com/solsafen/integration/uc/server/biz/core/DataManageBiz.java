/*
 * Loads teacher data from an element array and student data for a class and grade under an
 * instance id. It also adds single students to a class.
 */
package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.model.NbcUcClass;

import java.util.Map;

public interface DataManageBiz extends BaseBiz {

	public boolean addLoadTeaData(Object[] elements, String instanceId);
	
	public boolean addLoadStuData(String instanceId, String classId, String gradeId);
	
	public void noticeZgInitData();

	/**
	 * 按学号录入一个学生（已注册则沿用）并关联到班级
	 */
	public void addStudent(Map<String, String> map, NbcUcClass classe);
}
