package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.model.NbcUcSBeadrollLog;

import java.util.List;

/**
 * Both pager overloads take firstResult before maxResults; the log level and the log time filter
 * are passed as strings.
 */
public interface NbcUcUserStudentLogDao extends BaseDao {
	/**
	 * 保存对象
	 *
	 * @param object
	 */
	public void createLog(NbcUcSBeadrollLog object);

	/**
	 * get log by pager
	 *
	 * @param studentId
	 * @param firstResult
	 * @param maxResults
	 * @return
	 */
	public List<NbcUcSBeadrollLog> retrieveStuLogByPager(String studentId, int firstResult,
			int maxResults);

	/**
	 * get log by pager
	 *
	 * @param studentId
	 * @param logLevel
	 * @param strlogTime
	 * @param firstResult
	 * @param maxResults
	 * @return
	 */
	public List<NbcUcSBeadrollLog> retrieveStuLogByPager(String studentId, String logLevel,
			String strlogTime, int firstResult, int maxResults);

}
