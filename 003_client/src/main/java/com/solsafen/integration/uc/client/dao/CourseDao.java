package com.solsafen.integration.uc.client.dao;

import com.solsafen.integration.uc.client.vo.NbcUcClass;
import com.solsafen.integration.uc.client.vo.NbcUcClassCourse;
import com.solsafen.integration.uc.client.vo.NbcUcCourse;

import java.util.List;

/**
 * Type and ID arguments here are Strings, unlike the int type in ClassDao.
 */
public interface CourseDao extends GenericDao {

	/**
	 * 查询课程列表
	 * 
	 * @return List <NbcUcCourse>
	 */
	public List<NbcUcCourse> queryLstCourses();
	
	/**根据教师查询对应班级</li>
	 */
	public List <NbcUcClassCourse> queryLstClassCourses(String classId,
	        String courseId, String teacherType, String schoolId,Object[] gradeNum);
	
	/**根据教师查询对应课程</li>
	 * @param teacherType 老师类型
	 * @param teacherId 老师ID
	 * @return 
	 */
	public List <NbcUcCourse> queryLstCoursesByTeacherId(String teacherType,
	        String teacherId);
	
	
	
	/**
	 * 根据老师ID|身份证号|用户名，查询所属班级
	 * 
	 * @param type 用户类别编号
	 * @param field 用户名|身份证号|用户名
	 * @return List <NbcUcClass>
	 */
	public List <NbcUcClass> queryLstClasssByTeacherId(String type,
	        String field);

}
