/*
 * Serves the education system pages. It lists all systems, opens the add and edit forms with their
 * type select list, and saves inserts and edits through UIEdusysBiz. Each save method sets
 * operation and then returns a redirect result back to the list.
 */
package com.solsafen.integration.uc.server.action.classes;

import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.biz.ui.sysedu.UIEdusysBiz;
import com.solsafen.integration.uc.server.biz.ui.sysedu.model.EdusysVO;
import com.solsafen.integration.uc.server.biz.ui.sysedu.model.InsertEduSysVO;
import com.solsafen.integration.uc.server.biz.ui.sysedu.model.ModifyEduSysVO;

public class EdusysAction extends BaseAction {

	private static final long serialVersionUID = -1540676375204074263L;
	
	/**
	 * This field shadows the base id. The setId override below writes only this field, so the
	 * inherited getId() keeps its base value, and modifyEdusysPage reads this field directly.
	 */
	private String id;
	private UIEdusysBiz uiEdusysBiz;
	private EdusysVO edusysVO;
	/**
	 * Starts non-null, unlike modifyEduSysVO, which stays null until its setter supplies a value.
	 */
	private InsertEduSysVO insertEduSysVO = new InsertEduSysVO();
	private ModifyEduSysVO modifyEduSysVO;
		
	/** 跳转页面 */
    public String index() {
        return "class_grade_index";
    }
    /** 教育系统页面 */
	public String edusys() {
		
		queryResults = uiEdusysBiz.findEduSys();
		return "class_grade_e_edusys";
	}
	/** 添加教育系统 */
	public String insertEdusys() {
		// operation records which save ran and can be read through getOperation before the
		// redirect back to the list.
		operation = "insert";
		uiEdusysBiz.addEdusys(insertEduSysVO);
		return "class_redirect_edusys";
	}
	/** 跳转修改教育年系统页面 */
	public String modifyEdusysPage() {
		
		select = uiEdusysBiz.selectEdusysTypeList();
		edusysVO = uiEdusysBiz.findEduSysById(id);
		return "class_modifyedusyspage";
	}
	/** 修改教育系统 */
	public String modifyEdusys() {
		operation = "modify";
		uiEdusysBiz.modifyEdusys(modifyEduSysVO);
		return "class_redirect_edusys";
	}
	
	public String addEdusys()
	{
		select = uiEdusysBiz.selectEdusysTypeList();
		return "class_add_edusys";
	}
	public void setUiEdusysBiz(UIEdusysBiz uiEdusysBiz) {
		this.uiEdusysBiz = uiEdusysBiz;
	}
	public void setInsertEduSysVO(InsertEduSysVO insertEduSysVO) {
		this.insertEduSysVO = insertEduSysVO;
	}
	public InsertEduSysVO getInsertEduSysVO() {
		return insertEduSysVO;
	}
	public ModifyEduSysVO getModifyEduSysVO() {
		return modifyEduSysVO;
	}
	public void setModifyEduSysVO(ModifyEduSysVO modifyEduSysVO) {
		this.modifyEduSysVO = modifyEduSysVO;
	}
	public void setId(String id) {
		this.id = id;
	}
	public EdusysVO getEdusysVO() {
		return edusysVO;
	}
	
}
