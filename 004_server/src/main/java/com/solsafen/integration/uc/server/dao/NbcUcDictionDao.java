package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.model.NbcUcDiction;

import java.util.List;

/**
 * 
 * 数据字典类data access object
 */
public interface NbcUcDictionDao extends BaseDao {
	// 通过id查找数据字典对象
	public NbcUcDiction findDictById(int diction_id);

	// 通过与档次无关的另一个字段的值查找数据字典对象
	public QueryResults findDictByType(int diction_type);

	// 通过模糊与档次无关的另一个字段的值查找数据字典对象
	public QueryResults findDictBylikeId(String edusys_type);

	// 根据档次名称查找数据字典对象
	public NbcUcDiction findDictByName(String diction_name);

	// 根据档次代码与类型查找数据字典对象
	public NbcUcDiction findDictByTypeAndCode(int diction_type,
			int diction_code);

	/**
	 * 
	 * @param name
	 * @return
	 */
	public NbcUcDiction findDictByEasyName(String name);

	// 查找所有数据字典对象
	public List<NbcUcDiction> getAllDiction();
}
