/*
 * Carries one teacher together with a business element, an education system and the name of that
 * element's manager, as one object for the UI layer. It holds no logic: each getter returns
 * exactly what its setter last stored, and null until set.
 */
package com.solsafen.integration.uc.server.biz.ui.business.model;

import com.solsafen.integration.uc.server.model.NbcUcBusinessElement;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;

public class BusinessVO {	
	//教师
	private NbcUcUserTeacher teacher;
	
	//业务项
	private NbcUcBusinessElement element;
	
	//教育系统
	private NbcUcEdusys edusys;
	
	//业务项管理员
	private String managerName;

	public NbcUcUserTeacher getTeacher() {
		return teacher;
	}

	public void setTeacher(NbcUcUserTeacher teacher) {
		this.teacher = teacher;
	}

	public NbcUcBusinessElement getElement() {
		return element;
	}

	public void setElement(NbcUcBusinessElement element) {
		this.element = element;
	}

	public NbcUcEdusys getEdusys() {
		return edusys;
	}

	public void setEdusys(NbcUcEdusys edusys) {
		this.edusys = edusys;
	}

	public String getManagerName() {
		return managerName;
	}

	public void setManagerName(String managerName) {
		this.managerName = managerName;
	}	
	
}
