package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.biz.ui.gradeclass.model.ClassCourseVO;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.model.NbcUcClass;

import java.util.List;

/**
 * Classes, grades and semesters all come back as NbcUcClass, so what a result stands for depends
 * on which finder produced it.
 */
public interface NbcUcClassDao extends BaseDao {

	/**
	 * gradeNum is a primitive int here, so a grade must always be given; findGradeByEdusys takes a
	 * nullable Integer instead.
	 */
	public List<NbcUcClass> loadClasses(String edusys, int gradeNum);

	public List<NbcUcClass> loadGradeByEduSysId(String edu_sysid);

	/**
	 * Returns QueryResults rather than a typed list, unlike the loaders above.
	 */
	public QueryResults loadGradeManager(String parentId, String className);

	/**
	 * find semester class
	 * 
	 * @param year
	 * @param term
	 */
	NbcUcClass findSemester(int year, String term);

	/**
	 * @param edusysId
	 * @param gradenum
	 * @param classserial
	 * @return
	 */
	NbcUcClass findClassByEduSysIdAndGradenumAndClassSerial(String edusysId,
			int gradenum, int classserial);

	/**
	 * 通过学制ID和年级标志得到年级对象
	 * 
	 * @param edusysId
	 * @param gradeNum
	 * @return
	 */
	NbcUcClass findGradeByEdusys(String edusysId, Integer gradeNum);

	/**
	 * 获取班级的授课任务
	 * 
	 * @param classId
	 * @return
	 */
	List<ClassCourseVO> findAssignCourses(String classId);

	/**
	 * 通过任意条件查询班级
	 * 
	 * @param columns
	 *            字段名
	 * @param values
	 *            字段值
	 * @return
	 */
	List<NbcUcClass> findClassByColumns(String[] columns, String[] values);

	/**
	 * 通过班级Id查询班级对象
	 * @param classId
	 * @return
	 */
	NbcUcClass findClassById(String classId);
	
}
