package com.solsafen.integration.uc.client.dao;

import com.solsafen.integration.uc.client.db.DataAccessException;
import com.solsafen.integration.uc.client.vo.NbcUcTeacher;

import java.util.List;

public interface TeacherDao extends GenericDao {

	/**
	 *根据教师ID查询教师
	 * @param teacherId 教师ID
	 * @return NbcUcTeacher
	 * @throws DataAccessException
	 */
	public NbcUcTeacher queryTeacherById(String teacherId) throws DataAccessException;
	
	/**
	 *根据教师姓名查询教师
	 * @param name 教师姓名
	 * @param status 教师数据有效状态
	 * @return List<NbcUcTeacher>
	 * @throws DataAccessException
	 */
	public List<NbcUcTeacher> queryTeacherByName(String name, Integer status) throws DataAccessException;

	/**
	 * 根据用户模糊查询老师列表</li>
	 * @param name   用户姓名
	 * @param pgNum  页号
	 * @param pgSize 页大小
	 * @return 老师列表
	 * @throws DataAccessException 数据访问异常
	 */
	public List<NbcUcTeacher> queryTeacherLikeByName(String name, Integer pgNum, 
			Integer pgSize) throws DataAccessException;
	public NbcUcTeacher queryTeacherByEmp(String empId)
	        throws DataAccessException;
	/**
	 * queryTeacher and queryTeacherByClassId each come in paged and unpaged forms. The paged forms
	 * take a page number and size, as queryTeacherLikeByName does.
	 */
	public List<NbcUcTeacher> queryTeacher(Integer pgNum, Integer pgSize) throws DataAccessException;
	public List<NbcUcTeacher> queryTeacher() throws DataAccessException;
	public List<NbcUcTeacher> queryTeacherByClassId(String classId, Integer pgNum, Integer pgSize) throws DataAccessException;
	public List<NbcUcTeacher> queryTeacherByClassId(String classId) throws DataAccessException;

	public List<NbcUcTeacher> queryTeacherUidByClassId(String classId,
	        Integer pageNo, Integer pgSize) throws DataAccessException;

	/**
	 * Separate from queryAllTeacherCounts below, and neither declares DataAccessException.
	 */
	public int queryTeacherCounts();

	//查询教师总人数
	public int queryAllTeacherCounts();

	public List<NbcUcTeacher> queryTeacherByDepart(String depid);
}
