/*
 * Represents a course entry with its name, creator, creation type and validity flag, as a
 * serializable bean. Values go in through one of three constructors or the setters and come back
 * unchanged through the getters; nothing is validated or derived.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

/* 
 * 课程表
 */
public class TUcCourse implements Serializable{
	private static final long serialVersionUID = -6265712739964896690L;
	
	/**主键id*/
	private String pkTUcCourseId;
	/**课程名字*/
	private String tucName;
	/**创建时间*/
	private Date tucCreatetime;
	/**数据有效性（0.有效 1.无效）*/
	private Integer tucEnable;
	/**创建用户*/
	private String tucCreateuser;
	/**创建类型：默认(0.学校创建)（1.系统提供共享）*/
	private Integer tucType;
	
	public TUcCourse() {
		
	}
	public TUcCourse(String pkTUcCourseId) {
		super();
		this.pkTUcCourseId = pkTUcCourseId;
	}
	/**
	 * Arguments follow field declaration order: id, name, creation time, enable flag, creating
	 * user, type.
	 */
	public TUcCourse(String pkTUcCourseId, String tucName, Date tucCreatetime,
			Integer tucEnable, String tucCreateuser, Integer tucType) {
		super();
		this.pkTUcCourseId = pkTUcCourseId;
		this.tucName = tucName;
		this.tucCreatetime = tucCreatetime;
		this.tucEnable = tucEnable;
		this.tucCreateuser = tucCreateuser;
		this.tucType = tucType;
	}
	public String getPkTUcCourseId() {
		return pkTUcCourseId;
	}
	public void setPkTUcCourseId(String pkTUcCourseId) {
		this.pkTUcCourseId = pkTUcCourseId;
	}
	public String getTucName() {
		return tucName;
	}
	public void setTucName(String tucName) {
		this.tucName = tucName;
	}
	public Date getTucCreatetime() {
		return tucCreatetime;
	}
	public void setTucCreatetime(Date tucCreatetime) {
		this.tucCreatetime = tucCreatetime;
	}
	/**
	 * Returns the boxed Integer, which is null on a key-only or default-built object; comparing it
	 * with an int unboxes it and throws NullPointerException when null.
	 */
	public Integer getTucEnable() {
		return tucEnable;
	}
	public void setTucEnable(Integer tucEnable) {
		this.tucEnable = tucEnable;
	}
	public String getTucCreateuser() {
		return tucCreateuser;
	}
	public void setTucCreateuser(String tucCreateuser) {
		this.tucCreateuser = tucCreateuser;
	}
	public Integer getTucType() {
		return tucType;
	}
	public void setTucType(Integer tucType) {
		this.tucType = tucType;
	}
	
	
	
}
