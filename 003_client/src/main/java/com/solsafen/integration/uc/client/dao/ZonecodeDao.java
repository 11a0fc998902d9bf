package com.solsafen.integration.uc.client.dao;

import com.solsafen.integration.uc.client.db.DataAccessException;
import com.solsafen.integration.uc.client.vo.NbcUcZonecode;

import java.util.List;

/**
 *国标数据访问接口
 */
public interface ZonecodeDao extends GenericDao {
	
	/**
	 *根据国标号查询所有市级以下的国标号
	 * @param zcode 省级国标号
	 * @return List<NbcUcZonecode>
	 * @throws DataAccessException
	 */
	public List<NbcUcZonecode> queryZonecodeLikeZcode(String zcode) throws DataAccessException;
	
	/**
	 *根据国标号查询国标号
	 * @param zcode 国标号
	 * @return NbcUcZonecode
	 * @throws DataAccessException
	 */
	public NbcUcZonecode queryZonecodeByZcode(String zcode) throws DataAccessException;

}
