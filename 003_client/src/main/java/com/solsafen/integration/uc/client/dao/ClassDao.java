package com.solsafen.integration.uc.client.dao;

import com.solsafen.integration.uc.client.db.DataAccessException;
import com.solsafen.integration.uc.client.vo.NbcUcClass;
import com.solsafen.integration.uc.client.vo.NbcUcGrade;

import java.util.List;

/**
 *班级数据访问接口
 */
public interface ClassDao extends GenericDao {
	/**
	 *查询班级列表
	 * @param name 班级名称模糊查询
	 * @param status 班级有效状态
	 * @return List<NbcUcClass>
	 * @throws DataAccessException
	 */
	public List<NbcUcClass> queryClassList(String name, Integer status,Integer pgNum,Integer pgSize)
			throws DataAccessException;

	/**
	 *根据班级ID查询班级
	 * @param classId 班级ID
	 * @return NbcUcClass
	 * @throws DataAccessException
	 */
	public NbcUcClass queryClassById(String classId) throws DataAccessException;

	/**根据用户类型类型和值查询用户对应班级
	 * @param type 用户类型编号
	 * @param param 用户名或身份证号
	 * @return NbcUcClass
	 */
	public NbcUcClass queryClassByStuParam(int type, String param);
	
	/**根据用户类型类型和值查询用户对应班级
	 * @param type 用户类型编号
	 * @param param 班级名称
	 * @return NbcUcClass
	 */
	public NbcUcClass queryClassByTeaParam(int type, String... param);


	/**根据年级和班级查询班级数量</li>
	 * @param gradersId
	 * @param classId
	 * @return 班级数量
	 */
	public int queryClassByCounts(String gradersId,int classId);

	/**根据班级ID删除班级</li>
	 * @param classId
	 * @return
	 */
	public int deleteClass(String classId);

	/**修改班级</li>
	 * @param clazz
	 * @return
	 */
	public int updateClass(NbcUcClass clazz);

	/**新建班级</li>
	 * 
	 * @param clazz
	 * @return
	 */
	public int saveClass(NbcUcClass clazz);

	/**批量增加班级用户</li>
	 * @param arrList
	 * @return
	 */
	public int saveClassTeacher(String classId,Object[] arrList)throws DataAccessException;

	
	/**批量修改班级用户</li>
	 * @param arrList
	 * @return
	 */
	public int updateClassTeacher(String classId,Object[] arrList)throws DataAccessException;;
	
	/**删除班级用户</li>
	 * @param classId
	 * @return
	 */
	public int deleteClassTeacher(String classId)throws DataAccessException;;


	
	/**
	 * Looks up by grade and class numbers, not by IDs.
	 */
	public NbcUcClass queryClassByGradeAndClass(int gradernum, int classnum);
	

	/**
	 * Takes a school ID and returns grades, not classes.
	 */
	public List<NbcUcGrade> queryGradeList(String schoolid);

	
	/**
	 * Returns a single grade.
	 */
	public NbcUcGrade queryGrade(String id, String name, String grader);
	

}
