/*
 * Serves the class-teacher-course pages. It turns the form's display strings, such as "3年级", "2班"
 * or "year type", into matching column name and value arrays for the class-course business object,
 * and converts each record to and from ClassTeacherCourseVO. findSemesterByType is the shared step
 * that resolves the chosen semester text to a stored semester, and the paged query, the grade list
 * and the class list all start from it. Writes go through convertToClassCourse, which fills in
 * defaults and, when no grade is given, copies grade, class and edusys from the class record.
 * uiSemesterBiz must be injected before any semester-related method runs.
 */
package com.solsafen.integration.uc.server.biz.ui.classteachercourse;

import com.solsafen.integration.uc.server.biz.ui.classteachercourse.model.ClassTeacherCourseVO;
import com.solsafen.integration.uc.server.common.uibiz.model.TreeNodeVO;
import com.solsafen.integration.uc.server.biz.ui.semester.UISemesterBiz;
import com.solsafen.integration.uc.server.biz.ui.semester.model.SemesterVO;
import com.solsafen.integration.uc.server.common.uibiz.UIBaseBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcSemester;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;
import com.solsafen.integration.uc.server.model.TUcClassCourse;
import com.solsafen.integration.uc.server.model.TUcCourse;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class UIClassTeacherCourseBiz extends UIBaseBiz {
	
	/**
	 * Set through setUiSemesterBiz; findAllSemester, findSemesterByType and
	 * convertToClassTeacherCourseVO all dereference it, so it must be injected before they are
	 * called.
	 */
	private UISemesterBiz uiSemesterBiz;
	
	/**
	 * 查询所有学期
	 * 
	 * @return
	 */
	public List<String> findAllSemester(){
		List<String> semestersStr = new ArrayList<String>();
		List<SemesterVO> semesterVos = uiSemesterBiz.findAllSemester();
		int len = semesterVos.size();
		for(int i = 0; i < len; i++){
			SemesterVO semesterVo = semesterVos.get(i);
			// Joins school year and semester type with one space, which is the exact form
			// findSemesterByType later splits on a single space to get year and type back.
			String semesterStr = new StringBuilder(String.valueOf(semesterVo.getUsSchoolYear())).append(" ").append(semesterVo.getUsSemestertype()).toString();
			// The flagged semester goes to index 0 so it is listed first; if several are flagged,
			// the last one processed ends up first and the earlier ones move down.
			if("是".equals(semesterVo.getUsUserflag())){
				semestersStr.add(0, semesterStr);
			}
			else {
				semestersStr.add(semesterStr);
			}
		}
		return semestersStr;
	}
	
	/**
	 * Builds an optional filter per form field, then counts and fetches one page of matching
	 * class-course records and converts each to a VO. The semester filter is always set, while
	 * blank fields, and grade, class or course set to "不限", add no filter.
	 */
	public QueryResults findClassTeacherCourseByPage(ClassTeacherCourseVO classTeacherCourseVo, int offset, int size){
		QueryResults qr = new QueryResults();
		List<ClassTeacherCourseVO> classTeacherCourseVos = new ArrayList<ClassTeacherCourseVO>();
		Map<String, Object> condition = new HashMap<String, Object>();
		// Fixes the order in which present filters are passed on; names and values are collected
		// in this order below, so the two arrays stay aligned index by index.
		String[] preColNames = {"tucSemester", "tuccTucGrade", "tuccTucClass", "tuccCourseid", "tuccTeacherid"};
		
		//根据学期查询
		NbcUcSemester semester = findSemesterByType(classTeacherCourseVo);
		condition.put("tucSemester", semester.getUsId());
		
		//根据年级查询
		String gradeName = classTeacherCourseVo.getGradeName();
		Integer gradeNum = 0;
		if(gradeName != null && !"".equals(gradeName.trim()) && !"不限".equals(gradeName)){
			// Strips the suffix and parses the number, e.g. "3年级" becomes 3; text that is not a
			// number after stripping throws NumberFormatException.
			gradeNum = Integer.valueOf(gradeName.replace("年级", ""));
			condition.put("tuccTucGrade", gradeNum);
		}
		
		//根据班级查询
		String className = classTeacherCourseVo.getClassName();
		Integer classNum = 0;
		if(className != null && !"".equals(className.trim()) && !"不限".equals(className)){
			// Same parsing for the class, e.g. "2班" becomes 2.
			classNum = Integer.valueOf(className.replace("班", ""));
			condition.put("tuccTucClass", classNum);
		}
		
		// 根据课程查询
		String courseId = classTeacherCourseVo.getTuccCourseid();
		if(courseId != null && !"".equals(courseId.trim()) && !"不限".equals(courseId)){
			condition.put("tuccCourseid", courseId);
		}
		
		// 根据教师名称查询
		String teacherName = classTeacherCourseVo.getTeacherName();
		if(teacherName != null && !"".equals(teacherName.trim())){
			// Name matching is left to the instaff business object; every matching teacher's id is
			// collected so the filter can hold a list.
			List<NbcUcUserTeacher> teachers = getBizProxy().getInstaffBiz().findNbcUcUserTeacherByName(teacherName);
			List<String> teacherIds = new ArrayList<String>();
			int len = teachers.size();
			for(int i = 0; i < len; i++){
				teacherIds.add(teachers.get(i).getNuutId());
			}
			if(teacherIds.size() > 0){
				condition.put("tuccTeacherid", teacherIds);
			}
			else {
				// When no teacher matches, the key is still set, with the string "false" as its
				// value, so the teacher filter reaches the query instead of being dropped and
				// leaving the result unrestricted by teacher.
				condition.put("tuccTeacherid", "false");
			}
		}
		
		List<String> colNameList = new ArrayList<String>();
		List<Object> colValueList = new ArrayList<Object>();
		
		// Only keys present in the map are copied, e.g. with just semester and course set, the
		// arrays are [tucSemester, tuccCourseid] and their two values.
		int len = preColNames.length;
		for(int i = 0; i < len; i++){
			if(condition.containsKey(preColNames[i])){
				colNameList.add(preColNames[i]);
				colValueList.add(condition.get(preColNames[i]));
			}
		}
		
		Object[] colNames = colNameList.toArray();
		Object[] colValues = colValueList.toArray();
		// 设置总记录数
		int totalRecord = getBizProxy().getClassTeacherCourseBiz().getTotalRecordByColumns(colNames, colValues);
		qr.setTotalResultsNum(totalRecord);
		
		List<TUcClassCourse> classTeacherCourses = getBizProxy().getClassTeacherCourseBiz().findClassTeacherCourseByColumns(colNames, colValues, offset, size);
		// 转化查询结果供ui使用
		int len1 = classTeacherCourses.size();
		for(int i = 0; i < len1; i++){
			TUcClassCourse classCourseTemp = classTeacherCourses.get(i);
			ClassTeacherCourseVO classTeacherCourseVoTemp = convertToClassTeacherCourseVO(classCourseTemp);
			classTeacherCourseVos.add(classTeacherCourseVoTemp);
		}
		qr.setResultList(classTeacherCourseVos);
		return qr;
	}
	
	/**
	 * 根据学期查询年级
	 * 
	 * @param classTeacherCourseVo
	 * @return
	 */
	public List<String> findGradeBySemester(ClassTeacherCourseVO classTeacherCourseVo){
		// TreeSet drops duplicate grades and sorts them as strings, so "10年级" comes before "2年级".
		Set<String> grades = new TreeSet<String>();
		NbcUcSemester semester = findSemesterByType(classTeacherCourseVo);
		String[] classCourseColNames = {"tucSemester"};
		String[] classCourseColValues = {semester.getUsId()};
		List<TUcClassCourse> classTeacherCourses = getBizProxy().getClassTeacherCourseBiz().findClassTeacherCourseByColumns(classCourseColNames, classCourseColValues);
		int len = classTeacherCourses.size();
		for(int i = 0; i < len; i++){
			// Appends the suffix back, so the list uses the same display form that the other
			// methods strip off again.
			grades.add( classTeacherCourses.get(i).getTuccTucGrade() + "年级");
		}
		return new ArrayList<String>(grades);
	}
	
	
	/**
	 * 根据学期、年级查询班级
	 * 
	 * @param classTeacherCourseVo
	 * @return
	 */
	public List<String> findClassBySemesterGrade(ClassTeacherCourseVO classTeacherCourseVo){
		Set<String> classes = new TreeSet<String>();
		String gradeName = classTeacherCourseVo.getGradeName();
		// Without a concrete grade there is nothing to narrow by, so an empty list is returned and
		// no query runs.
		if(gradeName == null || "".equals(gradeName.trim()) || "不限".equals(gradeName)){
			return new ArrayList<String>();
		}
		
		NbcUcSemester semester = findSemesterByType(classTeacherCourseVo);
		Integer gradeNum = Integer.valueOf(gradeName.replace("年级", ""));
		// This writes the grade into the caller's VO; with a grade set, convertToClassCourse takes
		// its grade branch and needs no class lookup.
		classTeacherCourseVo.setTuccTucGrade(gradeNum);
		TUcClassCourse classCourse = convertToClassCourse(classTeacherCourseVo);
		String[] classCourseColNames = {"tucSemester", "tuccTucGrade"};
		// The grade goes in as a string because the value array is String[].
		String[] classCourseColValues = {semester.getUsId(), classCourse.getTuccTucGrade() + ""};
		List<TUcClassCourse> classTeacherCourses = getBizProxy().getClassTeacherCourseBiz().findClassTeacherCourseByColumns(classCourseColNames, classCourseColValues);
		int len = classTeacherCourses.size();
		for(int i = 0; i < len; i++){
			classes.add(classTeacherCourses.get(i).getTuccTucClass() + "班");
		}
		return new ArrayList<String>(classes);
	}
	
	/**
	 * 根据ClassTeacherCourseVO获取数据库中的学期并返回
	 *
	 * @param classTeacherCourseVo UI页面获取学期
	 * @return 根据规则转化的NbcUcSemester
	 */
	public NbcUcSemester findSemesterByType(ClassTeacherCourseVO classTeacherCourseVo){
		String semesterStr = classTeacherCourseVo.getSemesterStr();
		// With no semester text, the semester whose usUserflag is "1" is used; if none exists, an
		// empty NbcUcSemester is returned rather than null.
		if(semesterStr == null || "".equals(semesterStr)){
			String[] semesterColNames = {"usUserflag"};
			String[] semesterColValues = {"1"}; 
			List<NbcUcSemester> semesters = uiSemesterBiz.findSemesterByColumns(semesterColNames,semesterColValues);
			if(semesters.size() == 0){
				return new NbcUcSemester();
			}
			return semesters.get(0);
		}
		// The text must be "year type" with one space, as findAllSemester builds it; with no
		// space, reading index 1 throws ArrayIndexOutOfBoundsException.
		String[] semestersStr = semesterStr.split(" ");
		String schoolYear = semestersStr[0];
		String semesterType = semestersStr[1];
		
		SemesterVO semesterVo = new SemesterVO();
		semesterVo.setUsSchoolYear(schoolYear);
		
		Map<Integer, String> semesterTypeMap = uiSemesterBiz.getSemesterTypes();
		Set<Integer> typeSet = semesterTypeMap.keySet();
		Iterator<Integer> it = typeSet.iterator();
		
		// Maps the displayed type name back to its integer code by scanning the type map; if no
		// name matches, the display text is kept as the type.
		while (it.hasNext()) {
			Integer typeCode = it.next();
			String type = semesterTypeMap.get(typeCode);
			if (semesterType.equals(type)) {
				semesterType = typeCode + "";
				break;
			}
		}
		semesterVo.setUsSemestertype(semesterType);
		
		// The converted semester supplies the year and the type used as lookup columns, with the
		// type turned into a string.
		NbcUcSemester semester = uiSemesterBiz.convertToSemester(semesterVo, null);
		String[] semesterColNames = {"usSchoolYear", "usSemestertype"};
		String[] semesterColValues = {semester.getUsSchoolYear(), semester.getUsSemestertype() + ""}; 
		List<NbcUcSemester> semesters = getBizProxy().getSemesterBiz().findSemesterByColumns(semesterColNames,semesterColValues);
		// Takes the first match; when no stored semester has this year and type, get(0) on an
		// empty list throws IndexOutOfBoundsException.
		return semesters.get(0);
	}
	
	/**
	 * 查询所有的课程
	 * 
	 * @return
	 */
	public List<TUcCourse> getAllCourse(){
		List<TUcCourse> courses = getBizProxy().getUiCourseBiz().getAllCourse();
		return courses;
	}
	
	/**
	 * 查询教学过程中现在年级的班级
	 * 
	 * @return
	 */
	public List<NbcUcClass> getCurrentGradeClass(){
		List<NbcUcClass> classes = getBizProxy().getClassBiz().findClassByColumns(null, null);
		return classes;
	}
	
	/**
	 * 新增班级教师课程对象
	 * 
	 * @param classTeacherCourseVo
	 */
	public void addClassTeacherCourse(ClassTeacherCourseVO classTeacherCourseVo){
		TUcClassCourse classCourse = convertToClassCourse(classTeacherCourseVo);
		// Exceptions are printed and passed on to the caller.
		try {
			getBizProxy().getClassTeacherCourseBiz().add(classCourse);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * 根据ID查询班级教师课程对象
	 * 
	 * @param classTeacherCourseVo
	 * @return
	 */
	public ClassTeacherCourseVO findClassTeacherCourseById(ClassTeacherCourseVO classTeacherCourseVo){
		TUcClassCourse classCourse = getBizProxy().getClassTeacherCourseBiz().findClassTeacherCourseById(classTeacherCourseVo.getPkTUcClassCoursePk());
		// The parameter is reassigned, so the caller's VO is left unchanged and only its primary
		// key is read; a fresh VO is returned.
		classTeacherCourseVo = convertToClassTeacherCourseVO(classCourse);
		return classTeacherCourseVo;
	}
	
	/**
	 * 删除班级教师课程对象
	 * 
	 * @param classTeacherCourseVo
	 */
	public void removeClassTeacherCourse(ClassTeacherCourseVO classTeacherCourseVo){
		// Removal is soft: enable is set to 0 and the record is modified, not deleted.
		// convertToClassCourse keeps the 0 because only a null enable becomes 1.
		classTeacherCourseVo.setTuccEnable(0);
		TUcClassCourse classCourse = convertToClassCourse(classTeacherCourseVo);
		try {
			getBizProxy().getClassTeacherCourseBiz().modify(classCourse);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * 更新班级教师课程对象
	 * 
	 * @param classTeacherCourseVo
	 */
	public void editClassTeacherCourse(ClassTeacherCourseVO classTeacherCourseVo){
		TUcClassCourse classCourse = convertToClassCourse(classTeacherCourseVo);
		try {
			getBizProxy().getClassTeacherCourseBiz().modify(classCourse);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}		
	}
	
	/**
	 * 查询部门教师树
	 * 
	 * @param id
	 * @return
	 */
	public List<TreeNodeVO> findDeparmentTeacherTree(String id){
		return getBizProxy().getDepartmentBiz().findDepartTrees(id);
	}
	
	/**
	 * 把数据库对象转化供ui使用的对象
	 * 
	 * @param classCourse
	 * @return
	 */
	public ClassTeacherCourseVO convertToClassTeacherCourseVO(TUcClassCourse classCourse){
		ClassTeacherCourseVO classTeacherCourseVo = new ClassTeacherCourseVO();
		classTeacherCourseVo.setPkTUcClassCoursePk(classCourse.getPkTUcClassCoursePk());
		classTeacherCourseVo.setTucSemester(classCourse.getTucSemester());
		
		// semesterStr is rebuilt in the same "year type" form, so this VO can be passed back to
		// findSemesterByType.
		SemesterVO semesterVo = uiSemesterBiz.convertToSemesterVO(classCourse.getTucSemester());
		classTeacherCourseVo.setSemesterStr(new StringBuilder(String.valueOf(semesterVo.getUsSchoolYear())).append(" ").append(semesterVo.getUsSemestertype()).toString());
		classTeacherCourseVo.setTuccClassedusysid(classCourse.getTuccClassedusysid());
		classTeacherCourseVo.setTuccClassid(classCourse.getTuccClassid());
		classTeacherCourseVo.setTuccCourseid(classCourse.getTuccCourseid());
		TUcCourse course = getBizProxy().getUiCourseBiz().findCourseById(classCourse.getTuccCourseid());
		classTeacherCourseVo.setCourseName(course.getTucName());
		classTeacherCourseVo.setTuccCreatetime(classCourse.getTuccCreatetime());
		classTeacherCourseVo.setTuccEnable(classCourse.getTuccEnable());
		classTeacherCourseVo.setTuccTeacherid(classCourse.getTuccTeacherid());
		NbcUcUserTeacher teacher = getBizProxy().getInstaffBiz().findNbcUcUserTeacher(classCourse.getTuccTeacherid());
		// A missing teacher gives an empty name rather than null, so the page has a string to show
		// either way.
		if(teacher != null){
			classTeacherCourseVo.setTeacherName(teacher.getNuutRealname());
		}
		else {
			classTeacherCourseVo.setTeacherName("");
		}
		classTeacherCourseVo.setTuccTucGrade(classCourse.getTuccTucGrade());
		classTeacherCourseVo.setTuccTucClass(classCourse.getTuccTucClass());
		classTeacherCourseVo.setTuccType(classCourse.getTuccType());
		return classTeacherCourseVo;
	}
	
	/**
	 * 把供ui使用的对象转化为数据库对象
	 * 
	 * @param classTeacherCourseVo
	 * @return
	 */
	public TUcClassCourse convertToClassCourse(ClassTeacherCourseVO classTeacherCourseVo){
		TUcClassCourse classCourse = new TUcClassCourse();
		classCourse.setPkTUcClassCoursePk(classTeacherCourseVo.getPkTUcClassCoursePk());
		classCourse.setTuccClassedusysid(classTeacherCourseVo.getTuccClassedusysid());
		classCourse.setTuccClassid(classTeacherCourseVo.getTuccClassid());
		classCourse.setTuccCourseid(classTeacherCourseVo.getTuccCourseid());
		Date date = classTeacherCourseVo.getTuccCreatetime();
		// A null create time is replaced by the current time, so records written without one still
		// get a timestamp; a given time is kept as is.
		if(date== null){
			classCourse.setTuccCreatetime(new Date());
		}
		else {
			classCourse.setTuccCreatetime(classTeacherCourseVo.getTuccCreatetime());
		}
		Integer enable = classTeacherCourseVo.getTuccEnable();
		// A null enable defaults to 1, as for a new record; an explicit 0, as set by
		// removeClassTeacherCourse, is kept.
		classCourse.setTuccEnable(enable==null ? 1:(int)enable);
		classCourse.setTuccTeacherid(classTeacherCourseVo.getTuccTeacherid());
		Integer gradeNum = classTeacherCourseVo.getTuccTucGrade();
		// With no grade given, grade, class and edusys come from the class record with this id, and
		// one must exist. If the class id is also null, they stay unset.
		if(gradeNum == null){
			if(classTeacherCourseVo.getTuccClassid() != null){
				String[] colNames = {"uucId"};
				String[] colValues ={classTeacherCourseVo.getTuccClassid()};
				List<NbcUcClass> classes = getBizProxy().getClassBiz().findClassByColumns(colNames, colValues); 
				classCourse.setTuccTucGrade(classes.get(0).getUucGrade());
				classCourse.setTuccTucClass(classes.get(0).getUucClass());
				// 班级的学制也取自班级（页面只提交班级 id）
				classCourse.setTuccClassedusysid(classes.get(0).getUucEdusys());
			}
		}
		else {
			// With a grade given, grade and class are taken from the VO as is, and edusys keeps
			// the VO value copied above.
			classCourse.setTuccTucGrade(classTeacherCourseVo.getTuccTucGrade());
			classCourse.setTuccTucClass(classTeacherCourseVo.getTuccTucClass());
		}
		classCourse.setTuccType(classTeacherCourseVo.getTuccType());
		classCourse.setTucSemester(classTeacherCourseVo.getTucSemester());
		return classCourse;
	}

	/**
	 * @return the uiSemesterBiz
	 */
	public UISemesterBiz getUiSemesterBiz() {
		return uiSemesterBiz;
	}

	/**
	 * @param uiSemesterBiz the uiSemesterBiz to set
	 */
	public void setUiSemesterBiz(UISemesterBiz uiSemesterBiz) {
		this.uiSemesterBiz = uiSemesterBiz;
	}
	
	
}
