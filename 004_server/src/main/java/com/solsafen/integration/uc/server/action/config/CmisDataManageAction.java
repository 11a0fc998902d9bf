/*
 * Struts2 action for choosing CMIS education-system, grade and class records and saving student
 * data for them. index loads the CMIS and UC education-system lists. selectGrades and
 * selectClasses then narrow the choice by the CMIS IDs posted from the previous page, filling
 * edusysVo, gradeVo and the lists for display. uc2Cms and loadStudentData pass the chosen IDs and
 * the UC education-system ID to the business object's save method. Selections arrive as request
 * parameters bound to the int and String fields, so a missing parameter leaves an int field at 0.
 */
package com.solsafen.integration.uc.server.action.config;

import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.biz.ui.config.UICmisDataManageBiz;
import com.solsafen.integration.uc.server.biz.ui.config.model.ClassVO;
import com.solsafen.integration.uc.server.biz.ui.config.model.DepartmentVO;
import com.solsafen.integration.uc.server.biz.ui.config.model.EdusysVO;
import com.solsafen.integration.uc.server.biz.ui.config.model.GradeVO;

import java.util.List;

public class CmisDataManageAction extends BaseAction {

	private static final long serialVersionUID = -1740863060301806280L;
	private List<EdusysVO> edusysVoCmisList;
	private List<EdusysVO> edusysVoUcList;
	private List<DepartmentVO> departmentVoCmisList;
	private List<DepartmentVO> departmentVoUcList;
	private List<GradeVO> gradeVoList;
	private List<ClassVO> classVoList;
	private EdusysVO edusysVo;
	private GradeVO gradeVo;
	private ClassVO classVo;
	private int edusyCmisId;// CMIS的学制ID
	private int gradeCmisId;// CMIS的年级ID
	private int classCmisId;// CMIS的班级ID
	private int gradeIsOver;// 该年级是否结束
	private int classIsOver;// 该班级是否结束
	private int dataType;// 数据加载类型（学生，老师）
	private int flag;// 加载结果
	private String edusysUcId;// UC的学制ID
	private UICmisDataManageBiz uiCmisDataManageBiz;

	/**
	 * A dataType of 1 gives the teacher view. Any other value, including 0 when the parameter is
	 * absent, gives the student view.
	 */
	public String dispatcherType() {

		if (dataType == 1) {
			return "teaview";
		} else {// 默认加载学生信息
			return "stuview";
		}
	}

	public String index() {

		edusysVoCmisList = uiCmisDataManageBiz.findCmisEdusysList();
		edusysVoUcList = uiCmisDataManageBiz.findUcEdusysList();
		return SUCCESS;
	}

	/**
	 * Converts the CMIS system ID to text (12 becomes "12") so the String overload of
	 * saveCmisStudentData is chosen, and passes a fixed "1" as the last argument. The returned
	 * code is kept in flag for the page.
	 */
	public String uc2Cms() {
		flag = uiCmisDataManageBiz.saveCmisStudentData(edusyCmisId + "",
				gradeCmisId, edusysUcId, gradeIsOver, "1");
		return SUCCESS;
	}

	public String loadStudentData() {
		// Calls the int overload, which also takes the class ID and the class-finished value. Its
		// return value is not kept, so flag keeps whatever value it already had.
		uiCmisDataManageBiz.saveCmisStudentData(edusyCmisId, gradeCmisId,
				edusysUcId, gradeIsOver, classIsOver, classCmisId);
		return SUCCESS;
	}

	public String loadTeacherData() {

		return SUCCESS;
	}

	public String selectClasses() {

		// Loads the chosen system, the chosen grade and that grade's classes. gradeCmisId drives
		// both the grade lookup and the class list.
		edusysVo = uiCmisDataManageBiz.findCmisEdusys(edusyCmisId);
		gradeVo = uiCmisDataManageBiz.findCmisGrades(gradeCmisId);
		classVoList = uiCmisDataManageBiz.findCmisClassesList(gradeCmisId);
		return SUCCESS;
	}

	public String selectDepartments() {

		return SUCCESS;
	}

	public String selectGrades() {

		// Loads the chosen system and its grades, both keyed by edusyCmisId.
		edusysVo = uiCmisDataManageBiz.findCmisEdusys(edusyCmisId);
		gradeVoList = uiCmisDataManageBiz.findCmisGradesList(edusyCmisId);
		return SUCCESS;
	}

	public int getClassCmisId() {
		return classCmisId;
	}

	public int getClassIsOver() {
		return classIsOver;
	}


	public List<ClassVO> getClassVoList() {
		return classVoList;
	}

	public int getDataType() {
		return dataType;
	}

	public int getEdusyCmisId() {
		return edusyCmisId;
	}

	public String getEdusysUcId() {
		return edusysUcId;
	}

	public EdusysVO getEdusysVo() {
		return edusysVo;
	}

	public List<EdusysVO> getEdusysVoCmisList() {
		return edusysVoCmisList;
	}

	public List<EdusysVO> getEdusysVoUcList() {
		return edusysVoUcList;
	}

	public int getFlag() {
		return flag;
	}

	public int getGradeCmisId() {
		return gradeCmisId;
	}

	public int getGradeIsOver() {
		return gradeIsOver;
	}

	public GradeVO getGradeVo() {
		return gradeVo;
	}

	public List<GradeVO> getGradeVoList() {
		return gradeVoList;
	}

	public UICmisDataManageBiz getUiCmisDataManageBiz() {
		return uiCmisDataManageBiz;
	}

	public void setClassCmisId(int classCmisId) {
		this.classCmisId = classCmisId;
	}

	public void setClassIsOver(int classIsOver) {
		this.classIsOver = classIsOver;
	}


	public void setClassVoList(List<ClassVO> classVoList) {
		this.classVoList = classVoList;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public void setEdusyCmisId(int edusyCmisId) {
		this.edusyCmisId = edusyCmisId;
	}

	public void setEdusysUcId(String edusysUcId) {
		this.edusysUcId = edusysUcId;
	}

	public void setEdusysVo(EdusysVO edusysVo) {
		this.edusysVo = edusysVo;
	}

	public void setEdusysVoCmisList(List<EdusysVO> edusysVoCmisList) {
		this.edusysVoCmisList = edusysVoCmisList;
	}

	public void setEdusysVoUcList(List<EdusysVO> edusysVoUcList) {
		this.edusysVoUcList = edusysVoUcList;
	}

	public void setGradeCmisId(int gradeCmisId) {
		this.gradeCmisId = gradeCmisId;
	}

	public void setGradeIsOver(int gradeIsOver) {
		this.gradeIsOver = gradeIsOver;
	}

	public void setGradeVo(GradeVO gradeVo) {
		this.gradeVo = gradeVo;
	}

	public void setGradeVoList(List<GradeVO> gradeVoList) {
		this.gradeVoList = gradeVoList;
	}

	public void setUiCmisDataManageBiz(UICmisDataManageBiz uiCmisDataManageBiz) {
		this.uiCmisDataManageBiz = uiCmisDataManageBiz;
	}

}
