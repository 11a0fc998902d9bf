package com.solsafen.integration.openplatform.portal;

/**
 * Each call goes out as an HTTP POST to the portal and returns its response text as is.
 * functionName is not documented above; implementations build the application identifier from it.
 */
public interface PortalAccessor {

	/**
	 * 向门户推送消息
	 * 
	 * @param id
	 *            消息编号
	 * @param title
	 *            消息标题
	 * @param summary
	 *            消息摘要
	 * @param url
	 *            消息指向地址
	 * @param uid
	 *            接收人id
	 * @return
	 * @throws Exception
	 */
	public String sendMsgToPortal(String id, String title, String summary,
			String url, String functionName, String[] uid) throws Exception;

	/**
	 * 删除门户消息
	 * 
	 * @param id
	 *            消息编号
	 * @return
	 * @throws Exception
	 */
	public String removeMsgFromPortal(String id) throws Exception;
	
	/**
	 * 删除多人门户消息
	 * @param id
	 * @param uid
	 * @return
	 * @throws Exception
	 */
	public String removeMsgFromPortal(String id,String[] uid) throws Exception;

}
