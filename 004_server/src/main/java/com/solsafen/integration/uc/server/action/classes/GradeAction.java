/*
 * Serves the grade pages of one education system. It lists grades, offers the free grade numbers
 * for a new grade, and saves new or edited grades through UIGradeBiz, with UIEdusysBiz supplying
 * the system's length. addGradePage must run before getClassGradeNum, because it fills the
 * edusysLength and gradeList fields that method reads. insertGrade and modifyGrade copy the system
 * id into the inherited id so the redirect returns to the same list.
 */
package com.solsafen.integration.uc.server.action.classes;

import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.biz.ui.gradeclass.UIGradeBiz;
import com.solsafen.integration.uc.server.biz.ui.gradeclass.model.GradeParamVO;
import com.solsafen.integration.uc.server.biz.ui.gradeclass.model.GradeVO;
import com.solsafen.integration.uc.server.biz.ui.semester.model.SemesterVO;
import com.solsafen.integration.uc.server.biz.ui.sysedu.UIEdusysBiz;
import com.solsafen.integration.uc.server.biz.ui.sysedu.model.EdusysVO;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;

import java.util.ArrayList;
import java.util.List;

public class GradeAction extends BaseAction {

	private static final long serialVersionUID = 4561809596868470626L;
	
	private GradeParamVO insertGradeVO = new GradeParamVO();
	private UIGradeBiz uiGradeBiz;
	private UIEdusysBiz uiEdusysBiz;
	private EdusysVO edusysVO;
	private GradeVO gradeVO;
	private String remove;
	private int grade;
	private String edusys;
	private SemesterVO semesterVO;
	private Integer[] gradeList;
	private int edusysLength;
	
	public String getRemove() {
		return remove;
	}
	
	public void setRemove(String remove) {
		this.remove = remove;
	}

	/** 通过教育系统编号去年级页面 */
	public String grades() {
		// loadGrades returns a pair: the grade QueryResults at index 0 and a Boolean at index 1
		// that becomes success. A null at index 1 throws NullPointerException on unboxing.
		Object[] obj = uiGradeBiz.loadGrades(getId());
		queryResults = (QueryResults) obj[0];
		success = ((Boolean)obj[1]);
		return "class_grade_g_grades";
	}
	/** 去添加年级页面 */
	public String addGradePage() {
		// Keeps only the part of the id before the first underscore before looking up the system,
		// so 7_grade_2 becomes 7.
		setId(getId().split("_")[0]);
		edusysVO = uiEdusysBiz.findEduSysById(getId());
		System.out.println(edusysVO.getLength());
		edusysLength = edusysVO.getLength();
		gradeList = uiGradeBiz.findEdusysExistGrade(getId());
		semesterVO = uiGradeBiz.findCurrSemester();
		return "class_grade_g_addgradepage";
	}
	/** 页面存放数字用于选择年级 */
    public List getClassGradeNum(){
    	List list = new ArrayList();
    	int i=1;
    	// Lists the grade numbers from 1 to edusysLength inclusive that are not already in
    	// gradeList. A length of 6 with existing grades {1, 2} yields 3, 4, 5, 6. A null gradeList
    	// throws NullPointerException.
    	while(i<edusysLength + 1){
    		boolean displaynum = true;
    		for(int j = 0;j<gradeList.length;j++){
    			if(i == gradeList[j]){
    				displaynum = false;
    				break;
    			};
    		}
    		if(displaynum)
    		list.add(i);
    		i++;
    	}
    	return list;
    }
	/** 增加年级 */
	public String insertGrade() {
		this.id = insertGradeVO.getEduSysId();
		uiGradeBiz.addGrade(insertGradeVO);
		return "class_redirect_grade";
	}
	/** 去修改年级页面 */
	public String modifyGradePage() {
		// grade and edusys come from request parameters through their setters, not from id.
		gradeVO = uiGradeBiz.loadGrade(grade,this.edusys);
		return "class_grade_g_modifygradepage";
	}
	/** 修改年级 */
	public String modifyGrade() {
		// The system id is taken from the submitted form object, so the redirect shows the grade
		// list of the system being edited.
		this.id = insertGradeVO.getEduSysId();
		uiGradeBiz.modifyGrade(insertGradeVO);
		return "class_redirect_grade";
	}
	public void setUiGradeBiz(UIGradeBiz uiGradeBiz) {
		this.uiGradeBiz = uiGradeBiz;
	}
	public GradeParamVO getInsertGradeVO() {
		return insertGradeVO;
	}
	public void setInsertGradeVO(GradeParamVO insertGradeVO) {
		this.insertGradeVO = insertGradeVO;
	}
	public void setUiEdusysBiz(UIEdusysBiz uiEdusysBiz) {
		this.uiEdusysBiz = uiEdusysBiz;
	}
	public EdusysVO getEdusysVO() {
		return edusysVO;
	}
	public void setGrade(int grade) {
		this.grade = grade;
	}
	public void setEdusys(String edusys) {
		this.edusys = edusys;
	}
	public GradeVO getGradeVO() {
		return gradeVO;
	}
	public SemesterVO getSemesterVO() {
		return semesterVO;
	}
	public void setSemesterVO(SemesterVO semesterVO) {
		this.semesterVO = semesterVO;
	}
}
