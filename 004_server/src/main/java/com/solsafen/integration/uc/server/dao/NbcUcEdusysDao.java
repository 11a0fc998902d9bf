package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;

/**
 * 学制类dao接口类*
 */
public interface NbcUcEdusysDao extends BaseDao {

	/**
	 * 加载所有学制
	 * 
	 * @return QueryResults对象集合
	 */
	public QueryResults loadAllEdusys();

	/**
	 * 根据学制名称模糊查找学制
	 * 
	 * @param edusysName
	 * @return QueryResults对象集合
	 */
	public QueryResults findEdusysWithLike(String edusysName);

	/*
	 * 根据编号查找学制
	 */
	public QueryResults findEdusysById(String edusys_id);

	/*
	 * 根据类型代码查找学制
	 */
	public NbcUcEdusys findEdusysByTypeCode(String typeCode);

	/*
	 * 根据学制名称查找学制
	 */
	public NbcUcEdusys findEdusysByName(String edusysName);

}
