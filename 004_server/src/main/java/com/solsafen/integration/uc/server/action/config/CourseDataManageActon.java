/*
 * Upload action for course spreadsheets. The framework binds the uploaded file to uploadFile, and
 * each insert method passes it to the business object and stores the returned text in message.
 * Both insert methods return the "index" view, where message can be shown. The class is a plain
 * object rather than an ActionSupport subclass.
 */
package com.solsafen.integration.uc.server.action.config;

import com.solsafen.integration.uc.server.biz.ui.config.UICourseDataManageBiz;

import java.io.File;

public class CourseDataManageActon {

	UICourseDataManageBiz uiCourseDataManageBiz;
	private String message;
	private static String strPathCourses = "d:/Course.xls";
	private File uploadFile;
	private static String strPathCoursesClassTeacher = "d:/CourseClasssTeacher.xls";

	public String index() {

		return "index";
	}

	// 上传文件插入数据
	public final String courseDateToInsert() {

		message = uiCourseDataManageBiz.addCourese(uploadFile);
		return "index";
	}

	// 上传文件插入数据
	public final String courseClassTeacherDateToInsert() {

		message = uiCourseDataManageBiz.addCoureseClassTeacherDate(uploadFile);
		return "index";
	}

	public UICourseDataManageBiz getUiCourseDataManageBiz() {
		return uiCourseDataManageBiz;
	}

	public void setUiCourseDataManageBiz(
			UICourseDataManageBiz uiCourseDataManageBiz) {
		this.uiCourseDataManageBiz = uiCourseDataManageBiz;
	}

	public File getUploadFile() {
		return uploadFile;
	}

	public void setUploadFile(File uploadFile) {
		this.uploadFile = uploadFile;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
