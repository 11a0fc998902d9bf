/*
 * Struts2 action that lists courses, checks whether a course name is taken, and adds, renames and
 * disables courses. Request fields are bound into cvo, which is passed to CourseBiz lookups and
 * read back for the result list. Writes go through the UI course biz reached from courseBiz's
 * proxy, and each returns "toIndex". Failed writes are rethrown unchecked.
 */
package com.solsafen.integration.uc.server.action.course;

import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.biz.ui.course.CourseBiz;
import com.solsafen.integration.uc.server.biz.ui.course.model.CourseVO;
import com.solsafen.integration.uc.server.model.TUcCourse;

import java.io.IOException;
import java.util.Date;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

public class CourseAction extends BaseAction {

	private CourseBiz courseBiz;
	
	/**
	 * Created here so the lookups always get a non-null object, even before setCvo replaces it.
	 */
	private CourseVO cvo = new CourseVO();
	
	public String index() {
	
		// Lookup mode "1" fills cvo for the index view; exist uses mode "2" instead.
		courseBiz.findCourseByName(cvo, "1");
		
		return "index";
	}

	/**
	 * Answers an ajax check by writing plain text, not by returning a result name: "true" when no
	 * course matches the name in cvo, "false" otherwise. An IOException is only printed.
	 */
	public void exist(){
		try {
		String bl = "true";
		
		courseBiz.findCourseByName(cvo, "2");
		
		// One or more matches is enough to report the name as taken.
		if(cvo.getLsttuc().size()>0){
			bl = "false";
			}
		
		HttpServletResponse response = ServletActionContext.getResponse();
		response.setContentType("text/html;charset=UTF-8");
		response.getWriter().write(bl);	
		} 
		catch (IOException e) {
		e.printStackTrace();
		}

	}
	
	/**
	 * 添加课程
	 * @return
	 */
	public String add() {
		
		TUcCourse tuc = new TUcCourse();
		tuc.setTucCreatetime(new Date());
		tuc.setTucEnable(1);
		tuc.setTucName(cvo.getStrName());
		// The new type number is the course count for "2" plus one, so a count of 4 gives type 5.
		tuc.setTucType(this.courseBiz.getBizProxy().getUiCourseBiz().findCourseCount("2")+1);
		try {
			this.courseBiz.getBizProxy().getUiCourseBiz().add(tuc);
		} catch (Exception e) {
			e.printStackTrace();
			// Wrapping in RuntimeException lets the failure leave the action, so "toIndex" is not
			// returned.
			throw new RuntimeException(e);
		}
		
		return "toIndex";
	}
	
	/**
	 * 修改课程
	 * @return
	 */
	public String modify() {
		
		// Loads the stored course by id and changes only its name; all other fields keep their
		// stored values.
		TUcCourse tuc = this.courseBiz.getBizProxy().getUiCourseBiz().findCourseById(cvo.getStrCourseId());
		tuc.setTucName(cvo.getStrName());
		
		try {
			this.courseBiz.getBizProxy().getUiCourseBiz().modify(tuc);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return "toIndex";
	}	

	/**
	 * 删除课程
	 * @return
	 */	
	public String remove() {
		
		TUcCourse tuc = this.courseBiz.getBizProxy().getUiCourseBiz().findCourseById(cvo.getStrCourseId());
		// Deleting is a soft delete: enable is set to 0 and saved through modify, so the row
		// stays.
		tuc.setTucEnable(0);
		
		try {
			this.courseBiz.getBizProxy().getUiCourseBiz().modify(tuc);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return "toIndex";
	}	
	
	public CourseBiz getCourseBiz() {
		return courseBiz;
	}

	public void setCourseBiz(CourseBiz courseBiz) {
		this.courseBiz = courseBiz;
	}

	public CourseVO getCvo() {
		return cvo;
	}

	public void setCvo(CourseVO cvo) {
		this.cvo = cvo;
	}
}
