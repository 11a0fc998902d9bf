/*
 * Posts portal message create and delete requests as form parameters to URLs read from
 * appconfig.properties, then logs and returns the raw response text. Every parameter value is a
 * string array, so the multi-valued recipient list shares one map with the single-valued fields.
 * Callers get back the response text as is and must interpret it themselves.
 */
package com.solsafen.integration.openplatform.portal.support;

import com.solsafen.common.http.HttpClientUtil;
import com.solsafen.integration.openplatform.portal.PortalAccessor;
import com.solsafen.integration.openplatform.support.AppPropertyUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class PortalAccessorSupport implements PortalAccessor {

	static private Logger logger = Logger.getLogger(PortalAccessorSupport.class);
	
	@Override
	public String sendMsgToPortal(String id, String title, String summary,
			String url, String moduleName, String[] uids) throws Exception {
		Map<String,Object[]> params=new HashMap<String,Object[]>();
		params.put("messageVo.messageId", new String[]{id});
		params.put("messageVo.title", new String[]{title});
		params.put("messageVo.introduction",  new String[]{summary});
		params.put("messageVo.url",  new String[]{url});
		params.put("messageVo.moduleName",  new String[]{moduleName});
		// The uids array is stored as given rather than wrapped like the other fields, so every
		// recipient id becomes a value under the one key.
		params.put("messageVo.uids", uids);
		// Every message sent through this method carries the fixed type value "type_07".
		params.put("messageVo.type",  new String[]{"type_07"});
		
		String result = HttpClientUtil.httpPost(AppPropertyUtils.getPoratlMsg(), params);
		logger.info("门户消息【推送】响应结果为："+result);
		return result;
	}

	@Override
	public String removeMsgFromPortal(String id, String moduleName)
			throws Exception {
		Map<String,Object[]> params=new HashMap<String,Object[]>();
		params.put("messageVo.messageId", new String[]{id});
		// A removal names the message only by id and module name, under the same keys used when
		// sending, so it must pass the same pair given to sendMsgToPortal.
		params.put("messageVo.moduleName",  new String[]{moduleName});
		
		String result = HttpClientUtil.httpPost(AppPropertyUtils.getPoratlMsgDel(), params);
		logger.info("门户消息【删除】响应结果为："+result);
		return result;
	}
	
	
	
	/**
	 * Runs one removal against the configured delete URL and prints the response or the stack
	 * trace.
	 */
	public static void main(String[] args)  {
		PortalAccessorSupport portal=new PortalAccessorSupport();
		try {
			System.out.println(portal.removeMsgFromPortal("0cd94c47fd1611e0a69c485b3946f9f6","用车管理") );
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

}
