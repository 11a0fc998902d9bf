/*
 * Opens the nation-code page: find_nationcode only returns its result name, and type is kept for
 * the page through its getter and setter.
 */
package com.solsafen.integration.uc.server.action.nationcode;

import com.solsafen.integration.uc.server.action.BaseAction;

public class NationCodeAction extends BaseAction {
	
	//***** param field ****//
	private static final long serialVersionUID = -8780041080345319442L;
	
	private String type;
	
	//******* Action method ******//
	
	/**
	 * 进入民族编码页。
	 * 
	 * @return
	 */
	public String find_nationcode() {
		return "find_nationcode";
	}
	
	//****** getter/setter method ***** //

	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}

}
