/*
 * Groups several JSON endpoints for the tree and for deleting or checking classes, grades and
 * education systems, each handing off to an injected biz and returning "success". Inputs arrive
 * through setters: requestData, edusys, grade and the inherited id. Results leave through getters
 * such as getResponseData, getTree, getUrl, getRemove, isStudentnotnull, isGradenotnull and
 * isSuccess. Most methods set the inherited success flag to true outright, but checkGrade takes it
 * from the biz.
 */
package com.solsafen.integration.uc.server.action.classes.json;

import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.biz.ui.gradeclass.UIClassBiz;
import com.solsafen.integration.uc.server.biz.ui.gradeclass.UIGradeBiz;
import com.solsafen.integration.uc.server.biz.ui.gradeclass.UIGradeClassBiz;
import com.solsafen.integration.uc.server.biz.ui.sysedu.UIEdusysBiz;
import com.solsafen.integration.uc.server.biz.ui.sysedu.model.ModifyEduSysVO;
import com.solsafen.integration.uc.server.common.uibiz.model.TreeNodeVO;

import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class JsonClassAction extends BaseAction {

	private static final long serialVersionUID = 1391256873984514876L;
	
	private UIGradeClassBiz  uiGradeClassBiz;
	
	private UIEdusysBiz uiEdusysBiz;
	
	private UIGradeBiz uiGradeBiz;
	
	private String responseData;
	
	private String requestData;
	
	private UIClassBiz uiClassBiz;
	
	private String url;
	
	private String remove;
	
	private String edusys;
	
	private Integer grade;
	
	private List<TreeNodeVO> tree;
	
	public void setEdusys(String edusys) {
		this.edusys = edusys;
	}


	/**
	 * Writes the inherited id field, which is the same one that deleteClass, updateGrade and
	 * deleteEdusys read.
	 */
	@Override
	public void setId(String id) {
		this.id = id;
	}


	public String getUrl() {
		return url;
	}


	public String getRemove() {
		return remove;
	}


	/**
	 * Reads the node id from requestData, not from id. It keeps the raw node list in tree and puts
	 * a JSON array of {id,text,leaf} objects in responseData. A null or empty list gives "[]".
	 */
	public String loadTree(){
		String id = requestData;
		tree = uiGradeClassBiz.loadTree(id);
		JSONArray ja = new JSONArray();
		if(tree!=null&&!tree.isEmpty()){
			for(TreeNodeVO t:tree){
				JSONObject jo = new JSONObject();
				jo.put("id", t.getId());
				jo.put("text", t.getText());
				jo.put("leaf", t.getLeaf());
				ja.add(jo);
			}
		}
		super.success = true;
		this.responseData = ja.toString();
		return "success";
	}
	
	private boolean studentnotnull = false;
	
	/**
	 * The biz result carries a studentnotnull flag. url and remove are copied from it only when
	 * that flag is false; otherwise they keep their earlier values, which are null on a fresh
	 * instance.
	 */
	public String deleteClass(){
		JSONObject result = uiClassBiz.removeClass(id);
		super.success = true;
		studentnotnull = result.getBoolean("studentnotnull");
		if(!studentnotnull){
			url = result.getString("url");
			remove = result.getString("remove");
		}
		return "success";
	}
	
	public boolean isStudentnotnull() {
		return studentnotnull;
	}

	public boolean gradenotnull=false;

	public boolean isGradenotnull() {
		return gradenotnull;
	}
	
	/**
	 * gradenotnull holds whatever removeEdusys returns, so callers read it through isGradenotnull
	 * after this call.
	 */
	public String deleteEdusys(){

		super.success=true;
		ModifyEduSysVO modifyEduSysVO = new ModifyEduSysVO();
		modifyEduSysVO.setId(super.id);
		gradenotnull= uiEdusysBiz.removeEdusys(modifyEduSysVO);
		return "success";
	}
	
	/**
	 * responseData receives the biz's string unchanged, with no JSON wrapping here.
	 */
	public String updateGrade(){
		super.success = true;
		String result = uiGradeBiz.modifyGrade(id);
		responseData = result;
		return "success";
	}
	
	public void setGrade(Integer grade) {
		this.grade = grade;
	}


	/**
	 * edusys and grade must be set before this call. success reports the check result here, so
	 * unlike the other endpoints it can be false.
	 */
	public String checkGrade(){
		super.success = uiGradeBiz.checkGrade(edusys, grade);
		return "success";
	}
	
	@Override
	public boolean isSuccess() {
		return success;
	}

	public List<TreeNodeVO> getTree() {
		return tree;
	}

	public void setUiGradeClassBiz(UIGradeClassBiz uiGradeClassBiz) {
		this.uiGradeClassBiz = uiGradeClassBiz;
	}


	public String loadGrade(){
		return "success";
	}
	
	public String loadClass(){
		return "success";
	}

	public String getResponseData() {
		return responseData;
	}

	public void setUiEdusysBiz(UIEdusysBiz uiEdusysBiz) {
		this.uiEdusysBiz = uiEdusysBiz;
	}


	public void setRequestData(String requestData) {
		this.requestData = requestData;
	}


	public void setUiClassBiz(UIClassBiz uiClassBiz) {
		this.uiClassBiz = uiClassBiz;
	}


	public void setUiGradeBiz(UIGradeBiz uiGradeBiz) {
		this.uiGradeBiz = uiGradeBiz;
	}
	
}
