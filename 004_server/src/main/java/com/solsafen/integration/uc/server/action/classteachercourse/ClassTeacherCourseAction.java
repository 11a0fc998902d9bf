/*
 * Backs the pages that list, add, edit and remove class/teacher/course records through
 * UIClassTeacherCourseBiz. The VO bound from the request carries filters or form data. The list
 * action fills the VO with semester, grade, class and course choices and fetches one page of
 * results. The add and edit page actions fill it with a class map sorted by label and a course
 * map. The save actions only pass the VO to the biz and return their own result names. When
 * StringCode is true, the list action first re-decodes the VO's text filters from ISO-8859-1 bytes
 * as GBK.
 */
package com.solsafen.integration.uc.server.action.classteachercourse;

import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.biz.ui.classteachercourse.UIClassTeacherCourseBiz;
import com.solsafen.integration.uc.server.biz.ui.classteachercourse.model.ClassTeacherCourseVO;
import com.solsafen.integration.uc.server.common.uibiz.model.Pager;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcSemester;
import com.solsafen.integration.uc.server.model.TUcClassCourse;
import com.solsafen.integration.uc.server.model.TUcCourse;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class  ClassTeacherCourseAction extends BaseAction{

	private static final long serialVersionUID = -5274781430807542098L;
	
	/** 页面接受的vo信息  */
	private ClassTeacherCourseVO classTeacherCourseVo;
	
	/**  分页对象  */
	private Pager page;
	
	/**  查询结果集  */
	private QueryResults queryResult;
	/** biz */
	private UIClassTeacherCourseBiz uiClassTeacherCourseBiz;
	
	
	/** 是否需要转码  */
	private boolean StringCode = false;
	
	/**  班级老师科目关系列表 */
	public final String listClassTeacherCourse() {
		// The default page holds 10 rows. A Pager bound from the request is used as is.
		if(page == null){
			page = new Pager();
			page.setNum(10);
		}
		// Re-decoding runs only on a VO bound from the request, because a freshly made one has no
		// text fields set.
		if(classTeacherCourseVo == null){
			classTeacherCourseVo = new ClassTeacherCourseVO();
		}else if (StringCode){
			processClassTeacherCourseVoCode(classTeacherCourseVo);
		}
		// The grade lookup receives the VO after the semesters are set, and the class lookup
		// receives it after the grades are set. Both calls therefore see the VO's semester and
		// grade filters.
		List<String> semestersStr = uiClassTeacherCourseBiz.findAllSemester();
		classTeacherCourseVo.setSemestersStr(semestersStr);
		List<String> grades = uiClassTeacherCourseBiz.findGradeBySemester(classTeacherCourseVo);
		classTeacherCourseVo.setGradeNames(grades);
		List<String> classes = uiClassTeacherCourseBiz.findClassBySemesterGrade(classTeacherCourseVo);
		classTeacherCourseVo.setClassesNames(classes);
		List<TUcCourse> courses = uiClassTeacherCourseBiz.getAllCourse();
		// Maps course id to course name. If two courses share an id, the later one wins.
		Map courseMap = new HashMap();
		int courseLen = courses.size();
		for(int i = 0; i<courseLen; i++){
			TUcCourse course =  courses.get(i);
			courseMap.put(course.getPkTUcCourseId(), course.getTucName());
		}
		classTeacherCourseVo.setCourses(courseMap);
		// The pager's offset and size decide which slice of the matching records comes back.
		queryResult = uiClassTeacherCourseBiz.findClassTeacherCourseByPage(classTeacherCourseVo,page.getOffset(),page.getNum());
		return "success";
	}
	/** 添加班级老师科目关系页面 */
	public final String addClassTeacherCoursePage(){
		// Starts from an empty VO only to ask for a semester. It then replaces that VO with the
		// one converted from a new class-course record carrying the semester.
		classTeacherCourseVo  = new ClassTeacherCourseVO(); 
		TUcClassCourse classCourse = new TUcClassCourse();
		NbcUcSemester semester  = uiClassTeacherCourseBiz.findSemesterByType(classTeacherCourseVo);
		classCourse.setTucSemester(semester);
		classTeacherCourseVo = uiClassTeacherCourseBiz.convertToClassTeacherCourseVO(classCourse);
		
		Map gradeClass = new HashMap();
		List<NbcUcClass> classes = uiClassTeacherCourseBiz.getCurrentGradeClass();
		int len = classes.size();
		for(int i = 0; i<len; i++){
			NbcUcClass c = classes.get(i);
			String classNumStr = c.getUucClass()+"";
			// Pads single-digit class numbers so the value sort follows numeric order, as on the edit page.
			if(classNumStr.length()<2){
				classNumStr = "0"+classNumStr;
			}
			// For grade 3, class 5 this gives "3年级05班". The map is keyed by class id.
			String gradeClassStr = c.getUucGrade()+"年级"+classNumStr+"班";
			gradeClass.put(c.getUucId(), gradeClassStr);
		}
		// Sorting returns a LinkedHashMap ordered by label text rather than by class id.
		gradeClass = sortMapByValue(gradeClass);
		classTeacherCourseVo.setGradeClass(gradeClass);
		Map courseMap = new HashMap();
		List<TUcCourse> courses = uiClassTeacherCourseBiz.getAllCourse();
		int courseLen = courses.size();
		for(int i = 0; i<courseLen; i++){
			TUcCourse course =  courses.get(i);
			courseMap.put(course.getPkTUcCourseId(), course.getTucName());
		}
		classTeacherCourseVo.setCourses(courseMap);
		return "addclassteachercoursepage";
	}
	/** 编辑班级老师科目关系页面 */
	public final String editClassTeacherCoursePage (){
		// The VO from the request must carry the record's key. It is replaced by the stored
		// record, then given the same class and course maps that the add page builds.
		classTeacherCourseVo =  uiClassTeacherCourseBiz.findClassTeacherCourseById(classTeacherCourseVo);
		Map gradeClass = new HashMap();
		List<NbcUcClass> classes = uiClassTeacherCourseBiz.getCurrentGradeClass();
		int len = classes.size();
		for(int i = 0; i<len; i++){
			NbcUcClass c = classes.get(i);
			String classNumStr = c.getUucClass()+"";
			if(classNumStr.length()<2){
				classNumStr = "0"+classNumStr;
			}
			String gradeClassStr = c.getUucGrade()+"年级"+classNumStr+"班";
			gradeClass.put(c.getUucId(), gradeClassStr);
		}
		gradeClass = sortMapByValue(gradeClass);
		classTeacherCourseVo.setGradeClass(gradeClass);
		Map courseMap = new HashMap();
		List<TUcCourse> courses = uiClassTeacherCourseBiz.getAllCourse();
		int courseLen = courses.size();
		for(int i = 0; i<courseLen; i++){
			TUcCourse course =  courses.get(i);
			courseMap.put(course.getPkTUcCourseId(), course.getTucName());
		}
		classTeacherCourseVo.setCourses(courseMap);
		return "editclassteachercoursepage";
	}
	/** 编辑班级老师科目关系  */
	public final String editClassTeacherCourse (){
		uiClassTeacherCourseBiz.editClassTeacherCourse(classTeacherCourseVo);
		return "editclassteachercourse";
	}
	/**  添加班级老师科目关系 */
	public final String addClassTeacherCourse(){
		uiClassTeacherCourseBiz.addClassTeacherCourse(classTeacherCourseVo);
		return "addclassteachercourse";
	}
	/** 移除班级老师科目关系 */
	public final String removeClassTeacherCourse(){
		uiClassTeacherCourseBiz.removeClassTeacherCourse(classTeacherCourseVo);
		return "removeclassteachercourse";
	}
	
	/** 处理全部转码 */
	public void processClassTeacherCourseVoCode(ClassTeacherCourseVO classTeacherCourseVo){
		// Each non-null, non-empty field is turned back into ISO-8859-1 bytes, one byte per
		// character up to U+00FF, and those bytes are decoded as GBK. Null and empty fields are
		// left alone.
		String semesterStr  = classTeacherCourseVo.getSemesterStr();
		if (semesterStr!=null&&!"".equals(semesterStr)){
			try {
				semesterStr = new String(semesterStr.getBytes("iso-8859-1"),"gbk");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			classTeacherCourseVo.setSemesterStr(semesterStr);
		}
		String gradeName  = classTeacherCourseVo.getGradeName();
		if (gradeName!=null&&!"".equals(gradeName)){
			try {
				gradeName = new String(gradeName.getBytes("iso-8859-1"),"gbk");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			classTeacherCourseVo.setGradeName(gradeName);
		}
		String className  = classTeacherCourseVo.getClassName();
		if (className!=null&&!"".equals(className)){
			try {
				className = new String(className.getBytes("iso-8859-1"),"gbk");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			classTeacherCourseVo.setClassName(className);
		}
		String courseName  = classTeacherCourseVo.getCourseName();
		if (courseName!=null&&!"".equals(courseName)){
			try {
				courseName = new String(courseName.getBytes("iso-8859-1"),"gbk");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			classTeacherCourseVo.setCourseName(courseName);
		}
		String teacherName  = classTeacherCourseVo.getTeacherName();
		if (teacherName!=null&&!"".equals(teacherName)){
			try {
				teacherName = new String(teacherName.getBytes("iso-8859-1"),"gbk");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			classTeacherCourseVo.setTeacherName(teacherName);
		}
	}
	
	/**
	 * Sorts entries by the natural order of their values and copies them into a LinkedHashMap, so
	 * iteration keeps that order. The values must be non-null and mutually Comparable.
	 * Collections.sort is stable, so equal values keep the input map's iteration order. With
	 * string labels the order goes by character: "3年级05班" comes before "3年级10班" because '0' < '1',
	 * whereas an unpadded "3年级5班" would sort after "3年级10班".
	 */
	public Map sortMapByValue(Map map) {
		List list = new ArrayList(map.entrySet()); 
		Collections.sort(list, new Comparator() {
			@Override
			public int compare(Object entry1, Object entry2) {
				return ((Comparable) ((Map.Entry) (entry1)).getValue()).compareTo(((Map.Entry) (entry2)).getValue());
			}
		});
		Map result = new LinkedHashMap();
		for (Iterator it = list.iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			result.put(entry.getKey(), entry.getValue());
		}
		return result;
	}
	
	/**
	 * getPager/setPager and getPage/setPage read and write the same page field.
	 */
	public Pager getPager(){
		return page;
	}
	public void setPager(Pager pager){
		this.page=pager;
	}
	public QueryResults getQueryResult(){
		return queryResult;
	}
	public void setQueryResult(QueryResults queryResult){
		this.queryResult=queryResult;
	}
	public UIClassTeacherCourseBiz getUiClassTeacherCourseBiz() {
		return uiClassTeacherCourseBiz;
	}
	public void setUiClassTeacherCourseBiz(
			UIClassTeacherCourseBiz uiClassTeacherCourseBiz) {
		this.uiClassTeacherCourseBiz = uiClassTeacherCourseBiz;
	}
	public Pager getPage() {
		return page;
	}
	public void setPage(Pager page) {
		this.page = page;
	}
	/**
	 * Only listClassTeacherCourse consults this flag.
	 */
	public boolean isStringCode() {
		return StringCode;
	}
	public void setStringCode(boolean stringCode) {
		StringCode = stringCode;
	}
	public ClassTeacherCourseVO getClassTeacherCourseVo() {
		return classTeacherCourseVo;
	}
	public void setClassTeacherCourseVo(ClassTeacherCourseVO classTeacherCourseVo) {
		this.classTeacherCourseVo = classTeacherCourseVo;
	}	
}
