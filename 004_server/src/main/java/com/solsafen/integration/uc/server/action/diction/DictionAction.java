/*
 * Two actions that do no work and only return their own result names. The type and treename fields
 * are bound from the request and exposed through getters for the view.
 */
package com.solsafen.integration.uc.server.action.diction;

import com.solsafen.integration.uc.server.action.BaseAction;

import java.io.UnsupportedEncodingException;

public class DictionAction extends BaseAction {

	private static final long serialVersionUID = -8780041080345319442L;

	private String type;
	private String treename;
	
	public String find_diction() throws UnsupportedEncodingException {
		return "find_diction";
	}

	public String find_diction1() {
		return "find_diction1";
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTreename() {
		return treename;
	}

	public void setTreename(String treename) {
		this.treename = treename;
	}

}
