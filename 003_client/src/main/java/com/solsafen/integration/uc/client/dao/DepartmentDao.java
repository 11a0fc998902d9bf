package com.solsafen.integration.uc.client.dao;

import com.solsafen.integration.uc.client.vo.NbcUcDepartment;
import com.solsafen.integration.uc.client.vo.NbcUcPerson;
import com.solsafen.integration.uc.client.vo.NbcUcTeacher;

import java.util.List;

/**
 *部门数据访问接口
 * 
 */
public interface DepartmentDao extends GenericDao {

	/**
	 * 获取组织部门的根部门</li>
	 */
	List<NbcUcDepartment> queryDepartmentRoot();

	/**
	 * 根据父亲ID获取组织部门的子部门</li>
	 * 
	 * @param pid
	 * @return
	 */
	List<NbcUcDepartment> queryDepartmentByPid(String pid);

	
	/**
	 * 教育系统</li>
	 * 
	 * @param pid
	 * @return
	 */
	List<NbcUcDepartment> queryDepartmentByEdusys(String pid);
	
	/**
	 * 根据父亲ID获取组织部门的子用户</li>
	 * 
	 * @param depId
	 * @return
	 */
	List<NbcUcPerson> queryDepartmentUserByDepId(String depId);

	/**
	 * 根据用户ID获取组织部门</li>
	 * 
	 * @param userId
	 * @return
	 */
	NbcUcDepartment queryDepartmentByUserId(String userId);
	
	
	
	/**
	 * List-returning counterpart of queryDepartmentByUserId.
	 */
	List<NbcUcDepartment> queryDepartmentByUserId1(String userId);




	/**
	 * 根据部门ID获取组织部门</li>
	 * 
	 * @param depId
	 * @return
	 */
	NbcUcDepartment queryDepartmentById(String depId);

	/**
	 * 修改信息</li>
	 * 
	 * @param newname
	 * @return
	 */
	String modifyDepartment(String depId, String newname);

	/**
	 * 删除无子部门信息</li>
	 * 
	 * @param dId
	 * @return
	 */
	String deleteDepartment(String dId);

	/**
	 * 新增部门 用户信息</li>
	 * 
	 * @param enter
	 * @return
	 */
	String addPersonByDep(NbcUcTeacher enter);

	
	/**
	 * 修改部门 用户信息</li>
	 * 
	 * @param t
	 * @return
	 */
	String modifyPerson(NbcUcTeacher t);
	
	/**
	 * 删除部门 用户信息</li>
	 * 
	 * @param personId
	 * @return
	 */
	String deletePerson(String personId);

	/**
	 * 根据父亲ID获取SSO用户</li>
	 * 
	 * @param depId
	 * @return
	 */
	List<NbcUcPerson> querySSoUserByDepId(String depId);


	/**
	 * Like the other write methods here, it returns a String, not a row count.
	 */
	String saveDepartment(String name, String pid,String sid);

}
