package com.solsafen.integration.openplatform.portal;

/**
 * Pushes messages to the portal and deletes them; both return the portal's raw response text.
 */
public interface PortalAccessor {

	/**
	 * 给门户发送消息
	 * @param id
	 * @param title
	 * @param summary
	 * @param url
	 * @param moduleName
	 * @param uids
	 * @throws Exception
	 */
	public String sendMsgToPortal(String id,String title,String summary,String url,String moduleName,String[] uids)
			throws Exception;
	
	/**
	 * 从门户中删除消息
	 * @param id
	 * @param moduleName
	 * @throws Exception
	 */
	public String removeMsgFromPortal(String id,String moduleName)
			throws Exception;
}
