/*
 * Reads administrative zone rows from t_uc_zonecode into NbcUcZonecode beans, either as a list
 * ordered by zone code or as the row for one exact code. Both methods bind the code as a ?
 * parameter through the inherited helper `jh`, map columns to bean properties by their aliases,
 * and rethrow SQLException as DataAccessException.
 */
package com.solsafen.integration.uc.client.dao.impl;

import com.solsafen.integration.uc.client.dao.ZonecodeDao;
import com.solsafen.integration.uc.client.db.DataAccessException;
import com.solsafen.integration.uc.client.vo.NbcUcZonecode;

import java.sql.SQLException;
import java.util.List;

import org.apache.commons.dbutils.handlers.BeanHandler;
import org.apache.commons.dbutils.handlers.BeanListHandler;

public class ZonecodeDaoImpl extends GenericDaoImpl implements ZonecodeDao {
	
	/**
	 * 查询行政区列表
	 */
	public List<NbcUcZonecode> queryZonecodeLikeZcode(String zcode) throws DataAccessException {
		List<NbcUcZonecode> zonecodeList = null;
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT UZ_ID as id,UZ_ZONECODE as zoneCode,UZ_ZONENAME as zoneName,UZ_ROMECODE as romeCode,UZ_LETTERCODE as letterCode,UZ_NAME as name");
		sql.append(" FROM t_uc_zonecode");
		// zcode is bound unchanged, so the caller supplies any wildcards: "33%" matches every code
		// starting with 33, while a code without % matches only itself.
		sql.append(" WHERE UZ_ZONECODE like ?");
		sql.append(" ORDER BY UZ_ZONECODE");
		try {
			zonecodeList = (List<NbcUcZonecode>) jh.executeQuery(sql.toString(), new Object[]{zcode}, new BeanListHandler(NbcUcZonecode.class));
		} catch(SQLException e) {
			throw new DataAccessException("SQL查询异常", e);
		}
		return zonecodeList;
	}

	/**
	 * 根据行政区代码查询行政区信息
	 */
	public NbcUcZonecode queryZonecodeByZcode(String zcode)
			throws DataAccessException {
		NbcUcZonecode zonecode = null ;
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT UZ_ID as id,UZ_ZONECODE as zoneCode,UZ_ZONENAME as zoneName,UZ_ROMECODE as romeCode,UZ_LETTERCODE as letterCode,UZ_NAME as name");
		sql.append(" FROM t_uc_zonecode");
		sql.append(" WHERE UZ_ZONECODE = ?");
		sql.append(" ORDER BY UZ_ZONECODE");
		try{
			// BeanHandler maps only the first row and yields null when no zone has this code.
			zonecode = (NbcUcZonecode) jh.executeQuery(sql.toString(), new Object[]{zcode}, new BeanHandler(NbcUcZonecode.class));
		}catch(SQLException e) {
			throw new DataAccessException("SQL查询异常", e);
		}
		return zonecode;
	}
}
