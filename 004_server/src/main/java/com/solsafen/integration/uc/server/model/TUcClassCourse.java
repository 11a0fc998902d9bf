/*
 * Describes which teacher teaches which course to which class in a semester, carrying the class's
 * education stage, grade and class number alongside the ids, as a serializable bean. Beyond its
 * fields and accessors it exposes five string constants that spell out the names of selected
 * properties: semester, grade, class number, course id and teacher id. Objects are built empty, by
 * key only, or through the ten-argument constructor, and are then adjusted through setters.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

/* 
 * 教师班级课程选择表
 */
public class TUcClassCourse implements Serializable{
	/**
	 * Keep this value unless serialized forms written under it should stop loading.
	 */
	private static final long serialVersionUID = -2331980901856751204L;
	
	/**fk_t_uc_classcourse_pk 主键id*/
	private String    pkTUcClassCoursePk;
	private NbcUcSemester   tucSemester;
	
	/**tucc_courseid 课程id*/
	private String    tuccCourseid;
	/**tucc_teacherid 教师id*/
	private String    tuccTeacherid;
	/**tucc_classid  班级id*/
	private String    tuccClassid;
	/**tucc_classedusysid  班级学段id*/
	private String    tuccClassedusysid;
	/**tucc_type  创建类型，默认是0（0.正常创建， 门牌类型1）*/
	private Integer   tuccType;	
	/**tucc_createtime  创建时间*/
	private Date      tuccCreatetime;
	/**tucc_enable  数据有效性， 默认是0（1.无效）*/
	private Integer   tuccEnable;
	/**tucc_tuc_grade  班级年级id*/
	private Integer   tuccTucGrade;
	/**tucc_tuc_class  班级班号id*/
	private Integer   tuccTucClass;
	
	/*画面精简字段*/
	/**班级课程精简字段：学期*/
	public static final String TUCCLASSCOURSE_TUCSEMESTER    = "tucSemester";
	/**班级课程精简字段：班级年级id*/
	public static final String TUCCLASSCOURSE_TUCCTUCGRADE   = "tuccTucGrade";
	/**班级课程精简字段：班级班号id*/
	public static final String TUCCLASSCOURSE_TUCCTUCCLASS   = "tuccTucClass";
	/**班级课程精简字段：课程id*/
	public static final String TUCCLASSCOURSE_TUCCCOURSEID   = "tuccCourseid";
	/**班级课程精简字段：教师id*/
	public static final String TUCCLASSCOURSE_TUCCTEACHERID  = "tuccTeacherid";
	
	public TUcClassCourse() {
	}

	/**
	 * Key-only construction leaves every other field null, including the boxed Integer fields,
	 * which throw NullPointerException if unboxed.
	 */
	public TUcClassCourse(String pkTUcClassCoursePk) {
		super();
		this.pkTUcClassCoursePk = pkTUcClassCoursePk;
	}
	/**
	 * Argument order differs from field declaration order: the semester comes eighth, after the
	 * enable flag, so positional calls must follow this signature rather than the field list.
	 */
	public TUcClassCourse(String pkTUcClassCoursePk, String tuccTeacherid,
			String tuccClassid, String tuccClassedusysid, Integer tuccType,
			Date tuccCreatetime, Integer tuccEnable, NbcUcSemester tucSemester,
			Integer tuccTucGrade,Integer tuccTucClass) {
		super();
		this.pkTUcClassCoursePk   = pkTUcClassCoursePk;
		this.tuccTeacherid        = tuccTeacherid;
		this.tuccClassid          = tuccClassid;
		this.tuccClassedusysid    = tuccClassedusysid;
		this.tuccType             = tuccType;
		this.tuccCreatetime       = tuccCreatetime;
		this.tuccEnable           = tuccEnable;
		this.tucSemester          = tucSemester;
		this.tuccTucGrade         = tuccTucGrade;
		this.tuccTucClass         = tuccTucClass;
	}
	
	public String getPkTUcClassCoursePk() {
		return pkTUcClassCoursePk;
	}
	public void setPkTUcClassCoursePk(String pkTUcClassCoursePk) {
		this.pkTUcClassCoursePk = pkTUcClassCoursePk;
	}
	/**
	 * The semester is held as an object reference rather than an id string, and the setter keeps
	 * the caller's instance, so changes made to it elsewhere are visible here.
	 */
	public NbcUcSemester getTucSemester() {
		return tucSemester;
	}
	public void setTucSemester(NbcUcSemester tucSemester) {
		this.tucSemester = tucSemester;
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
	/**
	 * The Date is stored without copying, so a caller that mutates it afterwards changes this
	 * record's creation time.
	 */
	public void setTuccCreatetime(Date tuccCreatetime) {
		this.tuccCreatetime = tuccCreatetime;
	}
	public Integer getTuccEnable() {
		return tuccEnable;
	}
	public void setTuccEnable(Integer tuccEnable) {
		this.tuccEnable = tuccEnable;
	}
	public String getTuccCourseid() {
		return tuccCourseid;
	}
	public void setTuccCourseid(String tuccCourseid) {
		this.tuccCourseid = tuccCourseid;
	}
	/**
	 * Grade and class number are Integers while the class id and stage id are Strings; the
	 * constants TUCCLASSCOURSE_TUCCTUCGRADE and TUCCLASSCOURSE_TUCCTUCCLASS spell these property
	 * names, so renaming a field leaves them out of step.
	 */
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
	
}
