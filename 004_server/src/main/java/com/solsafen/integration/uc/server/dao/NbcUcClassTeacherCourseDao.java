package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.model.TUcClassCourse;

import java.util.List;

/**
 * 班级教师科目对象DAO
 * 
 */
public interface NbcUcClassTeacherCourseDao extends BaseDao {

	/**
	 * 知道班级教师科目Id获取班级教师科目对象
	 * 
	 * @param id
	 * @return TUcClassCourse对象
	 */
	TUcClassCourse findClassTeacherCourseById(String id);

	/**
	 * 获取所有班级教师科目对象 
	 * 
	 * @return List<TUcClassCourse>对象集合
	 */
	List<TUcClassCourse> queryClassTeacherCoursees();

	/**
	 * 通过任意条件查询班级教师科目对象
	 * 
	 * @param columnNames
	 *            域名数组
	 * @param values
	 *            条件数组
	 * @return 班级教师科目集合
	 */
	public List<TUcClassCourse> findClassTeacherCourseByColumns(
			Object[] columnNames, Object[] values);

	/**
	 * 通过任意条件查询班级教师科目对象，分页
	 * 
	 * @param columnNames
	 *            域名数组
	 * @param values
	 *            条件数组
	 * @param firstResult
	 *            起始点
	 * @param maxResults
	 *            每页记录数
	 * @return 班级教师科目集合
	 */
	List<TUcClassCourse> findClassTeacherCourseByColumns(Object[] columnNames,
			Object[] values, int firstResult, int maxResults);

	/**
	 * 通过任意条件查询班级教师科目关系表记录总数
	 * 
	 * @param columnNames
	 *            域名数组
	 * @param values
	 *            条件数组
	 * @return 班级教师科目记录总数
	 */
	public int getTotalRecordByColumns(Object[] columnNames, Object[] values);

}
