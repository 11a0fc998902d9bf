/*
 * Starts a query string "appid=<id>&appkey=<key>&" from one function's credentials, ending with
 * "&" so callers can append more parameters.
 */
package com.solsafen.integration.openplatform.support;

import com.solsafen.integration.openplatform.ParamWrapper;

public class ParamWrapperImpl implements ParamWrapper {

	private StringBuilder sb;
	@Override
	public StringBuilder getBaseParams(String functionName) {
		sb = new StringBuilder();
		sb.append("appid="
				+ AppPropertyUtils.getAppId(functionName)).append("&");
		sb.append("appkey="
				+ AppPropertyUtils.getAppKey(functionName)).append("&");		
		return sb;
	}

}
