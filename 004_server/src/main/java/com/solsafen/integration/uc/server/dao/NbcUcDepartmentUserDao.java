package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentUser;

import java.util.List;

/**
 * The manager lookup returns one object, the lookup by user id returns a list, and
 * findDeparentmentUserByUId returns one entry.
 */
public interface NbcUcDepartmentUserDao extends BaseDao {
	/**
	 * 通过虚拟机构ID查询该机构的管理相关的所有用户
	 * @param departmentId 虚拟机构ID
	 * @return QueryResults
	 */
	public QueryResults findusersByDepartmentId(String departmentId);
	
	/**
	 * 通过虚拟机构的id查询机构管理员的对象信息
	 * @param departmentId
	 * @return
	 */
	public NbcUcDepartmentUser findManagerByDepartmentId(String departmentId);
	
	/**
	 * 
	 * @param DepartmentUserId
	 * @return
	 */
	NbcUcDepartmentUser findDeparentmentUserByUId(String DepartmentUserId);
	
	/**
	 * 通过uid查询机构管理对象
	 * @return NbcUcDepartmentUser对象集合
	 */
	public List<NbcUcDepartmentUser> retrieveNbcUcDepartmentUserByUserId(String userId);  

}
