package com.solsafen.integration.uc.client.dao;

import com.solsafen.integration.uc.client.db.DataAccessException;
import com.solsafen.integration.uc.client.vo.NbcUcStuClsPar;
import com.solsafen.integration.uc.client.vo.NbcUcStudent;

import java.util.List;

/**
 * 学生数据访问接口
 */
public interface StudentDao extends GenericDao {

	/**
	 * 根据学生ID查询学生
	 * 
	 * @param studentId
	 *            学生ID
	 * @return NbcUcStudent
	 * @throws DataAccessException
	 */
	public NbcUcStudent queryStudentById(String studentId)
			throws DataAccessException;

	/**
	 * 根据学生名查询学生列表
	 * 
	 * @param name
	 *            学生名
	 * @param status
	 *            学生有效状态
	 * @return List<NbcUcStudent>
	 * @throws DataAccessException
	 */
	public List<NbcUcStudent> queryStudentByName(String name, Integer status)
			throws DataAccessException;

	/**
	 * 根据学生学号查询学生
	 * 
	 * @param studentNo
	 *            学生学号
	 * @return NbcUcStudent
	 * @throws DataAccessException
	 */
	public NbcUcStudent queryStudentByNo(String studentNo)
			throws DataAccessException;

	/**
	 * Returns NbcUcStuClsPar rather than NbcUcStudent, unlike queryStudentByNo.
	 */
	public NbcUcStuClsPar queryEcStudentByNo(String studentNo)throws DataAccessException;

	/**
	 * Takes grade and class numbers, not IDs, and declares no DataAccessException.
	 */
	public List<NbcUcStuClsPar> queryECStudentByGradeAndClass(int gradeNum, int classNum);
	
	/**
	 * 根据家长ID查询学生列表
	 * 
	 * @param parentId
	 *            家长ID
	 * @return List<NbcUcStudent>
	 * @throws DataAccessException
	 */
	public List<NbcUcStudent> queryStudentByParentId(String parentId)
			throws DataAccessException;

	/**
	 * 根据班级ID查询学生列表
	 * 
	 * @param classId
	 *            班级ID
	 * @return List<NbcUcStudent>
	 * @throws DataAccessException
	 */
	public List<NbcUcStudent> queryStudentByClassId(String classId)
			throws DataAccessException;

	/**
	 * Takes a grade ID, whereas queryECStudentByGradeAndClass takes numbers.
	 */
	public List<NbcUcStudent> queryStudentByGrade(String gradeId)throws DataAccessException;


	/**
	 * Has no filter or paging arguments.
	 */
	public List<NbcUcStudent> queryStudents()throws DataAccessException;
}
