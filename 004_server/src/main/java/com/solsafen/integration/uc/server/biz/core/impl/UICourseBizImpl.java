/*
 * Provides course lookups by name and flag or by id, a count by flag and a full listing, each
 * delegated to the course DAO.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.UICourseBiz;
import com.solsafen.integration.uc.server.model.TUcCourse;

import java.util.List;

public class UICourseBizImpl extends BaseBizImpl implements UICourseBiz {

	@Override
	public List<TUcCourse> findCourseByName(String strName, String strFlag) {
		// The name and flag are handed to the DAO as given, so the matching rules live in the
		// query there.
		List<TUcCourse> tuc = this.getHibernatedao().gettUcCourseDao().retrieveCourseByName(strName, strFlag);
		return tuc;
	}


	@Override
	public int findCourseCount(String strFlag) {
		return this.getHibernatedao().gettUcCourseDao().retrieveCourseCount(strFlag);
	}

	
	@Override
	public TUcCourse findCourseById(String strCourseId){
		return this.getHibernatedao().gettUcCourseDao().retrieveCourseById(strCourseId);
	}

	@Override
	public List<TUcCourse> getAllCourse() {
		return this.getHibernatedao().gettUcCourseDao().getAllCourse();
	}
	
}
