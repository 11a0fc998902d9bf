/*
 * Reads class course assignments as TUcClassCourse records: one by id, all of them, or filtered by
 * property and column arrays.
 */
package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.model.TUcClassCourse;

import java.util.List;

public interface ClassTeacherCourseBiz extends BaseBiz {
	
	/**
	 * 根据编号查询班级课程安排信息
	 */
	public TUcClassCourse findClassTeacherCourseById(String classTeacherCourseId);
	
	/**
	 * 查询所有班级课程安排信息
	 */
	public List<TUcClassCourse> findAllClassTeacherCourse();
	
	/**
	 * 根据班级查询班级课程安排信息
	 */
	public List<TUcClassCourse> findClassTeacherCourseByColumns(Object[] properties, Object[] columns);
	
	/**
	 * 根据班级查询班级课程安排信息
	 */
	public List<TUcClassCourse> findClassTeacherCourseByColumns(Object[] properties, Object[] columns, int first, int max);
	
	/**
	 * 统计班级课程安排记录数
	 */
	public int getTotalRecordByColumns(Object[] properties, Object[] columns);	
	
}
