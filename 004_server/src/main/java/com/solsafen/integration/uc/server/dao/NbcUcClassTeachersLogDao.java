package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.model.NbcUcClassTeachersLog;

import java.util.List;

/**
 * Pager methods here take firstResult before maxResults, the reverse of NbcUcClassLogDao; the time
 * bounds are passed as strings.
 */
public interface NbcUcClassTeachersLogDao extends BaseDao {

	/**
	 * Same raw List signature as in NbcUcClassTeachersDao.
	 */
	public List findManagerByClassId(String classId);

	/**
	  * 保存班级教师变更日志对象
	  * @param object 需要保存的日志对象
	  */
	Object createLog(Object object);

	/**
	 * 分页查询班级老师变更日志
	 * 
	 * @param AId
	 * @param firstResult
	 *            起始位置
	 * @param maxResults
	 *            每页记录数
	 * @return
	 */
	public List<NbcUcClassTeachersLog> retrieveTeacherLogByPager(String AId,
			int firstResult, int maxResults);
	/**
	 * 按时间范围分页查询班级老师变更日志表
	 * @param AId
	 * @param startTime
	 * 			        查询的日志开始时间
	 * @param endTime
	 * 			        查询的日志结束时间  
	 * @param firstResult
	 *            起始位置
	 * @param maxResults
	 *            每页记录数
	 * @return 班级老师变更日志的List<NbcUcClassTeachersLog>对象
	 */
	List<NbcUcClassTeachersLog> retrieveTeacherLogByPager(String AId, String startTime, String endTime,
			int firstResult, int maxResults);

	
}
