package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.model.NbcUcSemester;

import java.util.List;

/**
 * 学期对象DAO
 * 
 */
public interface NbcUcSemesterDao extends BaseDao {
	/**
     * 通过id查询学期
     * @param semesterId 学期id
     */
	public NbcUcSemester findSemesterById(String semesterId);
	/**
	 * 查询所有学期
	 */
	public List<NbcUcSemester> querySemesters();
	/**
	 * 通过任意条件查询学期
	 * 
	 * @param columnNames
	 *            条件属性名
	 * @param columnValues
	 *            条件属性值
	 * @return 学期的List<NbcUcSemester>对象
	 */
	public List<NbcUcSemester> findSemesterByColumns(String[] columnNames,
			String[] columnValues);
	
	/**
	 * 查询所有学期，去重复
	 * @return 学期
	 */
	public List<NbcUcSemester> queryNonRepeatSemesters();
}
