/*
 * Resolves a request's user id. The function name comes from the URI and the session id from the
 * sessionid parameter. PersonParamWrapperImpl turns both into a query that Poster sends to
 * api.url, and XMLParser reads the reply. The fields are overwritten by every call.
 */
package com.solsafen.integration.openplatform.support;

import com.solsafen.integration.openplatform.OpenPlatformAccessor;
import com.solsafen.integration.openplatform.person.PersonParamWrapper;
import com.solsafen.integration.openplatform.person.support.PersonParamWrapperImpl;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.jdom.JDOMException;

public class OpenPlatformAccessorSupport implements OpenPlatformAccessor {

	private Poster poster = new Poster();
	private List<Map<String, String>> result;
	private PersonParamWrapper personParamWrapper;

	@Override
	public String getCurrentUID(HttpServletRequest request) throws JDOMException, IOException {
		personParamWrapper = new PersonParamWrapperImpl();
		result = XMLParser.parseXMLStr(getXMLStr(personParamWrapper.getParamsForCurrentUID(getFunctionName(request),
			getSID(request))));
		// Takes uid from the first record, so an empty reply list throws
		// IndexOutOfBoundsException.
		return result.get(0).get("uid");
	}

	@Override
	public String getSID(HttpServletRequest request) {
		return request.getParameter("sessionid");
	}

	@Override
	public String getFunctionName(HttpServletRequest request) {
		// With context "/app" and URI "/app/news/list.do" this leaves "news/list.do", and cutting
		// at the first slash gives "news".
		String functionName = request.getRequestURI().replaceFirst(request.getContextPath() + "/", "");
		if (functionName.contains("/")) {
			int i = functionName.indexOf("/");
			functionName = functionName.substring(0, i);
		}
		return functionName;
	}

	protected final String getXMLStr(String args) {
		return poster.getResponse(AppPropertyUtils.getApiUrl(), args);
	}
}
