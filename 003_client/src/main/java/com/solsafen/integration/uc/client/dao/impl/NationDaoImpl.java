/*
 * Loads every row of t_uc_nationcode into NbcUcNation beans through the inherited jh helper, with
 * no filter and no ordering.
 */
package com.solsafen.integration.uc.client.dao.impl;

import com.solsafen.integration.uc.client.dao.NationDao;
import com.solsafen.integration.uc.client.db.DataAccessException;
import com.solsafen.integration.uc.client.vo.NbcUcNation;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.dbutils.handlers.BeanListHandler;

/**
 * 对应数据库表t_uc_nationcode
 * 
 *
 */
public class NationDaoImpl extends GenericDaoImpl implements NationDao {

	/**
	 * 查询所有国家数据表
	 * @return
	 */
	@Override
	public List<NbcUcNation> queryNation() throws DataAccessException{
		List<NbcUcNation> nationList = new ArrayList<NbcUcNation>();
		StringBuffer sql = new StringBuffer();
		// Each alias names the NbcUcNation property that BeanListHandler fills from that column; a
		// property that no label matches stays unset.
		sql.append(" SELECT UN_ID as id,UN_CODE as code,UN_NAME as name,UN_ORDERBY as ordeyBy");
		sql.append(" FROM t_uc_nationcode");
		try {
			nationList = jh.executeQuery(sql.toString(),
					new Object[] { }, new BeanListHandler<NbcUcNation>(
							NbcUcNation.class));
		} catch(SQLException e){

			throw new DataAccessException("SQL查询异常",e);
		}
		return nationList;
	}

}
