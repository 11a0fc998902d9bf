package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.model.NbcUcNationcode;

import java.util.List;

/**
 * 民族对象DAO
 * 
 */
public interface NbcUcNationcodeDao extends BaseDao {
	
	/**
	 * 通过代码查询民族对象 
	 * @param code
	 * @return NbcUcNationcode对象
	 */
	public NbcUcNationcode retrieveNationcodeByCode(String code);
	
	//通过名称查询民族对象
	public NbcUcNationcode retrieveNationcodeByName(String name);

	/**
	 * 查询所有民族对象
	 * 
	 * @return NbcUcNationcode对象集合
	 */
	public List<NbcUcNationcode> retrieveNbcUcNationcodeAll();
}
