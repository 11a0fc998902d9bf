package com.solsafen.integration.uc.client.dao;

import com.solsafen.integration.uc.client.db.DataAccessException;
import com.solsafen.integration.uc.client.vo.NbcUcParent;

import java.util.List;

public interface ParentDao extends GenericDao {
	
	/**
	 *根据家长ID查询家长
	 * @param parentId 家长ID
	 * @return NbcUcParent
	 * @throws DataAccessException
	 */
	public NbcUcParent queryParentById(String parentId) throws DataAccessException;
	
	/**
	 *根据家长姓名查询家长
	 * @param name 家长姓名
	 * @param status 家长有效状态
	 * @return List<NbcUcParent>
	 * @throws DataAccessException
	 */
	public List<NbcUcParent> queryParentByName(String name, Integer status) throws DataAccessException;
	
	/**
	 * Takes the same type-and-param pair as ClassDao.queryClassByStuParam.
	 */
	public List<NbcUcParent> queryParentByStudentParam(int type, String param) throws DataAccessException;
	
}
