/*
 * Imports course data and class–teacher–course relation data from an uploaded file by delegating
 * to the course data-manage service, and returns a message string for display.
 */
package com.solsafen.integration.uc.server.biz.ui.config;

import com.solsafen.integration.uc.server.common.uibiz.UIBaseBiz;

import java.io.File;
import java.util.List;

public class UICourseDataManageBiz extends UIBaseBiz{
	/**
	 * 导入课程数据表
	 * @param file
	 * @return 导入结果信息
	 */
	public String addCourese(File file){
		String resultMsg =getBizProxy().getCourseDataManageBiz().addCourse(file);
		return resultMsg;
	}
	/**
	 * [导入班级老师-教师课程关系数据表]
	 * @param file
	 */
	public String addCoureseClassTeacherDate(File file){
		StringBuffer msg = new StringBuffer();
		// Each returned string is a message; they are printed to standard output and joined with
		// "<br>" for HTML display. An empty list means no messages, and the success text is
		// returned instead.
		List<String> lstStr = getBizProxy().getCourseDataManageBiz().addCourseClassTeacher(file);
		System.out.println("start");
		for (int ii = 0; ii < lstStr.size(); ii++) {
			System.out.println(lstStr.get(ii));
			msg.append(lstStr.get(ii)+"<br>");
		}
		System.out.println("end");
		if(lstStr.size() == 0)msg.append("导入班级老师课程关系数据成功");
		return msg.toString();
	}
}
