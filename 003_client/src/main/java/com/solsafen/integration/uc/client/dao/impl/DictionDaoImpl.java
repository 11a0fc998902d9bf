/*
 * Reads rows of t_uc_diction into NbcUcDiction beans: all rows, the rows of one type, the rows
 * whose id matches a pattern, or one row by exact id. Each method builds the same column list and
 * aliases every column to a bean property name so the commons-dbutils bean handlers can fill the
 * objects. It runs the SQL through the jh helper inherited from GenericDaoImpl and rethrows any
 * SQLException as a DataAccessException that carries the cause.
 */
package com.solsafen.integration.uc.client.dao.impl;

import com.solsafen.integration.uc.client.dao.DictionDao;
import com.solsafen.integration.uc.client.db.DataAccessException;
import com.solsafen.integration.uc.client.vo.NbcUcDiction;

import java.sql.SQLException;
import java.util.List;

import org.apache.commons.dbutils.handlers.BeanHandler;
import org.apache.commons.dbutils.handlers.BeanListHandler;

/**
 * 字典表
 * 
 *
 */
public class DictionDaoImpl extends GenericDaoImpl implements DictionDao {

	/**
	 * 根据字典类型查询对应字典表
	 * @param typeCode 字典类型
	 */
	@Override
	public List<NbcUcDiction> queryDitctionByType(int typeCode)
			throws DataAccessException {
		List<NbcUcDiction> dictionList = null;
		StringBuffer sql = new StringBuffer();
		// The aliases must match NbcUcDiction property names, because BeanListHandler copies each
		// column into the property whose name equals its label; a column whose label matches no
		// property is ignored.
		sql.append(" SELECT UD_DICTID as id,UD_DICTTYPE as type,UD_TYPENAME as typeName,UD_DICTCODE as code,UD_DICTNAME as name,");
		sql.append(" UD_EASYNAME as easyName,UD_NOTE as note,UD_GFCODE as gfcode");
		sql.append(" FROM t_uc_diction");
		sql.append(" WHERE UD_DICTTYPE = ?");
		try {
			// typeCode is bound to the single placeholder; a type with no rows gives an empty list
			// from BeanListHandler.
			dictionList = jh.executeQuery(sql.toString(),
					new Object[] { typeCode }, new BeanListHandler<NbcUcDiction>(
							NbcUcDiction.class));
		} catch (SQLException e) {

			throw new DataAccessException("SQL查询异常", e);
		}
		return dictionList;
	}

	/**
	 * 模糊查询字典码表 
	 * 
	 * @param id
	 * @return
	 * @throws DataAccessException
	 */
	@Override
	public List<NbcUcDiction> queryDictionLikeId(String id)
			throws DataAccessException {
		List<NbcUcDiction> dictionList = null;
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT UD_DICTID as id,UD_DICTTYPE as type,UD_TYPENAME as typeName,UD_DICTCODE as code,UD_DICTNAME as name,");
		sql.append(" UD_EASYNAME as easyName,UD_NOTE as note,UD_GFCODE as gfcode");
		sql.append(" FROM t_uc_diction");
		// The id is bound unchanged, so the caller must put any % or _ wildcards into it: "01%"
		// matches every id starting with 01, while "01" alone matches only that exact id.
		sql.append(" WHERE UD_DICTID like ?");
		try {
			dictionList = jh.executeQuery(sql.toString(),
					new Object[] { id }, new BeanListHandler<NbcUcDiction>(
							NbcUcDiction.class));
		} catch (SQLException e) {

			throw new DataAccessException("SQL查询异常", e);
		}
		return dictionList;
	}

	/**
	 * 通过Id查询字典表
	 * 
	 * @param id
	 * @return
	 * @throws DataAccessException
	 */
	@Override
	public NbcUcDiction queryDictionById(String id)
			throws DataAccessException {
		NbcUcDiction diction = null;
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT UD_DICTID as id,UD_DICTTYPE as type,UD_TYPENAME as typeName,UD_DICTCODE as code,UD_DICTNAME as name,");
		sql.append(" UD_EASYNAME as easyName,UD_NOTE as note,UD_GFCODE as gfcode");
		sql.append(" FROM t_uc_diction");
		sql.append(" WHERE UD_DICTID = ?");
		try {
			// BeanHandler turns only the first returned row into a bean and yields null when no id
			// matches, so callers must check for null.
			diction = (NbcUcDiction) jh.executeQuery(sql.toString(),
					new Object[] { id }, new BeanHandler(
							NbcUcDiction.class));
		} catch (SQLException e) {

			throw new DataAccessException("SQL查询异常", e);
		}
		return diction;
	}

	/**
	 * 查询全部字典
	 */
	@Override
	public List<NbcUcDiction> queryAllDiction() throws DataAccessException {
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT UD_DICTID as id,UD_DICTTYPE as type,UD_TYPENAME as typeName,UD_DICTCODE as code,UD_DICTNAME as name,");
		sql.append(" UD_EASYNAME as easyName,UD_NOTE as note,UD_GFCODE as gfcode");
		sql.append(" FROM t_uc_diction");
		try {
			// The query has no placeholder, so an empty parameter array is passed.
			return jh.executeQuery(sql.toString(), new Object[] {}, new BeanListHandler<NbcUcDiction>(NbcUcDiction.class));
		} catch (SQLException e) {
			throw new DataAccessException("SQL查询异常", e);
		}
	}

}
