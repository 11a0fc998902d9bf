package com.solsafen.integration.openplatform.person;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.jdom.JDOMException;

/**
 * 个人信息接口
 *
 */
public interface PersonAccessor {
	
	/**
	 * 根据用户ID获取个人信息
	 * 
	 * @param functionName
	 * @param uid  :用户ID
	 * @return 返回Person信息{uid,uname,sex,schoolid,branchid,groupid,email,mobile}
	 * @throws JDOMException
	 * @throws IOException
	 */
	public Map<String, String> getInfo(String functionName, String uid) throws JDOMException, IOException;

	/**
	 * 根据用户ID集合获取个人信息集合
	 * 
	 * @param functionName
	 * @param uids : 用户ID集合
	 * @return
	 * @throws JDOMException
	 * @throws IOException
	 */
	public List<Map<String, String>> getInfos(String functionName, List<String> uids) throws JDOMException, IOException;
	
	/**
	 * 根据Personid获取个人信息 <br>
	 * 请慎用该方法。
	 * @param functionName
	 * @param uid  :PersonId
	 * @return
	 * @throws IOException
	 * @throws JDOMException
	 */
	@Deprecated
	public List<Map<String, String>> getAll(String functionName, String uid) throws JDOMException, IOException;

}
