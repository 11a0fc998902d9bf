/*
 * Ajax action that fills tree with department nodes under the pid sent in the request, using one
 * of two UIDictonBiz queries. Both methods set success to true and return SUCCESS, and getTree and
 * isSuccess expose the outcome.
 */
package com.solsafen.integration.uc.server.action.diction.json;

import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.biz.ui.diction.UIDictonBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.TreeNodeVO;

import java.util.List;

public class JsonDictionAction extends BaseAction {
	
	private static final long serialVersionUID = -611501405042474122L;
	
	private String pid;
	private List<TreeNodeVO> tree;
	private UIDictonBiz uiDictonBiz;
	
	/**
	 * Loads the tree below the given numeric parent id.
	 * @return
	 */
	public String loadTree1() {
		
		success = true;
		
		// Integer.parseInt throws NumberFormatException when pid is null or not a number, so no
		// tree is loaded.
		tree = uiDictonBiz.loadDepartmentStructWithoutUserJson(Integer.parseInt(pid));
		
		return SUCCESS;
	}
	
	/**
	 * Loads the tree matching the first five characters of the parent id.
	 * @return
	 */
	public String loadTree2() {
		
		success = true;
		
		// Keeps the first five characters and appends two underscores, so "1234567" becomes
		// "12345__". A pid shorter than five characters throws StringIndexOutOfBoundsException.
		pid=pid.substring(0, 5)+"__";
		
		tree = uiDictonBiz.loadDepartmentStructWithoutUserJson2(pid);
		return SUCCESS;
	}
	public void setPid(String pid) {
		this.pid = pid;
	}

	public List<TreeNodeVO> getTree() {
		return tree;
	}
	@Override
	public boolean isSuccess() {
		return success;
	}

	public UIDictonBiz getUiDictonBiz() {
		return uiDictonBiz;
	}

	public void setUiDictonBiz(UIDictonBiz uiDictonBiz) {
		this.uiDictonBiz = uiDictonBiz;
	}
	
}
