/*
 * Loads grade-level tree nodes for the id set through setId and exposes them through getTree,
 * setting success to true after the load. loadGradeTree uses only UIGradeClassBiz. The edusys and
 * class biz fields have accessors and are used nowhere else in this class.
 */
package com.solsafen.integration.uc.server.action.classes.json;

import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.biz.ui.gradeclass.UIClassBiz;
import com.solsafen.integration.uc.server.biz.ui.gradeclass.UIGradeClassBiz;
import com.solsafen.integration.uc.server.biz.ui.sysedu.UIEdusysBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.TreeNodeVO;

import java.util.List;

public class JsonGradeAction extends BaseAction {
	

	private static final long serialVersionUID = 1381256873984514876L;

	private UIGradeClassBiz  uiGradeClassBiz;
	
	private UIEdusysBiz uiEdusysBiz;
	
	private UIClassBiz uiClassBiz;
	
	/**
	 * Hides the id in BaseAction. getId and setId are overridden so that both use this field.
	 */
	private String id;
	
	private List<TreeNodeVO> tree;
	
	
	/**
	 * tree holds the biz list as returned, including a null. success is set to true whatever the
	 * list holds.
	 */
	public String loadGradeTree(){
		tree = uiGradeClassBiz.loadTreeGrade(id);
		success = true;
		return "success";
	}

	public void setUiEdusysBiz(UIEdusysBiz uiEdusysBiz) {
		this.uiEdusysBiz = uiEdusysBiz;
	}


	public UIGradeClassBiz getUiGradeClassBiz() {
		return uiGradeClassBiz;
	}

	public void setUiGradeClassBiz(UIGradeClassBiz uiGradeClassBiz) {
		this.uiGradeClassBiz = uiGradeClassBiz;
	}
	

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}
	

	public List<TreeNodeVO> getTree() {
		return tree;
	}

	public void setTree(List<TreeNodeVO> tree) {
		this.tree = tree;
	}

	public UIEdusysBiz getUiEdusysBiz() {
		return uiEdusysBiz;
	}
	

	public UIClassBiz getUiClassBiz() {
		return uiClassBiz;
	}

	public void setUiClassBiz(UIClassBiz uiClassBiz) {
		this.uiClassBiz = uiClassBiz;
	}
}
