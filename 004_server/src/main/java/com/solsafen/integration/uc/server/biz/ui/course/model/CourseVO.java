/*
 * Carries one course search between layers: the search name goes in, and the matching courses come
 * back in lsttuc. CourseBiz.findCourseByName reads strQueryName or strName and fills lsttuc.
 */
package com.solsafen.integration.uc.server.biz.ui.course.model;

import com.solsafen.integration.uc.server.model.TUcClassCourse;
import com.solsafen.integration.uc.server.model.TUcCourse;

import java.util.ArrayList;
import java.util.List;

public class CourseVO {
	/**
	 * Read by CourseBiz.findCourseByName only when its flag is "1"; strName is read for every
	 * other flag.
	 */
	String strQueryName;
	TUcCourse tUcCourse;
	TUcClassCourse tUcClassCourse;
	String strName;
	String strCourseId;
	/**
	 * Both lists start empty, so callers can iterate before any search. Their setters store the
	 * given list itself, so later changes to that list show here.
	 */
	List<TUcCourse> lsttuc = new ArrayList<TUcCourse>();
	List<TUcClassCourse> lsttucc = new ArrayList<TUcClassCourse>();
	public String getStrQueryName() {
		return strQueryName;
	}
	public void setStrQueryName(String strQueryName) {
		this.strQueryName = strQueryName;
	}
	public TUcCourse gettUcCourse() {
		return tUcCourse;
	}
	public void settUcCourse(TUcCourse tUcCourse) {
		this.tUcCourse = tUcCourse;
	}
	public TUcClassCourse gettUcClassCourse() {
		return tUcClassCourse;
	}
	public void settUcClassCourse(TUcClassCourse tUcClassCourse) {
		this.tUcClassCourse = tUcClassCourse;
	}
	public List<TUcCourse> getLsttuc() {
		return lsttuc;
	}
	public void setLsttuc(List<TUcCourse> lsttuc) {
		this.lsttuc = lsttuc;
	}
	public List<TUcClassCourse> getLsttucc() {
		return lsttucc;
	}
	public void setLsttucc(List<TUcClassCourse> lsttucc) {
		this.lsttucc = lsttucc;
	}
	public String getStrName() {
		return strName;
	}
	public void setStrName(String strName) {
		this.strName = strName;
	}
	public String getStrCourseId() {
		return strCourseId;
	}
	public void setStrCourseId(String strCourseId) {
		this.strCourseId = strCourseId;
	}
	
}
