/*
 * Sends an SMS by URL-encoding mobile and content into a form body and passing it, with the
 * configured SMS URL, to one Poster shared by all calls; the response is discarded.
 */
package com.solsafen.integration.sms.moderm.support;

import com.solsafen.integration.openplatform.support.AppPropertyUtils;
import com.solsafen.integration.openplatform.support.Poster;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * <p>短信接口的功能实现</p>
 */
public class SmsModermSupport {
	
	private static Poster poster = new Poster();
	
	/**
	 * 发送短信息
	 * @param mobile 手机号码
	 * @param content 短信内容
	 */
	public static void sendSms(String mobile, String content) {
		try {
			StringBuilder sb = new StringBuilder();
			// A null mobile is encoded as the text "null".
			sb.append("mobile=" + URLEncoder.encode(String.valueOf(mobile), "UTF-8")).append("&");
			sb.append("content="+URLEncoder.encode(content, "UTF-8"));
			poster.getResponse(AppPropertyUtils.getSmsUrl(), sb.toString());
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} 
	}
}
