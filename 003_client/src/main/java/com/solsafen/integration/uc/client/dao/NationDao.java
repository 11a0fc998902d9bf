package com.solsafen.integration.uc.client.dao;

import com.solsafen.integration.uc.client.db.DataAccessException;
import com.solsafen.integration.uc.client.vo.NbcUcNation;

import java.util.List;

/**
 *民族数据访问接口
 */
public interface NationDao extends GenericDao {
	
	/**
	 *查询所有民族
	 * @return List<NbcUcNation>
	 * @throws DataAccessException
	 */
	public List<NbcUcNation> queryNation() throws DataAccessException;

}
