/*
 * Struts2 JSON action for the cascading lookups of a class–teacher–course screen. Request
 * parameters bind into classTeacherCourseVo, and each lookup method URL-decodes the filter text it
 * needs, asks the injected business object for matching names or tree nodes, and stores the
 * results back on the same VO for the JSON result. The VO is both input and output, so the
 * framework must populate it before the grade and class lookups run. The teacher-tree lookup
 * builds its own VO instead.
 */
package com.solsafen.integration.uc.server.action.classteachercourse.json;

import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.biz.ui.classteachercourse.UIClassTeacherCourseBiz;
import com.solsafen.integration.uc.server.biz.ui.classteachercourse.model.ClassTeacherCourseVO;
import com.solsafen.integration.uc.server.common.uibiz.model.TreeNodeVO;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import org.apache.struts2.json.annotations.JSON;

public class ClassTeacherCourseJson extends BaseAction {

	private static final long serialVersionUID = 461710528280817034L;
	private ClassTeacherCourseVO classTeacherCourseVo;
	private UIClassTeacherCourseBiz uiClassTeacherCourseBiz;
	private String nodeId;

	// 查所有年级(参数：学年)
	public String findGradeBySemester() {

		// Turns a percent-encoded value such as "Term%201" into "Term 1" before querying. The
		// catch only logs, so if decoding failed the raw text would be queried. The value must be
		// non-null, since decode rejects null.
		try {
			// 中文乱码解决方案,中文转码
			String semesterStr = URLDecoder.decode(
					classTeacherCourseVo.getSemesterStr(), "utf-8");
			classTeacherCourseVo.setSemesterStr(semesterStr);

		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		}
		List<String> grades = uiClassTeacherCourseBiz
				.findGradeBySemester(classTeacherCourseVo);
		classTeacherCourseVo.setGradeNames(grades);

		return SUCCESS;
	}

	// 查班级(参数：学年，年级)
	public String findClassBySemesterGrade() {

		try {
			// 中文乱码解决方案,中文转码
			String semesterStr = URLDecoder.decode(
					classTeacherCourseVo.getSemesterStr(), "utf-8");
			String gradeName = URLDecoder.decode(
					classTeacherCourseVo.getGradeName(), "utf-8");
			classTeacherCourseVo.setSemesterStr(semesterStr);
			classTeacherCourseVo.setGradeName(gradeName);
		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		}
		List<String> classes = uiClassTeacherCourseBiz
				.findClassBySemesterGrade(classTeacherCourseVo);
		classTeacherCourseVo.setClassesNames(classes);

		return SUCCESS;
	}

	// 查老师树
	public String findDeparmentTeacherTree() {

		// Starts from an empty VO so the response carries only the tree, and passes nodeId to the
		// business call as received, without decoding.
		classTeacherCourseVo = new ClassTeacherCourseVO();
		System.out.println(nodeId);
		List<TreeNodeVO> departmentTree = uiClassTeacherCourseBiz
				.findDeparmentTeacherTree(nodeId);
		classTeacherCourseVo.setTeacherTree(departmentTree);

		return SUCCESS;
	}

	public ClassTeacherCourseVO getClassTeacherCourseVo() {
		return classTeacherCourseVo;
	}

	public void setClassTeacherCourseVo(
			ClassTeacherCourseVO classTeacherCourseVo) {
		this.classTeacherCourseVo = classTeacherCourseVo;
	}

	
	/**
	 * Excludes the injected business object from JSON serialization of this action.
	 */
	@JSON(serialize = false)
	public UIClassTeacherCourseBiz getUiClassTeacherCourseBiz() {
		return uiClassTeacherCourseBiz;
	}

	public void setUiClassTeacherCourseBiz(
			UIClassTeacherCourseBiz uiClassTeacherCourseBiz) {
		this.uiClassTeacherCourseBiz = uiClassTeacherCourseBiz;
	}

	public String getNodeId() {
		return nodeId;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

}
