/*
 * Declares read-only lookups of dictionary entries as NbcUcDiction objects: by int type, by id
 * text, or all entries at once. Each lookup may throw DataAccessException.
 */
package com.solsafen.integration.uc.client.dao;

import com.solsafen.integration.uc.client.db.DataAccessException;
import com.solsafen.integration.uc.client.vo.NbcUcDiction;

import java.util.List;

/**
 *数值字典数据访问接口
 */
public interface DictionDao extends GenericDao {
	
	/**
	 *根据字典类型查询字典值
	 * @param type 字典类型
	 * @return List<NbcUcDiction>
	 * @throws DataAccessException
	 */
	public List<NbcUcDiction> queryDitctionByType(int type) throws DataAccessException;

	/**
	 * Takes its key as a String, unlike the int type of queryDitctionByType.
	 */
	public List<NbcUcDiction> queryDictionLikeId(String type) throws DataAccessException;
	
	public NbcUcDiction queryDictionById(String type) throws DataAccessException; 

	/**
	 * 查询全部字典
	 */
	public List<NbcUcDiction> queryAllDiction() throws DataAccessException;
}
