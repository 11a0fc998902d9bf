/*
 * Loads the nation-code tree for a data request: loadTree sets the success flag, fills tree from
 * UINationCodeBiz and returns "success". getTree and isSuccess then expose both values.
 */
package com.solsafen.integration.uc.server.action.nationcode.json;

import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.biz.ui.nationcode.UINationCodeBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.TreeNodeVO;

import java.util.List;

public class JsonNationCodeAction extends BaseAction {
	
	//****** param field *****//
	private static final long serialVersionUID = -611501405042474122L;
	
	private UINationCodeBiz uiNationCodeBiz;
	private String pid;
	private List<TreeNodeVO> tree;
	
	//***** common method *****//
	
	/**
	 * 加载民族树。
	 * 
	 * @return
	 */
	public String loadTree() {
		success = true;
		tree = uiNationCodeBiz.loadDepartmentStructWithoutUserJson();
		return "success";
	}
	
	//***** getter/setter method ****//

	public void setPid(String pid) {
		this.pid = pid;
	}
	
	public List<TreeNodeVO> getTree() {
		return tree;
	}

	/**
	 * Reads success, a field that this class does not declare, so it comes from BaseAction.
	 */
	public boolean isSuccess() {
		return success;
	}

	public UINationCodeBiz getUiNationCodeBiz() {
		return uiNationCodeBiz;
	}

	public void setUiNationCodeBiz(UINationCodeBiz uiNationCodeBiz) {
		this.uiNationCodeBiz = uiNationCodeBiz;
	}

}
