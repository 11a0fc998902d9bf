/*
 * Declares the department sync service. It builds add, update and delete XML for an organisation
 * from its edusys, element, struct and user records plus a department type string. It also pushes
 * users into an OA organisation and removes them again.
 */
package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.biz.core.bean.NbcUcInterface;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentElement;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentStruct;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentUser;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;

public interface InterfaceDepartBiz extends BaseBiz {

	/** 获得添加组织的xml文件 **/
	public String getAddDepartXml(NbcUcEdusys nbcUcEdusys,
			NbcUcDepartmentElement nbcUcDepartmentElement,
			NbcUcDepartmentStruct nbcUcDepartmentStruct,
			NbcUcDepartmentUser nbcUcDepartmentUser, String departType);

	/** 获得修改组织的xml文件 **/
	public String getUpdateDepartXml(NbcUcEdusys nbcUcEdusys,
			NbcUcDepartmentElement nbcUcDepartmentElement,
			NbcUcDepartmentStruct nbcUcDepartmentStruct,
			NbcUcDepartmentUser nbcUcDepartmentUser, String departType);

	/** 获得删除组织的xml文件 **/
	public String getDeleteDepartXml(
			NbcUcDepartmentElement nbcUcDepartmentElement);

	/*** 将与用户相关的信息同步到OA **/
	/** 同步数据到OA系统 **/
	public String addUsersToOrg(NbcUcInterface nbcUcInterface);

	/**
	 * Reverse of addUsersToOrg: it takes the same NbcUcInterface bean and also returns its result
	 * as a String.
	 */
	public String delUsersFromOrg(NbcUcInterface nbcUcInterface);

}
