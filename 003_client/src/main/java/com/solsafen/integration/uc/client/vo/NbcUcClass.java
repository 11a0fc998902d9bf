package com.solsafen.integration.uc.client.vo;

import java.util.Date;

/**
 * 班级实体
 * 
 */
public class NbcUcClass {
	/** 主键ID */
	private String id;
	/** 班级名称 */
	private String className;
	/** 班级编号 */
	private int classNum;
	/** 班级类型码 */
	private String classTypeCode;
	/** 班主任编码 */
	private String manager;
	/** 创建日期 */
	private Date createTime;
	/** 教育系统ID */
	private String edusysId;
	/** 年级ID */
	private String gradeId;
	/** 年级编号 */
	private int gradeNum;
	/** 学校 */
	private String mid;

	/**
	 * gradeNum and classNum are primitive ints, so a new instance reports 0 for both, and a stored
	 * 0 cannot be told apart from a value that was never set.
	 */
	public int getGradeNum() {
		return gradeNum;
	}

	public void setGradeNum(int gradeNum) {
		this.gradeNum = gradeNum;
	}

	/**
	 * @return the className
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * @return the classNum
	 */
	public int getClassNum() {
		return classNum;
	}

	/**
	 * @return the classTypeCode
	 */
	public String getClassTypeCode() {
		return classTypeCode;
	}

	/**
	 * @return the createTime
	 */
	public Date getCreateTime() {
		// The stored Date is returned as is, not copied, so changing it through the returned
		// reference also changes this class's createTime.
		return createTime;
	}

	/**
	 * @return the edusysId
	 */
	public String getEdusysId() {
		return edusysId;
	}

	/**
	 * @return the gradeId
	 */
	public String getGradeId() {
		return gradeId;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the manager
	 */
	public String getManager() {
		return manager;
	}

	/**
	 * @return the mid
	 */
	public String getMid() {
		return mid;
	}

	/**
	 * @param className
	 *            the className to set
	 */
	public void setClassName(String className) {
		this.className = className;
	}

	/**
	 * @param classNum
	 *            the classNum to set
	 */
	public void setClassNum(int classNum) {
		this.classNum = classNum;
	}

	/**
	 * @param classTypeCode
	 *            the classTypeCode to set
	 */
	public void setClassTypeCode(String classTypeCode) {
		this.classTypeCode = classTypeCode;
	}

	/**
	 * @param createTime
	 *            the createTime to set
	 */
	public void setCreateTime(Date createTime) {
		// The caller's Date is kept by reference, so later changes the caller makes to it show up
		// in this object.
		this.createTime = createTime;
	}

	/**
	 * @param edusysId
	 *            the edusysId to set
	 */
	public void setEdusysId(String edusysId) {
		this.edusysId = edusysId;
	}

	/**
	 * @param gradeId
	 *            the gradeId to set
	 */
	public void setGradeId(String gradeId) {
		this.gradeId = gradeId;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @param manager
	 *            the manager to set
	 */
	public void setManager(String manager) {
		this.manager = manager;
	}

	/**
	 * @param mid
	 *            the mid to set
	 */
	public void setMid(String mid) {
		this.mid = mid;
	}
}
