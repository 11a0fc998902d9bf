package com.solsafen.integration.uc.server.dao;

import java.util.List;
import java.util.Map;

/**
 * NbcUcDataTeacherRecordDao
 */
public interface NbcUcDataTeacherRecordDao extends BaseDao{

	/**
	 * @param edusysid
	 * @return 每条为以 t_baseinfo_employeeid、t_baseinfo_name 为键的 Map
	 */
	public List<Map<String, String>> findSummaryDataInfo(String edusysid);

	/**
	 * Returns a raw List; the element type is not fixed by the signature.
	 */
	public List findDetailDataInfoByEid(String date);
	
}
