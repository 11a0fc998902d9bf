/*
 * Starts each API query as "appid=<suffix>&appkey=<key for the function>&", ending in "&" so
 * callers can append more parameters. Every call replaces the field with a new builder.
 */
package com.solsafen.integration.openplatform.support;

import com.solsafen.integration.openplatform.ParamWrapper;

public class ParamWrapperImpl implements ParamWrapper {

	private StringBuilder sb;

	@Override
	public StringBuilder getBaseParams(String functionName) {
		sb = new StringBuilder();
		sb.append("appid=" + AppPropertyUtils.getAppIdSuffix()).append("&");
		sb.append("appkey=" + AppPropertyUtils.getAppKey(functionName)).append("&");
		return sb;
	}

}
