/*
 * Holds one row that links a teacher to a grade within an education stage, along with the
 * teacher's role there. It is a plain serializable bean with no logic. Instances are built with
 * the no-argument constructor and setters, with the id-only constructor, or with the all-fields
 * constructor. Every accessor simply reads or writes its field.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 当是年级组长的时，该表用于标识那个老师是属于那个年级的
 */
public class TGradeTeachers implements Serializable{
	
	/**
	 * Changing this value makes instances serialized under the current value fail to deserialize
	 * with an InvalidClassException.
	 */
	private static final long serialVersionUID = -3465563715858269386L;
	/**
	 * ID
	 */
	private String tgtId;
	
	/**
	 * 学段
	 */
	private String tgtEdusys;
	
	/**
	 * 年级id
	 */
	private Integer tgtGrade;
	
	/**
	 * 老师id
	 */
	private String tgtTeacher;
	
	/**
	 * 年级负责人的职责
	 * 1.主任
	 * 2.组长
	 */
	private String tgtType;
	
	/**
	 * 状态
	 * 0.正常
	 * -1.已删除
	 */
	private String tgtStatus;
	
	/**
	 * 创建时间
	 */
	private Date tgtCreatetime;
	
	/**
	 * 数据有效性
	 * 0.正常
	 * -1.已删除
	 */
	private Integer tgtEnable;
	
	public TGradeTeachers(){
		
	}
	
	/**
	 * Sets only the id and leaves every other field null, so callers that unbox tgtGrade or
	 * tgtEnable must check for null first.
	 */
	public TGradeTeachers(String tgtId)
	{
		this.tgtId = tgtId;
	}
	
	public TGradeTeachers(String tgtId, String tgtEdusys, Integer tgtGrade,
							String tgtTeacher, String tgtType, String tgtStatus,
							Date tgtCreatetime, Integer tgtEnable)
	{
		this.tgtId=tgtId;
		this.tgtEdusys=tgtEdusys;
		this.tgtGrade = tgtGrade;
		this.tgtTeacher=tgtTeacher;
		this.tgtType=tgtType;
		this.tgtStatus=tgtStatus;
		this.tgtCreatetime=tgtCreatetime;
		this.tgtEnable=tgtEnable;
	}

	public String getTgtId() {
		return tgtId;
	}

	public void setTgtId(String tgtId) {
		this.tgtId = tgtId;
	}

	public String getTgtEdusys() {
		return tgtEdusys;
	}

	public void setTgtEdusys(String tgtEdusys) {
		this.tgtEdusys = tgtEdusys;
	}

	public Integer getTgtGrade() {
		return tgtGrade;
	}

	public void setTgtGrade(Integer tgtGrade) {
		this.tgtGrade = tgtGrade;
	}

	public String getTgtTeacher() {
		return tgtTeacher;
	}

	public void setTgtTeacher(String tgtTeacher) {
		this.tgtTeacher = tgtTeacher;
	}

	public String getTgtType() {
		return tgtType;
	}

	public void setTgtType(String tgtType) {
		this.tgtType = tgtType;
	}

	public String getTgtStatus() {
		return tgtStatus;
	}

	/**
	 * Status is a String while tgtEnable is an Integer, so a status check must compare against the
	 * strings "0" or "-1", not ints.
	 */
	public void setTgtStatus(String tgtStatus) {
		this.tgtStatus = tgtStatus;
	}

	public Date getTgtCreatetime() {
		return tgtCreatetime;
	}

	/**
	 * Stores the caller's Date object itself, not a copy, so later changes to that Date show
	 * through getTgtCreatetime.
	 */
	public void setTgtCreatetime(Date tgtCreatetime) {
		this.tgtCreatetime = tgtCreatetime;
	}

	public Integer getTgtEnable() {
		return tgtEnable;
	}

	public void setTgtEnable(Integer tgtEnable) {
		this.tgtEnable = tgtEnable;
	}
}
