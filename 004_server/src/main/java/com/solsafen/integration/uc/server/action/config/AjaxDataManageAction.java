/*
 * Ajax endpoints for a data-loading screen, all sharing the requestData field that the framework
 * sets from the request. Each tree method hands requestData to the business object, wraps the
 * returned text as UTF-8 bytes in inputstream for a stream-style result, and returns "success".
 * The two move methods instead record a boolean outcome in success for JSON output.
 */
package com.solsafen.integration.uc.server.action.config;

import com.solsafen.integration.uc.server.biz.ui.config.UIDataManageBiz;
import com.opensymphony.xwork2.ActionSupport;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.apache.activemq.util.ByteArrayInputStream;
import org.apache.struts2.json.annotations.JSON;

public class AjaxDataManageAction extends ActionSupport {

	/**
	 * Ajax动态转发ACTION
	 */
	private static final long serialVersionUID = -6825290876252896834L;
	private InputStream inputstream;
	private String requestData;
	private String responseData;
	private String operId;
	private String id;
	private UIDataManageBiz uiDataManageBiz;
	private boolean success;
	
	public String dbTree() {
		String data=uiDataManageBiz.findDBSubTrees(requestData);
		try {
			// UTF-8 is supported on every Java platform, so this catch is not reached in practice.
			// A null result from the business call would make getBytes throw.
			inputstream=new ByteArrayInputStream(data.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "success";
	}
	
	public String departTree() {
		String data=uiDataManageBiz.findDepartTrees(requestData);
		try {
			inputstream=new ByteArrayInputStream(data.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "success";
	}
	
	public String excelTree() {
		String data=uiDataManageBiz.findExcelStuTrees(requestData);
		try {
			inputstream=new ByteArrayInputStream(data.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "success";
	}
	
	public String teaTree() {
		String data=uiDataManageBiz.findExcelTeaTrees(requestData);
		try {
			inputstream=new ByteArrayInputStream(data.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "success";
	}
	
	public String moveStuData() {
		// The outcome is read back through isSuccess, and moveTeaData does the same for teacher
		// data.
		success=uiDataManageBiz.addLoadStuData(requestData);
		return "success";
	}
	
	public String moveTeaData() {
		success=uiDataManageBiz.addLoadTeaData(requestData);
		return "success";
	}
	

	public String getId() {
		return id;
	}

	/**
	 * Read by the result to stream the tree text. It stays null until one of the tree methods has
	 * run on this action instance.
	 */
	public InputStream getInputstream() {
		return inputstream;
	}

	public String getOperId() {
		return operId;
	}

	public String getResponseData() {
		return responseData;
	}

	/**
	 * Excludes the business object from JSON serialization.
	 */
	@JSON(serialize=false)
	public UIDataManageBiz getUiDataManageBiz() {
		return uiDataManageBiz;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setOperId(String operId) {
		this.operId = operId;
	}

	public void setRequestData(String requestData) {
		this.requestData = requestData;
	}

	public void setUiDataManageBiz(UIDataManageBiz uiDataManageBiz) {
		this.uiDataManageBiz = uiDataManageBiz;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public boolean isSuccess() {
		return success;
	}

}
