package com.solsafen.integration.uc.server.dao;

import java.util.List;

/**
 * NbcUcDataTeacherRecordDao
 */
public interface NbcUcDataTeacherRecordDao extends BaseDao{

	/**
	 * @param edusysid
	 * @return List<String>
	 */
	public List<String> findSummaryDataInfo(String edusysid);

	/**
	 * Returns a raw List; the element type is not fixed by the signature.
	 */
	public List findDetailDataInfoByEid(String date);
	
}
