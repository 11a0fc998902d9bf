/*
 * Supplies configuration values from appconfig.properties through static getters. Each getter
 * passes the file name and one key to PropertyUtils.readValue and returns that result unchanged.
 * Most keys are the fixed constants below. The credential getters instead build their key from a
 * function name.
 */
package com.solsafen.integration.openplatform.support;

public class AppPropertyUtils {
	private static final String FILEPATH = "appconfig.properties";
	private static final String APPID = "appid";
	private static final String APPKEY = "appkey";
	private static final String APIURL = "api.url";
	private static final String COM = "com";
	private static final String NBCKEY = "nbc.key";
	private static final String NBCAPIURL = "nbc.api.url";
	private static final String MSGAPPIDS = "msg.appids";
	private static final String NBCLINK = "nbclink";
	private static final String SMSURL = "smsurl";
	private static final String SSOSERVER = "UC.STRSSOURL";
	private static final String SYSTEMID = "UC.SYSTEMID";
	/**
	 * These keys are matched literally, so the entries in the file must use the same "protal"
	 * spelling.
	 */
	private static final String PORATLMSG = "protal.sendmsg";
	private static final String PORATLMSGDEL = "protal.removemsg";
	
	public static String getApiUrl() {
		return PropertyUtils.readValue(FILEPATH,APIURL);
	}

	/**
	 * The key is the function name plus ".appid"; for example, getAppId("sms") reads "sms.appid".
	 */
	public static String getAppId(String functionName) {
		return PropertyUtils.readValue(FILEPATH,functionName+"."+APPID);
	}
	public static String getAppIds4Msg() {
		return PropertyUtils.readValue(FILEPATH,MSGAPPIDS);
	}

	/**
	 * The key is built the same way, with the suffix ".appkey".
	 */
	public static String getAppKey(String functionName) {
		return PropertyUtils.readValue(FILEPATH,functionName+"."+APPKEY);
	}
	public static String getComPort() {
		return PropertyUtils.readValue(FILEPATH,COM);
	}
	
	public static String getNbcLink() {
		return PropertyUtils.readValue(FILEPATH,NBCLINK);
	}
	
	public static String getSmsUrl() {
		return PropertyUtils.readValue(FILEPATH,SMSURL);
	}
	public static String getNBCKey(){
		return PropertyUtils.readValue(FILEPATH,NBCKEY);
	}
	public static String getNBCAPIURL(){
		return PropertyUtils.readValue(FILEPATH,NBCAPIURL);
	}
	public static String getSsoServer() {
		return PropertyUtils.readValue(FILEPATH,SSOSERVER);
	}
	public static String getSystemId() {
		return PropertyUtils.readValue(FILEPATH,SYSTEMID);
	}
	/**
	 * These two URLs are where PortalAccessorSupport posts its message sends and removals.
	 */
	public static String getPoratlMsg() {
		return PropertyUtils.readValue(FILEPATH,PORATLMSG);
	}
	public static String getPoratlMsgDel() {
		return PropertyUtils.readValue(FILEPATH,PORATLMSGDEL);
	}
}
