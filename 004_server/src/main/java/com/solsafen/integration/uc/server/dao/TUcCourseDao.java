/*
 * Declares course lookups by name within a string edusysid, a course count for one edusysid, and
 * lookups by id and for all courses.
 */
package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.model.TUcCourse;

import java.util.List;

public interface TUcCourseDao extends BaseDao {

	public abstract List<TUcCourse> retrieveCourseByName(String name,String edusysid);
	public abstract int retrieveCourseCount( String edusysid);
	public abstract TUcCourse retrieveCourseById(String id);
	public abstract List<TUcCourse> getAllCourse();
}
