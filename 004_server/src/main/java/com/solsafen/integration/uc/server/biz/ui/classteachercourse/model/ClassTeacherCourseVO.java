/*
 * A mutable view bean for one class–teacher–course association, holding raw ids (course, teacher,
 * class, education system) next to their display names, plus lists, maps and tree nodes that feed
 * pickers and trees in the UI. It has only plain getters and setters, so it does no lookup,
 * conversion or checking of its own. The Struts2 JSON plugin reads the getters when the bean is
 * serialized.
 */
package com.solsafen.integration.uc.server.biz.ui.classteachercourse.model;

import com.solsafen.integration.uc.server.common.uibiz.model.TreeNodeVO;
import com.solsafen.integration.uc.server.model.NbcUcSemester;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.struts2.json.annotations.JSON;

/**
 * No field has a default, so any property that was never set reads back as null; setters store
 * whatever they receive, null included.
 */
public class ClassTeacherCourseVO { // 班级-老师-课程-关联表
	private String pkTUcClassCoursePk; // 主键
	/**
	 * The semester is carried three ways: as the NbcUcSemester object, as semesterStr and as the
	 * semestersStr list. Nothing here keeps them in step, so callers must set each one they later
	 * read.
	 */
	private NbcUcSemester tucSemester; // 学期
	private String tuccCourseid; // 课程编号
	private String courseName; // 课程名字
	private String tuccTeacherid; // 教师编号
	private String teacherName; // 教师名字
	private String tuccClassid; // 班级编号
	private String tuccClassedusysid; // 教育体系主键
	/**
	 * tuccType, tuccEnable, tuccTucGrade and tuccTucClass are boxed Integers and may be null;
	 * unboxing one into an int without a check throws NullPointerException.
	 */
	private Integer tuccType; // 类型
	private Date tuccCreatetime; // 创建时间
	private Integer tuccEnable; // 有效性
	private Integer tuccTucGrade; // 年级
	private Integer tuccTucClass; // 班级
	private String semesterStr; // 学期字符串
	/**
	 * The list reference is stored as passed, so later changes the caller makes to that list show
	 * through getSemestersStr.
	 */
	private List<String> semestersStr;// 多个学期字符串

	/**
	 * Plural lists (gradeNames, classesNames, courseNames) sit beside single values (gradeName,
	 * className, courseName) for the same kind of data; the bean does not derive one from the
	 * other.
	 */
	private List<String> gradeNames; // 年级名称
	private String gradeName;
	private List<String> classesNames; // 班级名称
	private String className;
	private List<String> courseNames; // 课程名字
	/**
	 * courses and gradeClass are raw Maps with no type parameters, so their key and value types
	 * are whatever the caller puts in, and reads need casts.
	 */
	private Map courses; // 课程

	private Map gradeClass; // 年级-班级Map

	/**
	 * teacherTree holds a list of nodes, while treeNodeVo holds a single node; the two are set
	 * independently.
	 */
	private List<TreeNodeVO> teacherTree; // 教师树

	private TreeNodeVO treeNodeVo; // 节点

	public String getPkTUcClassCoursePk() {
		return pkTUcClassCoursePk;
	}

	public void setPkTUcClassCoursePk(String pkTUcClassCoursePk) {
		this.pkTUcClassCoursePk = pkTUcClassCoursePk;
	}

	public NbcUcSemester getTucSemester() {
		return tucSemester;
	}

	public void setTucSemester(NbcUcSemester tucSemester) {
		this.tucSemester = tucSemester;
	}

	public String getTuccCourseid() {
		return tuccCourseid;
	}

	public void setTuccCourseid(String tuccCourseid) {
		this.tuccCourseid = tuccCourseid;
	}

	public String getTuccTeacherid() {
		return tuccTeacherid;
	}

	public void setTuccTeacherid(String tuccTeacherid) {
		this.tuccTeacherid = tuccTeacherid;
	}

	public String getTuccClassid() {
		return tuccClassid;
	}

	public void setTuccClassid(String tuccClassid) {
		this.tuccClassid = tuccClassid;
	}

	public String getTuccClassedusysid() {
		return tuccClassedusysid;
	}

	public void setTuccClassedusysid(String tuccClassedusysid) {
		this.tuccClassedusysid = tuccClassedusysid;
	}

	public Integer getTuccType() {
		return tuccType;
	}

	public void setTuccType(Integer tuccType) {
		this.tuccType = tuccType;
	}

	public Date getTuccCreatetime() {
		return tuccCreatetime;
	}

	public void setTuccCreatetime(Date tuccCreatetime) {
		this.tuccCreatetime = tuccCreatetime;
	}

	public Integer getTuccEnable() {
		return tuccEnable;
	}

	public void setTuccEnable(Integer tuccEnable) {
		this.tuccEnable = tuccEnable;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public String getTeacherName() {
		return teacherName;
	}

	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}

	public Integer getTuccTucGrade() {
		return tuccTucGrade;
	}

	public void setTuccTucGrade(Integer tuccTucGrade) {
		this.tuccTucGrade = tuccTucGrade;
	}

	public Integer getTuccTucClass() {
		return tuccTucClass;
	}

	public void setTuccTucClass(Integer tuccTucClass) {
		this.tuccTucClass = tuccTucClass;
	}

	public List<String> getSemestersStr() {
		return semestersStr;
	}

	public void setSemestersStr(List<String> semestersStr) {
		this.semestersStr = semestersStr;
	}

	public void setSemesterStr(String semesterStr) {
		this.semesterStr = semesterStr;
	}

	public TreeNodeVO getTreeNodeVo() {
		return treeNodeVo;
	}

	public void setTreeNodeVo(TreeNodeVO treeNodeVo) {
		this.treeNodeVo = treeNodeVo;
	}

	public List<TreeNodeVO> getTeacherTree() {
		return teacherTree;
	}

	public void setTeacherTree(List<TreeNodeVO> teacherTree) {
		this.teacherTree = teacherTree;
	}

	public Map getGradeClass() {
		return gradeClass;
	}

	public void setGradeClass(Map gradeClass) {
		this.gradeClass = gradeClass;
	}

	public Map getCourses() {
		return courses;
	}

	public void setCourses(Map courses) {
		this.courses = courses;
	}

	public String getSemesterStr() {
		return semesterStr;
	}

	/**
	 * This getter is explicitly marked for serialization by the Struts2 JSON annotation; the other
	 * getters have no annotation and follow the plugin's default handling.
	 */
	@JSON(serialize = true)
	public List<String> getGradeNames() {
		return gradeNames;
	}

	public void setGradeNames(List<String> gradeNames) {
		this.gradeNames = gradeNames;
	}

	public List<String> getClassesNames() {
		return classesNames;
	}

	public void setClassesNames(List<String> classesNames) {
		this.classesNames = classesNames;
	}

	public List<String> getCourseNames() {
		return courseNames;
	}

	public void setCourseNames(List<String> courseNames) {
		this.courseNames = courseNames;
	}

	public String getGradeName() {
		return gradeName;
	}

	public void setGradeName(String gradeName) {
		this.gradeName = gradeName;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}
	
}
