package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;

/**
 * 用于操作用户所在的虚拟机构（t_nbc_uc_department_struct）DAO类
 * 
 * 
 */
public interface NbcUcDepartmentStructDao extends BaseDao {
	/**
	 * 虚拟机构树的根节点(顶级节点)
	 * */
	public QueryResults loadDepartmentStructRoot();
	
	/**
	 * 虚拟机构树的根节点(顶级节点)(除去所有学制)
	 * */
	public QueryResults loadDepartmentStructRootWithoutEdusys();

	/**
	 * 虚拟机构树学制节点
	 * */
	public QueryResults loadDepartmentStructEdusys(String edusysId,
			String elementName);

	/**
	 * 通过parentId加载该树的所有子结点
	 * */
	public QueryResults loadDepartmentStructByPid(String parentId);

	/**
	 * 通过虚拟机构ID来查询与它对应的结点
	 * */
	public QueryResults loadDepartmentStructByEid(String elementId);
	
	/**
	 * 模糊查询虚拟机构树的根节点(顶级节点)
	 * */
	public QueryResults loadDepartmentStructRootWithLike(String number);
	
	/**
	 * 模糊查询虚拟机构树的所有学制结点
	 */
	public QueryResults loadDepartmentStructEdusysWithLike(String parentId,String int_objType,String number);
	
	/**
	 * 通过parentId模糊查询该虚拟机构树的所有子结点
	 * */
	public QueryResults loadDepartmentStructByPidWithLike(String pid,String temp);
	
	/**
	 * 通过虚拟机构ID模糊查询与它对应的虚拟机构
	 * */
	public QueryResults loadDepartmentStructByEidWithLike(String eid,String int_objType);

}
