/*
 * Passes two calls straight to the grade-teachers DAO with no added logic: a grade-manager query
 * by education system and grade, and a save of a grade-teacher record.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.GradeTeachersBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.model.TGradeTeachers;

public class GradeTeachersBizImpl extends BaseBizImpl implements GradeTeachersBiz {

	@Override
	public QueryResults findGradeManager(String uucEdusys, Integer uucGrade) {
		return this.getHibernatedao().gettGradeTeachersDao().findGradeManager(uucEdusys, uucGrade);
	}

	@Override
	public void save(TGradeTeachers tgt) throws Exception {
		this.getHibernatedao().gettGradeTeachersDao().save(tgt);
	}
	
	
	
}
