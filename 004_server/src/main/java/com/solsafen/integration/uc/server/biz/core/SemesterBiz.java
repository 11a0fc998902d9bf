/*
 * Declares the semester service: find by id, list all, add one, and query by semester code and
 * name. A separate list returns each semester code only once.
 */
package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.model.NbcUcSemester;

import java.util.List;

public interface SemesterBiz extends BaseBiz {
	public NbcUcSemester findSemesterById(String id);

	public List<NbcUcSemester> findAllSemester();

	/**
	 * Declares Exception, so a caller must handle a failed insert.
	 */
	public void addSemester(NbcUcSemester bean) throws Exception;

	/**
	 * 根据条件查询 这里是将学期的代码和学期的名字来查询
	 * 
	 * @param paramAttr
	 * @param values
	 * @return
	 */
	public List<NbcUcSemester> findSemesterByColumns(java.lang.String[] paramAttr, String[] values);
	/**
	 * 查询全部学期的代码
	 * @return
	 */
	public List<NbcUcSemester> findAllNonRepeatSemester();
}
