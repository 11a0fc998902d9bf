package com.solsafen.integration.uc.client.dao;

import com.solsafen.integration.uc.client.db.DataAccessException;
import com.solsafen.integration.uc.client.vo.NbcUcEdusys;

import java.util.List;

/**
 *教育体系数据访问接口
 */
public interface EdusysDao extends GenericDao {
	
	/**
	 *查询所有教育体系
	 * @return List<NbcUcEdusys>
	 * @throws DataAccessException
	 */
	public List<NbcUcEdusys> queryEdusys() throws DataAccessException;

}
