/*
 * Action with no state; find_zone does no lookup and only returns the result name find_zone.
 */
package com.solsafen.integration.uc.server.action.zone;

import com.solsafen.integration.uc.server.action.BaseAction;

public class ZoneAction extends BaseAction {

	private static final long serialVersionUID = -8780041080345319442L;

	/**
	 * 查询专区构成
	 */
	public String find_zone() {
		return "find_zone";
	}

}
