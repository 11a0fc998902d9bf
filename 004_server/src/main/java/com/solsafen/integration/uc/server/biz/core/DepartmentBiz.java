/*
 * Department-side operations. They read department users and load or search the structure, either
 * from the root by login name or beneath a department id. They also find elements by id, name or
 * number, and add, modify or remove elements. Below the root, the load and search calls split into
 * variants with and without an education system, and the education-system ones take an extra num.
 */
package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.common.uibiz.model.TreeNodeVO;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentElement;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentStruct;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentUser;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;

import java.util.List;

public interface DepartmentBiz extends BaseBiz {
	
	public String loadDepartmentUserName(String userId);

	public NbcUcUserTeacher loadDepartmentUser(NbcUcDepartmentUser nbcUcDepartmentUser);
	
	public List<NbcUcDepartmentStruct> loadDepartmentStructWhereRoot(String loginName);

	public List<NbcUcDepartmentStruct> loadDepartmentStructWhereNotRootWhereSysedu(String departmentId, String num);

	public List<NbcUcDepartmentStruct> loadDepartmentStructWhereNotRootWhereNotSysedu(String departmentId);

	public List<NbcUcDepartmentStruct> searchDepartmentStructWhereRoot(String loginName, String searchName);

	public List<NbcUcEdusys> searchEdusysWhereRoot(String loginName, String searchName);

	/**
	 * These searches return a raw List, so callers cast the entries.
	 */
	public List searchDepartmentStructWhereNotRootWhereNotEdusys(String departmentId, String searchName);

	public List searchDepartmentStructWhereNotRootWhereEdusys(String departmentId, String num, String searchName);

	public List  loadDepartmentUsers(String departmentId);

	public List findDepartmentUserList(String id);

	public NbcUcDepartmentElement findDepartmentElement(String id);

	public NbcUcDepartmentElement findDepartmentElementByName(String num);

	public NbcUcDepartmentElement findDepartmentElementByNumber(String num);

	public NbcUcDepartmentElement findDepartmentElementByNameWithoutSelf(String num, String id);

	public NbcUcDepartmentElement findDepartmentElementByNumberWithoutSelf(String num, String id);

	public NbcUcDepartmentUser findDepartmentElementManager(String id);

	/**
	 * orderNo is a boxed Integer and may be null. arrId is passed as a single String, as are
	 * deleteArr and addArr in the next two methods.
	 */
	public boolean addDepartmentElement(NbcUcDepartmentElement element, String managerName, Integer orderNo, String arrId);
	
	/**
	 * Additions and deletions travel together in one call, as two Strings passed beside the
	 * element.
	 */
	public boolean modifyDepartmentElement(NbcUcDepartmentElement element, String deleteArr, String addArr);
	
	public boolean removeDepartmentElement(String deleteArr);
	
	public List<NbcUcEdusys> loadSyseduWhereRoot(String loginName);
	
	public NbcUcDepartmentElement findNbcUcDepartmentElementById1(String id);
	
	public List<TreeNodeVO> findDepartTrees(String departmentId);
}
