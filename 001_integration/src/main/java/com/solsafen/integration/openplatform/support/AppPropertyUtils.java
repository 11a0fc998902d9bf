/*
 * Wraps the keys of appconfig.properties. Each getter asks PropertyUtils.readValue for one key on
 * every call, so the constants hold key names, not the settings themselves.
 */
package com.solsafen.integration.openplatform.support;

public class AppPropertyUtils {
	private final static String FILEPATH = "appconfig.properties";
	private final static String APPIDSUFFIX = "appid.suffix";
	private final static String APPKEY = "appkey";
	private final static String APIURL = "api.url";
	private final static String COM = "com";
	private final static String NBCKEY = "nbc.key";
	private final static String NBCAPIURL = "nbc.api.url";
	private final static String MSGAPPIDS = "msg.appids";
	private final static String NBCLINK = "nbclink";
	private final static String SMSURL = "smsurl";
	/**
	 * These upper-case key names are passed through unchanged, so they must match the file's keys
	 * exactly.
	 */
	private final static String SSOSERVER = "UC.STRSSOURL";
	private final static String SYSTEMID = "UC.SYSTEMID"; 
	private final static String PORTALMSG = "portal.sendmsg";
	private final static String PORTALMSGDEL = "portal.removemsg"; 
	
	public static String getApiUrl() {
		return PropertyUtils.readValue(FILEPATH, APIURL);
	}

	/**
	 * The same suffix serves as the appid request parameter and as the tail of the portal
	 * applicationIdentifier.
	 */
	public static String getAppIdSuffix() {
		return PropertyUtils.readValue(FILEPATH, APPIDSUFFIX);
	}

	public static String getAppIds4Msg() {
		return PropertyUtils.readValue(FILEPATH, MSGAPPIDS);
	}

	/**
	 * The key is built per function, so "news" reads "news.appkey".
	 */
	public static String getAppKey(String functionName) {
		return PropertyUtils.readValue(FILEPATH, functionName + "." + APPKEY);
	}
	public static String getComPort() {
		return PropertyUtils.readValue(FILEPATH,COM);
	}
	public static String getNbcLink() {
		return PropertyUtils.readValue(FILEPATH ,NBCLINK);
	}
	public static String getSmsUrl(){
		return PropertyUtils.readValue(FILEPATH,SMSURL);
	}
	public static String getNBCKey() {
		return PropertyUtils.readValue(FILEPATH, NBCKEY);
	}
	public static String getNBCAPIURL(){
		return PropertyUtils.readValue(FILEPATH,NBCAPIURL);
	}
	public static String getSsoServer(){
		return PropertyUtils.readValue(FILEPATH,SSOSERVER);
	}
	public static String getSystemId(){
		return PropertyUtils.readValue(FILEPATH,SYSTEMID);
	}
	public static String getPortalMsg(){
		return PropertyUtils.readValue(FILEPATH,PORTALMSG);
	}
	/**
	 * Also the base of the multi-user delete URL, which PortalAccessorSupport derives by replacing
	 * "remove" with "removeOther" in this value.
	 */
	public static String getPortalMsgDel(){
		return PropertyUtils.readValue(FILEPATH, PORTALMSGDEL);
	}
}
