/*
 * Handles AJAX requests that open or cancel parent accounts. Each action parses requestData as a
 * JSON object. openAccount and cancelAccount pass the "sids" array to UIParentBiz as strings and
 * keep its reply in responseData. openTimeAccount and cancelTimeAccount read classId, edusysId and
 * gradeNum and store the service's boolean in success. Both values go back through their getters.
 */
package com.solsafen.integration.uc.server.action.parent;

import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.biz.ui.parent.UIParentBiz;

import net.sf.json.JSONObject;

import org.apache.struts2.json.annotations.JSON;

/**
 * 家长账号管理AJAX控制器
 */
public class AjaxParentAction extends BaseAction {

	private static final long serialVersionUID = 6961456747173766718L;
	
	//************* param field ***************//
	
	private String requestData;
	
	private String responseData;
	
	private UIParentBiz uiParentBiz;
	
	private boolean success;
	
	//*************  Action method ***************//
	
	public String index() {
		return SUCCESS;
	}
	
	/**
	 * 单个或多个开通家长账号。
	 * 
	 * @return
	 */
	public String openAccount() {
		// getJSONArray throws if "sids" is missing or is not an array; an empty array gives an
		// empty sids array.
		JSONObject jo = JSONObject.fromObject(requestData);
		Object[] osids = jo.getJSONArray("sids").toArray();
		String [] sids = new String[osids.length];
		for(int i=0;i<osids.length;i++) {
			// Each element is turned into its string form, so a number 15 becomes "15".
			sids[i] = osids[i].toString();
		}
		responseData = uiParentBiz.addOpentAccount(sids);
		// success becomes true whatever text the service returns, as long as it does not throw.
		success = true;
		return SUCCESS;
	}
	
	/**
	 * 单个或多个取消家长账号。
	 * 
	 * @return
	 */
	public String cancelAccount() {
		JSONObject jo = JSONObject.fromObject(requestData);
		Object[] osids = jo.getJSONArray("sids").toArray();
		String [] sids = new String[osids.length];
		for(int i=0;i<osids.length;i++) {
			sids[i] = osids[i].toString();
		}
		responseData = uiParentBiz.modifyCancelAccount(sids);
		success = true;
		return SUCCESS;
	}
	
	/**
	 * 分年级或全部班级开通家长账号。
	 * 
	 * @return
	 */
	public String openTimeAccount() {
		JSONObject jo = JSONObject.fromObject(requestData);
		String classId = jo.getString("classId");
		String edusysId = jo.getString("edusysId");
		// getString throws when a key is missing, and getInt throws when gradeNum is missing or
		// not a number.
		int gradeNum = jo.getInt("gradeNum");
		// Here success holds the service's own answer, unlike in the two actions that take a
		// "sids" list.
		success = uiParentBiz.addOpenTimeAccount(edusysId, gradeNum, classId);
		return "success";
	}
	
	/**
	 * 分年级或全部班级取消家长账号
	 * 
	 * @return
	 */
	public String cancelTimeAccount() {
		JSONObject jo = JSONObject.fromObject(requestData);
		String classId = jo.getString("classId");
		String edusysId = jo.getString("edusysId");
		int gradeNum = jo.getInt("gradeNum");
		success = uiParentBiz.modifyCancelTimeAccount(edusysId, gradeNum, classId);
		return "success";
	}

	//**************************** getter/setter ****************************//
	
	public String getResponseData() {
		return responseData;
	}

	/**
	 * Left out of the JSON result so the service object is not serialized along with responseData
	 * and success.
	 */
	@JSON(serialize=false)
	public UIParentBiz getUiParentBiz() {
		return uiParentBiz;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setRequestData(String requestData) {
		this.requestData = requestData;
	}

	public void setUiParentBiz(UIParentBiz uiParentBiz) {
		this.uiParentBiz = uiParentBiz;
	}

}
