/*
 * Builds the query strings for message calls. Each builder starts from getBaseParams(functionName)
 * and appends key=value pairs joined by "&", ending with the last parameter and no trailing "&".
 * The send builders compose Chinese topic and content text around the application's display name,
 * then percent-encode that text and the link as UTF-8. The read and update builders add the appids
 * value from AppPropertyUtils instead.
 */
package com.solsafen.integration.openplatform.message.support;

import com.solsafen.integration.openplatform.enums.AppName;
import com.solsafen.integration.openplatform.message.MessageParamWrapper;
import com.solsafen.integration.openplatform.support.AppPropertyUtils;
import com.solsafen.integration.openplatform.support.ParamWrapperImpl;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MessageParamWrapperImpl extends ParamWrapperImpl implements
		MessageParamWrapper {

	/**
	 * Reassigned at the start of every builder call, so one instance shares this builder across
	 * calls.
	 */
	private StringBuilder sb;

	@Override
	public String getParamsForMyMsg(String functionName, String uid) {
		sb = getBaseParams(functionName);
		sb.append("uid=" + uid).append("&");
		sb.append("appids=" + AppPropertyUtils.getAppIds4Msg()).append("&");
		sb.append("method=messages.get");

		return sb.toString();
	}

	@Override
	public String getParamsForSendingMsg(String functionName, String uid,
			AppName appName, String url) throws UnsupportedEncodingException {

		// The display name from getAppName sits inside braces; for example, BX gives
		// "您在{报修}中提交了一条信息".
		String topic = "您在{" + getAppName(appName) + "}中提交了一条信息";
		// Each "&" in the url becomes "&amp;", and the whole url is then percent-encoded. For
		// example, "a?x=1&y=2" becomes "a%3Fx%3D1%26amp%3By%3D2", so the inner "&" cannot split
		// this query string. A null url throws NullPointerException.
		String link = URLEncoder.encode(url.replace("&", "&amp;"), "UTF-8");
		// The content is the topic plus a trailing "click to view" label, and it is encoded
		// separately below.
		String content = topic + ",【点此查看】";

		sb = getBaseParams(functionName);
		sb.append("uid=" + uid).append("&");
		sb.append("method=messages.send").append("&");
		// Percent-encoding keeps the Chinese text and any "&" or "=" from breaking the query
		// string.
		sb.append("topic=" + URLEncoder.encode(topic, "UTF-8")).append("&");
		sb.append("url=" + link).append("&");
		sb.append("content=" + URLEncoder.encode(content, "UTF-8"));

		return sb.toString();
	}

	@Override
	public String getParamsForSendingMsgAdmin(String functionName,
			String uname, String toId, AppName appName, String url)
			throws UnsupportedEncodingException {
		// The admin wording says an item awaits handling, and the message goes to toId rather than
		// to the sender.
		String topic = "您在{" + getAppName(appName) + "}中有一条待处理的信息";
		String link = URLEncoder.encode(url.replace("&", "&amp;"), "UTF-8");
		// Names the submitting user, so the uname looked up by the accessor appears in the admin's
		// message.
		String content = "【" + uname + "】在{" + getAppName(appName)
				+ "}中提交了一条信息,等待您的处理";

		sb = getBaseParams(functionName);
		sb.append("uid=" + toId).append("&");
		sb.append("method=messages.send").append("&");
		sb.append("topic=" + URLEncoder.encode(topic, "UTF-8")).append("&");
		sb.append("url=" + link).append("&");
		sb.append("content=" + URLEncoder.encode(content, "UTF-8"));

		return sb.toString();
	}

	@Override
	public String getParamsForUnreadMsg(String functionName, String uid) {
		sb = getBaseParams(functionName);
		sb.append("uid=" + uid).append("&");
		// Same parameters as getParamsForMyMsg plus the state filter below.
		sb.append("appids=" + AppPropertyUtils.getAppIds4Msg()).append("&");
		sb.append("state=1").append("&"); // 0 read ; 1 unRead
		sb.append("method=messages.get");

		return sb.toString();
	}

	@Override
	public String getParamsForUpdatingMsgState(String functionName, String uid,
			String msgid) {
		sb = getBaseParams(functionName);
		sb.append("uid=" + uid).append("&");
		// The method comes before appids and msgid here; the ids come straight from the caller
		// without encoding.
		sb.append("method=messages.set").append("&");
		sb.append("appids=" + AppPropertyUtils.getAppIds4Msg()).append("&");
		sb.append("msgid=" + msgid);

		return sb.toString();
	}

	/**
	 * Maps each listed AppName constant to its Chinese display name. A constant not listed falls
	 * to default and yields "", giving a topic such as "您在{}中…". A null appName throws
	 * NullPointerException at the switch.
	 */
	private String getAppName(AppName appName) {
		String appstr = "";
		switch (appName) {
		case WZ:
			appstr = "网站";
			break;
		case CGYD:
			appstr = "场馆预订";
			break;
		case SBJY:
			appstr = "设备借用";
			break;
		case WPLY:
			appstr = "物品领用";
			break;
		case YCYD:
			appstr = "用车预订";
			break;
		case DCYD:
			appstr = "订餐预订";
			break;
		case DYFY:
			appstr = "打印复印";
			break;
		case ZPSP:
			appstr = "支票审批";
			break;
		case AQJC:
			appstr = "安全检查";
			break;
		case JLPT:
			appstr = "交流平台";
			break;
		case BX:
			appstr = "报修";
			break;
		default:
			break;
		}
		return appstr;
	}

}
