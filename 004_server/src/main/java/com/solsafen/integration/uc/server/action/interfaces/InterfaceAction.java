/*
 * Action that only returns the "interfaceIndex" result name.
 */
package com.solsafen.integration.uc.server.action.interfaces;

import com.solsafen.integration.uc.server.action.BaseAction;

public class InterfaceAction extends BaseAction {

	private static final long serialVersionUID = 5924102515582724661L;

	public String index()
	{
		return "interfaceIndex";
	}
}
