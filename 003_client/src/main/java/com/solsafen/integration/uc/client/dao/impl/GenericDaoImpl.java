/*
 * Base class of the DAOs here. It holds the JdbcHelper they all run SQL through and offers generic
 * helpers for counting rows, for mapping any query onto a bean class and for running updates. Each
 * helper turns an SQLException into a DataAccessException.
 */
package com.solsafen.integration.uc.client.dao.impl;

import com.solsafen.integration.uc.client.dao.GenericDao;
import com.solsafen.integration.uc.client.db.DataAccessException;
import com.solsafen.integration.uc.client.db.JdbcHelper;
import com.solsafen.integration.uc.client.vo.VO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.dbutils.handlers.ArrayHandler;
import org.apache.commons.dbutils.handlers.BeanListHandler;

/**
 * 泛型DAO操作
 * 
 * 
 */
public class GenericDaoImpl implements GenericDao {

	/**
	 * Created by a field initializer, so each DAO instance gets its own helper, which subclasses
	 * reach directly for their queries.
	 */
	protected JdbcHelper jh = new JdbcHelper();

	@Override
	public int add(String sql, Object... params) throws DataAccessException {
		return 0;
	}

	@Override
	public int delete(String sql, Object... params)
			throws DataAccessException {
		return 0;
	}

	@Override
	public int deleteById(String sql, int id) throws DataAccessException {
		return 0;
	}

	@Override
	public Object queryById(String sql, int id) throws DataAccessException {
		return null;
	}

	@Override
	public List<Object> queryResult(String sql, int beign, int size,
			Object... params) throws DataAccessException {
		return null;
	}

	@Override
	public int queryResultNumber(String sql, Object... params)
			throws DataAccessException {
		int counts = 0;
		try {
			// ArrayHandler turns only the first row into an array of its column values, so the
			// count must be the first column, as with SELECT COUNT(*).
			Object[] array = (Object[]) jh.executeQuery(sql, params,
					new ArrayHandler());
			if (array != null && array.length > 0) {
				// The value is cast to Long, so the count must come back as a Long; when no row
				// arrives, counts stays 0.
				Long num = (Long) array[0];
				counts = num.intValue();
			}
		} catch (SQLException e) {

			throw new DataAccessException("SQL查询异常",e);
		}

		return counts;
	}

	@Override
	public int update(String sql, Object... params) throws DataAccessException {
		return 0;
	}

	/**
	 * 通用查询
	 * 
	 * @param param
	 * @return
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<VO> queryVO(String sql, Class clazz, Object... param) throws DataAccessException {
		List voList = new ArrayList();
		try {
			// clazz must be a bean class whose property names match the column labels; the raw
			// types let the result be returned as List<VO>.
			voList = jh.executeQuery(sql.toString(),
					param, new BeanListHandler<VO>(clazz));
		} catch(SQLException e){

			throw new DataAccessException("SQL查询异常",e);
		}
		return voList;
	}

	/**
	 * 通用更新
	 */
	@Override
	public int updateVO(String sql, Object... param) throws DataAccessException {
		int rows = 0;
		try {
			// The param values fill the placeholders in order; the returned number is the row
			// count that jh.executeUpdate reports.
			rows = jh.executeUpdate(sql, param);
		} catch (SQLException e) {

			throw new DataAccessException("SQL查询异常",e);
		}
		return rows;
	}

}
