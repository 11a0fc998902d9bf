/*
 * Class queries keyed by education-system id and int grade. They also look up a class by id, save
 * a class, and read its assigned courses and head teachers.
 */
package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.biz.ui.gradeclass.model.ClassCourseVO;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.model.NbcUcClass;

import java.util.List;

public interface ClassBiz extends BaseBiz {
	
	/**
	 * 查询班级
	 */
	public QueryResults loadClassesUsersByEduAndGrade(String eduId, int grade);
	
	/**
	 * 查询班级
	 */
	public List<NbcUcClass> loadClasses(String eduId, int grade);
	
	/**
	 * 查询班主任
	 */
	public List findClassTreachersByClassId(String classId);
	
	/**
	 * 保存班级的基本信息
	 */
	public String save(NbcUcClass nucClass) throws Exception;
	
	/**
	 * 获取班级信息（根据班级编号）
	 */
	public NbcUcClass loadClassById(String classId);
	/**
	 * 获取学期信息（根据学期编号）
	 */
	public NbcUcClass findSemester(int semesterId,String eduId);
	/**
	 * 获取所安排的课程
	 */
	public List<ClassCourseVO> findAssignCourses(String classId);
	
	/**
	 * Column names and their values come as two separate String arrays rather than as a map.
	 */
	public List<NbcUcClass> findClassByColumns(String[] columns, String[] values);

}
