/*
 * Semester business layer that forwards each call unchanged to the semester DAO reached through
 * getHibernatedao(), adding no checks of its own.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.SemesterBiz;
import com.solsafen.integration.uc.server.model.NbcUcSemester;

import java.util.List;

public class SemesterBizImpl extends BaseBizImpl implements SemesterBiz {
	
	@Override
	public NbcUcSemester findSemesterById(String semesterId){
		return this.getHibernatedao().getNbcUcSemesterDao().findSemesterById(semesterId);
	}
	
	@Override
	public List<NbcUcSemester> findAllSemester(){
		return this.getHibernatedao().getNbcUcSemesterDao().querySemesters();
	}
	
	@Override
	public List<NbcUcSemester> findAllNonRepeatSemester(){
		return this.getHibernatedao().getNbcUcSemesterDao().queryNonRepeatSemesters();
	}
	
	/**
	 * Any failure from the DAO save propagates to the caller through the declared Exception.
	 */
	@Override
	public void addSemester(NbcUcSemester semester) throws Exception {
	  this.getHibernatedao().getNbcUcSemesterDao().save(semester);
	}

	/**
	 * Both arrays go to the DAO as given, with no length check here.
	 */
	@Override
	public List<NbcUcSemester> findSemesterByColumns(String[] colNames,
			String[] colValues) {
		return this.getHibernatedao().getNbcUcSemesterDao().findSemesterByColumns(colNames, colValues);
	}

}
