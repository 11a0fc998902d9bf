package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.model.TUcUserLevel;

import java.util.List;

/**
 * 用户级别
 */
public interface TUcUserLevelBiz extends BaseBiz {
	
	/**
	 * 根据用户查询用户级别(前提是知道用户是学生还是老师的)
	 * @param userId 学生ID/教师ID
	 * @param type 是学校，年级，班级哪一个
	 * @return 用户级别列表
	 */
	public List<TUcUserLevel> findTUcUserLevel(String userId , String type);
	
	/**
	 * 根据用户查询用户级别(前提是知道用户是学生还是老师的)
	 * @param userId 学生ID/教师ID
	 * @param type 是学校，年级，班级哪一个
	 * @param status 销毁标识
	 * @return 用户级别列表
	 */
	public List<TUcUserLevel> findTUcUserLevel(String userId , String type , String status);
}
