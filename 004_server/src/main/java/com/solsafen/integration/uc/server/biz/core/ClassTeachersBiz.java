/*
 * Saves class-teacher links and lists the managers recorded for a class id; save throws Exception
 * and returns a String.
 */
package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.model.NbcUcClassTeachers;

import java.util.List;

public interface ClassTeachersBiz extends BaseBiz {
	/**
	 * 保存班级教师信息
	 */
	public String save(NbcUcClassTeachers nucClassTeachers) throws Exception;

	/**
	 * 根据班级编号查询班主任信息
	 */
	public List<NbcUcClassTeachers>  findManagerByClassId(String classId);
	
}
