package com.solsafen.integration.uc.client.dao;

import com.solsafen.integration.uc.client.db.DataAccessException;
import com.solsafen.integration.uc.client.vo.VO;

import java.util.List;

/**
 *通用数据访问接口
 */
public interface GenericDao {
	
	/**
	 *通用单表查询
	 * 根据sql语句查询某张表的数据信息
	 * @param sql 查询的SQL语句
	 * @param startIndex 查询数据的起始索引位置
	 * @param limit 查询数据的条数
	 * @param obj SQL语句语句中的参数对象
	 * @return List<Object>
	 * @throws DataAccessException
	 */
	public List<Object> queryResult(String sql, int startIndex, int limit, Object ...obj) throws DataAccessException;
	
	/**
	 *通用单表查询
	 * 根据sql语句查询某张表的数据信息数量
	 * @param sql 查询的SQL语句
	 * @param obj SQL语句语句中的参数对象
	 * @return int
	 * @throws DataAccessException
	 */
	public int queryResultNumber(String sql, Object ...obj) throws DataAccessException;
	
	/**
	 *根据ID查询表数据
	 * @param sql 查询的SQL语句
	 * @param id 查询字段的ID
	 * @return Object
	 * @throws DataAccessException
	 */
	public Object queryById(String sql, int id) throws DataAccessException;
	
	/**
	 *通用单表数据更新
	 * @param sql 更新的SQL语句
	 * @param obj SQL语句语句中的参数对象
	 * @return int
	 * @throws DataAccessException
	 */
	public int add(String sql, Object ...obj) throws DataAccessException;
	
	/**
	 *通用单表数据更新
	 * @param sql 更新的SQL语句
	 * @param obj SQL语句语句中的参数对象
	 * @return int
	 * @throws DataAccessException
	 */
	public int update(String sql, Object ...obj) throws DataAccessException;
	
	/**
	 *根据ID删除表数据
	 * @param sql 更新的SQL语句
	 * @param id 删除字段的ID
	 * @return int
	 * @throws DataAccessException
	 */
	public int deleteById(String sql, int id) throws DataAccessException;
	
	
	/**
	 *删除
	 * @param sql 更新的SQL语句
	 * @param obj SQL语句语句中的参数对象
	 * @return int
	 * @throws DataAccessException
	 */
	public int delete(String sql, Object ...obj) throws DataAccessException;
	
	/**
	 *根据sql语句查询表数据
	 * @param sql 查询的SQL语句
	 * @param voClass 查询字段的对应的值对象 
	 * @param obj SQL语句语句中的参数对象
	 * @return List<VO>
	 * @throws DataAccessException
	 */
	public List<VO> queryVO(String sql, Class voClass, Object ...obj) throws DataAccessException;
	
	/**
	 *更新表数据
	 * @param sql 更新的SQL语句
	 * @param obj SQL语句语句中的参数对象
	 * @return int
	 * @throws DataAccessException
	 */
	public int updateVO(String sql, Object ...obj) throws DataAccessException;
}
