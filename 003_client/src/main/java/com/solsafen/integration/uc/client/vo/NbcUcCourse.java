package com.solsafen.integration.uc.client.vo;

/**
 * 课程实体
 */
public class NbcUcCourse {

	/**
	 * 课程ID
	 */
	private String pkTUcCourseId;
	/**
	 * 课程名称
	 */
	private String tucName;

	/**
	 * 获取课程ID
	 * 
	 * @return the pkTUcCourseId
	 */
	public String getPkTUcCourseId() {
		// Only an id and a name are carried. Neither is validated, so a null or empty course id
		// passes through unchanged.
		return pkTUcCourseId;
	}

	/**
	 * 设置课程ID
	 * 
	 * @param pkTUcCourseId
	 *            the pkTUcCourseId to set
	 */
	public void setPkTUcCourseId(String pkTUcCourseId) {
		this.pkTUcCourseId = pkTUcCourseId;
	}

	/**
	 * 获取课程名称
	 * 
	 * @return the tucName
	 */
	public String getTucName() {
		return tucName;
	}

	/**
	 * 设置课程名称
	 * 
	 * @param tucName
	 *            the tucName to set
	 */
	public void setTucName(String tucName) {
		this.tucName = tucName;
	}

}
