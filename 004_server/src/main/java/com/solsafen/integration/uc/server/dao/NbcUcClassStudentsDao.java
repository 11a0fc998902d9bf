/*
 * Declares reads and a bulk delete over NbcUcClassStudents records, keyed by class id, student id,
 * or parallel column and value arrays.
 */
package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.model.NbcUcClassStudents;

import java.util.List;

public interface NbcUcClassStudentsDao extends BaseDao {

	/**
	 * Overloaded below by a form taking parallel column and value arrays under the same name.
	 */
	public List<NbcUcClassStudents> findStudentIdsByClassId(
			String classId);

	public void deleteClassStudentsByClassId(String classId);

	public NbcUcClassStudents findNbcUcClassStudentsBySidAndClassId(
			String sid, String classId);

	/**
	 * 通过学生id得到关联表对象
	 * @param sid
	 * @return
	 */
	NbcUcClassStudents findNbcUcClassStudnetsBySid(String sid);
	
	/**
	 * 根据学生id 获取班级关系
	 * 
	 * @param columns
	 *            字段名
	 * @param values
	 *            字段值
	 * @return
	 */
	List<NbcUcClassStudents> findStudentIdsByClassId(String[] columns, String[] values);

}
