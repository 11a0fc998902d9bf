/*
 * Serves a TreeNodeVO list for the parent id pid. loadZoneTree asks the injected UIZoneBiz for the
 * nodes and stores them in tree for getTree. It also sets the inherited success flag, which
 * isSuccess returns.
 */
package com.solsafen.integration.uc.server.action.zone.json;

import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.biz.ui.zone.UIZoneBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.TreeNodeVO;

import java.util.List;

public class JsonZoneAction extends BaseAction {

	private static final long serialVersionUID = -611501405042474122L;
	private UIZoneBiz uiZoneBiz;
	private List<TreeNodeVO> tree;
	private String pid;

	public String loadZoneTree() {
		System.out.println("d");
		this.success = true;
		// pid is passed exactly as set, so it is null if setPid never ran.
		tree = uiZoneBiz.loadDepartmentStructWithoutUserJson(pid);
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

	public UIZoneBiz getUiZoneBiz() {
		return uiZoneBiz;
	}

	public void setUiZoneBiz(UIZoneBiz uiZoneBiz) {
		this.uiZoneBiz = uiZoneBiz;
	}

}
