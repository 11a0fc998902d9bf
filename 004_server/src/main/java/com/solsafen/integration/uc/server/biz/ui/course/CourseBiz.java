/*
 * Looks up courses by a name taken from a CourseVO through the UI course service reached via
 * getBizProxy(), and writes the matches back into that VO; it also returns a course count for a
 * flag.
 */
package com.solsafen.integration.uc.server.biz.ui.course;

import com.solsafen.integration.uc.server.biz.ui.course.model.CourseVO;
import com.solsafen.integration.uc.server.common.uibiz.UIBaseBiz;
import com.solsafen.integration.uc.server.model.TUcCourse;

import java.util.List;

public class CourseBiz extends UIBaseBiz {
	
	/**
	 * Both cvo and strFlag must be non-null, since equals is called on the flag and the VO is read
	 * and written.
	 */
	public void findCourseByName(CourseVO cvo,String strFlag){
		String strName = "";
		// flag "1" searches by the query field, otherwise by the name field
		if(strFlag.equals("1")){
			strName = cvo.getStrQueryName();
		}else {
			strName = cvo.getStrName();
		}
		List <TUcCourse>lsttuc = this.getBizProxy().getUiCourseBiz().findCourseByName(strName, strFlag);
		// Replaces the VO's list with the service result instead of adding to it.
		cvo.setLsttuc(lsttuc);
	}
	
	public int findCourseCount(String strFlag){
		String strName="";
		int intCount = 0;
		intCount = this.getBizProxy().getUiCourseBiz().findCourseCount(strFlag);
		return intCount;
	}
	
}
