/*
 * Sits in the XWork interceptor stack and passes each action call straight on, returning the next
 * result code unchanged.
 */
package com.solsafen.integration.uc.server.intercept;

import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.interceptor.AbstractInterceptor;

public class SessionInterceptor extends AbstractInterceptor {

	private static final long serialVersionUID = -4818029715534909426L;

	@Override
	public String intercept(ActionInvocation invocation) throws Exception {
		return invocation.invoke();
	}
}
