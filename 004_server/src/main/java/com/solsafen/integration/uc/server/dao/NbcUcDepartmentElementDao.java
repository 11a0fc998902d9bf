package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.model.NbcUcDepartmentElement;

/**
 * 用于操作用户所在的虚拟机构表（t_nbc_uc_department_element）DAO类
 */
public interface NbcUcDepartmentElementDao extends BaseDao{
	/**
	 * 通过id查找对应的虚拟机构
	 * @param id
	 * @return 虚拟机构 
	 */
	public NbcUcDepartmentElement findNbcUcDepartmentElementById(String id);
	
	/**
	 * 通过id查找对应的虚拟机构
	 * @param id
	 * @return 虚拟机构 
	 */
	public NbcUcDepartmentElement findNbcUcDepartmentElementById1(String id);
	
	/**
	 * 通过虚拟机构的名称
	 * @param name
	 * @return NbcUcDepartmentElement
	 */
	public NbcUcDepartmentElement findNbcUcDepartmentElementByName(String name);
	
	/**
	 * 通过虚拟机构的编号
	 * @param number
	 * @return NbcUcDepartmentElement
	 */
	public NbcUcDepartmentElement findNbcUcDepartmentElementByNumber(String number);
	
	/**
	 * 通过虚拟机构的名称和除本身外的其它虚拟机构
	 * @param name
	 * @param DepartmentId
	 * @return
	 */
	public NbcUcDepartmentElement findNbcUcDepartmentElementByNameWithoutSelf(String name,String DepartmentId);
	
	/**
	 * 通过虚拟机构的编号和除本身外的其它虚拟机构
	 * @param name
	 * @param DepartmentId
	 * @return
	 */
	public NbcUcDepartmentElement findNbcUcDepartmentElementByNumberWithoutSelf(String name,String DepartmentId);

}
