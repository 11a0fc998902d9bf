/*
 * Imports courses and class-teacher links from a File; this interface does not extend BaseBiz.
 */
package com.solsafen.integration.uc.server.biz.core;

import java.io.File;
import java.util.List;

public interface CourseDataManageBiz{
	public String addCourse(File file);
	public List<String> addCourseClassTeacher(File file);
}
