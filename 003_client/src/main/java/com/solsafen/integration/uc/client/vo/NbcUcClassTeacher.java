package com.solsafen.integration.uc.client.vo;

import java.util.Date;

/**
 * <pre>
 * 班级与老师关系数据实体
 * </pre>
 */
public class NbcUcClassTeacher implements VO, DO {

	/**
	 * 教师ID
	 */
	private String ucmTeacher;

	/**
	 * 类型
	 */
	private String ucmTypeCode;

	/**
	 * 班级ID
	 */
	private String ucmClassId;

	/**
	 * 主键
	 */
	private String ucmId;

	/**
	 * 是否有效
	 */
	private int ucmEnable;

	/**
	 * 创建时间
	 */
	private Date ucmCreateTime;

	/**
	 * 获取教师ID
	 * 
	 * @return the ucmTeacher
	 */
	public String getUcmTeacher() {
		return ucmTeacher;
	}

	/**
	 * 设置教师ID
	 * 
	 * @param ucmTeacher
	 *            the ucmTeacher to set
	 */
	public void setUcmTeacher(String ucmTeacher) {
		this.ucmTeacher = ucmTeacher;
	}

	/**
	 * @return the ucmTypeCode
	 */
	public String getUcmTypeCode() {
		return ucmTypeCode;
	}

	/**
	 * @param ucmTypeCode
	 *            the ucmTypeCode to set
	 */
	public void setUcmTypeCode(String ucmTypeCode) {
		this.ucmTypeCode = ucmTypeCode;
	}

	/**
	 * @return the ucmClassId
	 */
	public String getUcmClassId() {
		return ucmClassId;
	}

	/**
	 * @param ucmClassId
	 *            the ucmClassId to set
	 */
	public void setUcmClassId(String ucmClassId) {
		this.ucmClassId = ucmClassId;
	}

	/**
	 * @return the ucmId
	 */
	public String getUcmId() {
		return ucmId;
	}

	/**
	 * @param ucmId
	 *            the ucmId to set
	 */
	public void setUcmId(String ucmId) {
		this.ucmId = ucmId;
	}

	/**
	 * @return the ucmEnable
	 */
	public int getUcmEnable() {
		// ucmEnable is a primitive int, so a new instance starts at 0 and no value is rejected.
		// Which numbers count as enabled is not settled in this class.
		return ucmEnable;
	}

	/**
	 * @param ucmEnable
	 *            the ucmEnable to set
	 */
	public void setUcmEnable(int ucmEnable) {
		this.ucmEnable = ucmEnable;
	}

	/**
	 * @return the ucmCreateTime
	 */
	public Date getUcmCreateTime() {
		// Returns the stored Date itself, so mutating it alters this record's creation time.
		return ucmCreateTime;
	}

	/**
	 * @param ucmCreateTime
	 *            the ucmCreateTime to set
	 */
	public void setUcmCreateTime(Date ucmCreateTime) {
		// Keeps the caller's Date by reference rather than copying it.
		this.ucmCreateTime = ucmCreateTime;
	}

}
