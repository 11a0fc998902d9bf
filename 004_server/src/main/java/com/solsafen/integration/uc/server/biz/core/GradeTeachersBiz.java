/*
 * Declares the service for teachers assigned to a grade: a query by grade id, narrowed by a type
 * value, returns QueryResults, and save stores one assignment.
 */
package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.model.TGradeTeachers;

public interface GradeTeachersBiz extends BaseBiz {
	public QueryResults findGradeManager(String gradeId,Integer type);

	/**
	 * Declares Exception, so a caller has to handle a failed save itself.
	 */
	public void save(TGradeTeachers gt) throws Exception;
}
