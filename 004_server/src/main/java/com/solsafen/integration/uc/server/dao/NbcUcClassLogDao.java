package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.model.NbcUcClassLog;

import java.util.List;

/**
 * Note the paging order: both retrieve methods take maxResults before firstResult, the reverse of
 * the other log DAOs.
 */
public interface NbcUcClassLogDao extends BaseDao{
	
	 /**
     * 系统管理员管理班级日志
     * @param object  日志对象
     */
     void createlog(NbcUcClassLog object);

     /**
	 * 查询班级日志，按班级id，批量班升年
	 * @param classId  要查询班的级Id
	 * @param maxResults  分页参数
	 * @param firstResult  分页参数
	 * @return list 日志集合
	 */
	List<NbcUcClassLog> retrieveClassLogById(String classId,int maxResults,int firstResult);

	/**
	 * 查询班级日志，按班级名称、学年学期，批量升年
	 * @param maxResults  分页参数
	 * @param firstResult  分页参数
	 * @param ayear  学年
	 * @param aterm  学期
	 * @return
	 */
	List<NbcUcClassLog> retrieveClassLogByClassName(int maxResults,int firstResult,int ayear,int aterm);

}
