/*
 * Checks whether a student may be moved between nodes. The request fills stuId, nowNucId, oldNucId
 * and sortId through their setters. checkAddBeadRoll then hands them to the injected UIStudentBiz,
 * and getCheckId reads back the checkId it extracts. setUiStudentBiz must have run before
 * checkAddBeadRoll, or the call fails with a NullPointerException.
 */
package com.solsafen.integration.uc.server.action.student.json;

import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.biz.ui.student.UIStudentBiz;

import net.sf.json.JSONObject;

public class JsonStudentAction extends BaseAction {

	private static final long serialVersionUID = 1L;
	private UIStudentBiz uiStudentBiz;
	private String responseData;
	private String requestData;
	private String url;
	private String checkId;
	private String nowNucId; // 现在ID所属编制节点ID
	private String oldNucId; // 原始学生所属编制节点ID
	private String sortId;   // 原始id所属状态
	private String stuId;    // 要调整的学生id
	
	public void setUiStudentBiz(UIStudentBiz uiStudentBiz) {
		this.uiStudentBiz = uiStudentBiz;
	}
	
	/**
	 * 报备条件判断
	 */
	public String checkAddBeadRoll(){
		// The arguments go in the order now, old, student, sort, which is not the order the fields
		// are declared in. Swapping any two would send the wrong ids.
		JSONObject j = uiStudentBiz.checkAddBeadRoll(nowNucId, oldNucId, stuId, sortId);
		// json-lib's getString throws a JSONException when the result has no checkId key, so the
		// action then fails instead of returning SUCCESS.
		checkId = j.getString("checkId");
		return SUCCESS;
	}
	

	public String getResponseData() {
		return responseData;
	}

	public void setResponseData(String responseData) {
		this.responseData = responseData;
	}

	public String getRequestData() {
		return requestData;
	}

	public void setRequestData(String requestData) {
		this.requestData = requestData;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getCheckId() {
		return checkId;
	}

	public void setCheckId(String checkId) {
		this.checkId = checkId;
	}

	public String getNowNucId() {
		return nowNucId;
	}

	public void setNowNucId(String nowNucId) {
		this.nowNucId = nowNucId;
	}

	public String getOldNucId() {
		return oldNucId;
	}

	public void setOldNucId(String oldNucId) {
		this.oldNucId = oldNucId;
	}

	public String getSortId() {
		return sortId;
	}

	public void setSortId(String sortId) {
		this.sortId = sortId;
	}

	public String getStuId() {
		return stuId;
	}

	public void setStuId(String stuId) {
		this.stuId = stuId;
	}
	
}
