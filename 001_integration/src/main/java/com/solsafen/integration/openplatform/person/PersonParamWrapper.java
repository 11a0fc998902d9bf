package com.solsafen.integration.openplatform.person;

import java.util.List;

/**
 * Each method returns a query string for one platform method. The caller passes it to getXMLStr
 * and parses the XML reply.
 */
public interface PersonParamWrapper {

	/**
	 * 获取当前用户UID
	 * @param functionName
	 * @param sessionid
	 * @return
	 */
	public String getParamsForCurrentUID(String functionName, String sessionid);
	
	/**
	 * 根据PersonId获取所有个人信息(包括部门) <br>
	 * 请慎用该方法
	 * @param functionName
	 * @param uid 
	 * @return 返回Person信息{uid,uname,sex,schoolid,branchid,groupid,email,mobile}
	 */
	@Deprecated
	public String getParamsForAllPersons(String functionName, String uid);
	
	/**
	 * 根据UID获取个人信息
	 * @param functionName
	 * @param uid 
	 * @return 返回Person信息{uid,uname}
	 */
	public String getParamsForPerson(String functionName, String uid);
	
	/**
	 * 根据UIDS获取个人信息集合
	 * @param functionName
	 * @param uids
	 * @return 返回Person信息{uid,uname}
	 */
	public String getParamsForPersons(String functionName, List<String> uids);

	
}
