/*
 * Declares the user sync service for an external system. Each get method turns one NbcUcInterface
 * bean into an XML string for adding, updating, deleting, locking or unlocking a user, or for
 * binding a service to a user. Separate void methods push adds, updates and deletes to the
 * external system through its WSDL.
 */
package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.biz.core.bean.NbcUcInterface;

/**
 * Every method takes the same NbcUcInterface bean as its only input, so that bean has to carry the
 * data for every kind of message.
 */
public interface InterfaceBiz extends BaseBiz{
	/** 获得修改学生用户的xml文件 **/
	public String getUpdateStudentUserXml(NbcUcInterface nbcUcInterface);

	/** 获得添加学生用户的xml文件 **/
	public String getAddStudentUserXml(NbcUcInterface nbcUcInterface);

	/** 获得添加用户的xml文件 **/
	public String getAddUserXml(NbcUcInterface nbcUcInterface);

	/** 通过wsdl文件将账号添加到集团联创系统 **/
	public void addUserToJTLC(NbcUcInterface nbcUcInterface);

	/** 获得更新用户的xml文件 **/
	public String getUpdateUserXml(NbcUcInterface nbcUcInterface);

	/** 根据用户主键id，将用户信息更新到集团联创系统 **/
	public void updateUserToJTLC(NbcUcInterface nbcUcInterface);

	/** 获得删除用户的xml文件 **/
	public String getDeleteUserXml(NbcUcInterface nbcUcInterface);

	/** 根据用户主键id，将用户信息删除到集团联创系统 **/
	public void deleteUserToJTLC(NbcUcInterface nbcUcInterface);

	/** 获得锁定用户的xml文件 **/
	public String getLockUserXml(NbcUcInterface nbcUcInterface);

	/** 获得解锁用户的xml文件 **/
	public String getUnLockUserXml(NbcUcInterface nbcUcInterface);
	
	/**
	 * 为用户绑定服务信息
	 * 
	 * @param nbcUcInterface
	 * @return
	 */
	public String getAddServiceOfUser(NbcUcInterface nbcUcInterface);
}
