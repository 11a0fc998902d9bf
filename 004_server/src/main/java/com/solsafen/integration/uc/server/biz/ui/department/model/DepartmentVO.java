package com.solsafen.integration.uc.server.biz.ui.department.model;

import com.solsafen.integration.uc.server.model.NbcUcDepartmentElement;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;

/**
 * 展示部门页面VO对象
 * @className DepartmentVO.java
 * @packageName com.solsafen.integration.uc.server.biz.ui.department.model
 */
public class DepartmentVO {
	//部门对象
	private NbcUcDepartmentElement element;
	//教育系统
	private NbcUcEdusys edusys;
	//负责人名称
	private String managerName;
	
	
	/**
	 * @return the element
	 */
	public NbcUcDepartmentElement getElement() {
		return element;
	}
	/**
	 * @param element the element to set
	 */
	public void setElement(NbcUcDepartmentElement element) {
		// The setter stores the given reference as is, so later changes to this model object show
		// through the VO.
		this.element = element;
	}
	/**
	 * @return the edusys
	 */
	public NbcUcEdusys getEdusys() {
		return edusys;
	}
	/**
	 * @param edusys the edusys to set
	 */
	public void setEdusys(NbcUcEdusys edusys) {
		this.edusys = edusys;
	}
	/**
	 * @return the managerName
	 */
	public String getManagerName() {
		return managerName;
	}
	/**
	 * @param managerName the managerName to set
	 */
	public void setManagerName(String managerName) {
		// Only the manager's display name is kept here, apart from the department element.
		this.managerName = managerName;
	}
	
}
