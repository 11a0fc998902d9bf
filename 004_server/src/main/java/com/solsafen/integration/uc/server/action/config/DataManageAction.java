/*
 * Struts2 action that imports a spreadsheet of teacher or student data. loadxls validates the
 * upload, extracts it and routes to a tree view, while noticeZgInitData only makes a separate
 * business call. The upload, its content type and its file name are bound by the framework before
 * loadxls runs.
 */
package com.solsafen.integration.uc.server.action.config;

import com.solsafen.integration.uc.server.biz.ui.config.UIDataManageBiz;
import com.solsafen.integration.uc.server.util.config.Status;
import com.opensymphony.xwork2.ActionSupport;

import java.io.File;

public class DataManageAction extends ActionSupport {

	private static final long serialVersionUID = -6825290876252896834L;
	private String message;
	private int dataType;
	private int fileType;
	private String operId;
	private UIDataManageBiz uiDataManageBiz;
	private File upload;
	private String uploadContentType;
	private String uploadFileName;

	public String index() {
		// 表单跳转
		return "success";
	}

	/**
	 * A non-zero validation status is turned into text by Status.getDesc and shown on the input
	 * page. With status 0 the data is extracted, and unless the returned operId starts with
	 * "error", dataType picks the view. Example: status 0, operId "42" and dataType 2 give
	 * "stutree", while dataType 3 gives "input" with no message. An operId starting with "error"
	 * becomes the message itself.
	 */
	public String loadxls() {// 上传文件插入数据
		String result = "input";
		int status = uiDataManageBiz.validateData(dataType, upload,
				uploadContentType, uploadFileName);
		if (status == 0) {
			operId = uiDataManageBiz.extractData(dataType, upload);
			if (!operId.startsWith("error")) {
				if (dataType == 1) {
					result = "teatree";
				} else if (dataType == 2) {
					result = "stutree";
				} else {
					result = "input";
				}
			} else {
				this.message = operId;
			}
		} else {
			this.message = Status.getDesc(status);
		}
		return result;
	}

	public String noticeZgInitData() {
		this.uiDataManageBiz.noticeZgInitData();
		return "success";
	}

	public int getDataType() {
		return dataType;
	}

	public int getFileType() {
		return fileType;
	}

	public String getMessage() {
		return message;
	}

	public String getOperId() {
		return operId;
	}

	public UIDataManageBiz getUiDataManageBiz() {
		return uiDataManageBiz;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public void setFileType(int fileType) {
		this.fileType = fileType;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setUiDataManageBiz(UIDataManageBiz uiDataManageBiz) {
		this.uiDataManageBiz = uiDataManageBiz;
	}

	public void setUpload(File upload) {
		this.upload = upload;
	}

	public void setUploadContentType(String uploadContentType) {
		this.uploadContentType = uploadContentType;
	}

	public void setUploadFileName(String uploadFileName) {
		this.uploadFileName = uploadFileName;
	}

}
