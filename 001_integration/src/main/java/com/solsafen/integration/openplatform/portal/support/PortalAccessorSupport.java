/*
 * Posts form requests to portal endpoints read from appconfig.properties through HttpClientUtil,
 * then logs and returns the raw response. Every parameter value is an array, so the uid list goes
 * out as one repeated parameter. Sending uses the portal.sendmsg URL. Both removals use
 * portal.removemsg, and the multi-user removal rewrites that URL first.
 */
package com.solsafen.integration.openplatform.portal.support;

import com.solsafen.common.http.HttpClientUtil;
import com.solsafen.integration.openplatform.portal.PortalAccessor;
import com.solsafen.integration.openplatform.support.AppPropertyUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class PortalAccessorSupport implements PortalAccessor {

	private static Logger logger = Logger
			.getLogger(PortalAccessorSupport.class);

	@Override
	public String sendMsgToPortal(String id, String title, String summary,
			String url, String functionName, String[] uids) throws Exception {
		Map<String, Object[]> params = new HashMap<String, Object[]>();
		params.put("messageDto.messageId", new String[] { id });
		params.put("messageDto.title", new String[] { title });
		params.put("messageDto.introduction", new String[] { summary });
		params.put("messageDto.url", new String[] { url });
		// With functionName "news" this gives "nbc.news" followed directly by the appid.suffix
		// value, with no separator added.
		params.put("messageDto.applicationIdentifier", new String[] { "nbc."
				+ functionName + AppPropertyUtils.getAppIdSuffix() });
		params.put("messageDto.uids", uids);
		params.put("messageDto.type", new String[] { "type_07" });
		String result = HttpClientUtil.httpPost(AppPropertyUtils.getPortalMsg(),
				params);
		logger.info("门户消息推送响应结果为：" + result);
		return result;
	}

	@Override
	public String removeMsgFromPortal(String id) throws Exception {
		String result = "";
		Map<String, Object[]> params = new HashMap<String, Object[]>();
		params.put("messageDto.messageId", new String[] { id });
		result = HttpClientUtil.httpPost(AppPropertyUtils.getPortalMsgDel(), params);
		logger.info("门户消息【删除】响应结果为：" + result);
		return result;
	}

	@Override
	public String removeMsgFromPortal(String id, String[] uid) throws Exception {
		String result = "";
		// The multi-user endpoint is the single-delete URL with every "remove" turned into
		// "removeOther", so ".../remove.action" becomes ".../removeOther.action".
		String url = AppPropertyUtils.getPortalMsgDel()
				.replace("remove", "removeOther");
		Map<String, Object[]> params = new HashMap<String, Object[]>();
		params.put("messageDto.messageId", new String[] { id });
		params.put("messageDto.uids", uid);
		result = HttpClientUtil.httpPost(url, params);
		logger.info("门户消息【删除】响应结果为：" + result);
		return result;
	}

	/**
	 * Sends a removal for message id "123" to the configured endpoint and prints either the
	 * response or the stack trace.
	 */
	public static void main(String[] args) {
		PortalAccessorSupport accessor = new PortalAccessorSupport();
		try {
			System.out.println(accessor.removeMsgFromPortal("123"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
