/*
 * Declares course queries: by name within an education system, a count per education system, a
 * lookup by id, and the full list.
 */
package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.model.TUcCourse;

import java.util.List;

public interface UICourseBiz  extends BaseBiz{
	public List<TUcCourse> findCourseByName(String courseName, String eduSysId);

	/**
	 * Returns only the number of courses for the education system, not the records themselves.
	 */
	public int findCourseCount(String eduSysId);

	public TUcCourse findCourseById(final String id);

	public List<TUcCourse> getAllCourse();
}
