/*
 * Drives the class pages inside one grade of an education system: listing classes, showing a
 * class's students and teachers, adding and editing classes, and listing course assignments. Each
 * action method calls a biz object, stores the result in a field the page reads and returns a
 * result name. The id carries a compound key such as 5_grade_3. classes splits that key, and
 * insertClass rebuilds it so the redirect lands on the same list. addclasspage or modifyClassPage
 * must fill classnum and edusysLength before the page calls getClassGradeNum.
 */
package com.solsafen.integration.uc.server.action.classes;

import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.biz.ui.gradeclass.UIClassBiz;
import com.solsafen.integration.uc.server.biz.ui.gradeclass.model.ClassCourseVO;
import com.solsafen.integration.uc.server.biz.ui.gradeclass.model.ClassVO;
import com.solsafen.integration.uc.server.biz.ui.sysedu.UIEdusysBiz;
import com.solsafen.integration.uc.server.biz.ui.sysedu.model.EdusysVO;
import com.solsafen.integration.uc.server.biz.ui.teacher.UIteacherBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;

import java.util.ArrayList;
import java.util.List;

public class ClassAction extends BaseAction {

	private static final long serialVersionUID = -1540676375204074263L;
	
	private UIClassBiz uiClassBiz;
	private UIEdusysBiz uiEdusysBiz;
	private UIteacherBiz uiteacherBiz;
	private QueryResults teachersQueryResults;
	private QueryResults studentsQueryResults;
	private ClassVO insertClassVO = new ClassVO();
	private List<ClassCourseVO> lstccv = new ArrayList<ClassCourseVO>();
	private ClassVO classVO;
	private EdusysVO edusysVO;
	private int grade;
	private String remove;
	private Integer[] classnum;
	private int edusysLength;
	
	public String getRemove() {
		return remove;
	}
	/** 通过班级编号去班级人员页面 */
	public String classPersonnel() {
		studentsQueryResults =  uiClassBiz.findStudents(getId());
		teachersQueryResults = uiteacherBiz.findTeachers(getId());
		return "class_grade_c_personnel";
	}
	/** 通过年级编号去班级页面 */
	public String classes() {
		// The full compound id goes to the biz first and is split only afterwards: 5_grade_3 gives
		// id 5 and grade 3. An id with fewer than three parts throws
		// ArrayIndexOutOfBoundsException, and a non-numeric third part throws
		// NumberFormatException.
		queryResults = uiClassBiz.loadClassesByEduAndGrade(getId());
		String[] str = getId().split("_");
		setId(str[0]);
		grade = Integer.parseInt(str[2]);
		return "class_grade_c_classes";
	}
	/** 去增加班级页面 */
	public String addclasspage() {
		select = uiClassBiz.selectClassTypeList();
		edusysVO = uiEdusysBiz.findEduSysById(getId());
		// This method does not set grade, so it comes from a request parameter. Together with the
		// id, it selects the class numbers already taken.
		classnum = uiClassBiz.findExistClassNum(getId(), grade);
		edusysLength = 100;
		return "class_grade_c_addclasspage";
	}
	/** 页面存放数字用于选择班级 */
    public List getClassGradeNum(){
    	List list = new ArrayList();
    	int i=1;
    	// Counts from 1 to edusysLength inclusive and skips any number found in classnum. With
    	// edusysLength 100 and classnum {2, 5}, the list is 1, 3, 4, 6 … 100, which is 98 values.
    	// A null classnum throws NullPointerException.
    	while(i<edusysLength + 1){
    		boolean displaynum = true;
    		for(int j = 0;j<classnum.length;j++){
    			if(i == classnum[j]){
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
	/** 增加班级 */
	public String insertClass() {
		// The edusys_grade_N key is rebuilt before adding, so the redirect result returns to the
		// class list in the form that classes parses.
		setId(insertClassVO.getEdusys()+"_grade_"+insertClassVO.getGrade());
		uiClassBiz.addClass(insertClassVO);
		return "class_redirect_classes";
	}
	/** 去修改班级页面 */
	public String modifyClassPage() {
		select = uiClassBiz.selectClassTypeList();
		// loadClassById returns a pair: the ClassVO at index 0 and the class numbers already in
		// use at index 1.
		Object[] obj = uiClassBiz.loadClassById(getId());
		classVO = (ClassVO) obj[0];
		classnum = (Integer[]) obj[1];
		edusysLength = 100;
		return "class_grade_c_modifyclasspage";
	}
	/** 修改班级 */
	public String modifyClass() {
		// modifyClass returns the key that the redirect back to the class list uses.
		setId(uiClassBiz.modifyClass(classVO));
		return "class_redirect_classes";
	}
	
	public String assignCourses() {
		lstccv = uiClassBiz.findAssignCourses(getId());
		return "class_assign_courses";
	}
	
	public void setClassVO(ClassVO classVO) {
		this.classVO = classVO;
	}
	public void setRemove(String remove) {
		this.remove = remove;
	}
	public ClassVO getInsertClassVO() {
		return insertClassVO;
	}
	public void setUiClassBiz(UIClassBiz uiClassBiz) {
		this.uiClassBiz = uiClassBiz;
	}
	public int getGrade() {
		return grade;
	}
	public void setGrade(int grade) {
		this.grade = grade;
	}
	public EdusysVO getEdusysVO() {
		return edusysVO;
	}
	public void setUiEdusysBiz(UIEdusysBiz uiEdusysBiz) {
		this.uiEdusysBiz = uiEdusysBiz;
	}
	public void setInsertClassVO(ClassVO insertClassVO) {
		this.insertClassVO = insertClassVO;
	}
	public ClassVO getClassVO() {
		return classVO;
	}
	public void setUiteacherBiz(UIteacherBiz uiteacherBiz) {
		this.uiteacherBiz = uiteacherBiz;
	}
	public QueryResults getTeachersQueryResults() {
		return teachersQueryResults;
	}
	public QueryResults getStudentsQueryResults() {
		return studentsQueryResults;
	}
	public List<ClassCourseVO> getLstccv() {
		return lstccv;
	}
	public void setLstccv(List<ClassCourseVO> lstccv) {
		this.lstccv = lstccv;
	}
}
