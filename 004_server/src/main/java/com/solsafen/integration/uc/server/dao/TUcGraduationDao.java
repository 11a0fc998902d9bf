/*
 * Declares graduation-record reads keyed by a class-student entity, by column filters or by school
 * year, together with dictionary lookups and one modify operation.
 */
package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.model.NbcUcClassStudents;
import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.TUcGraduation;

import java.util.List;


public abstract interface TUcGraduationDao extends BaseDao {

	public abstract List<Object> getGraduationClassStudents(NbcUcClassStudents student);

	public abstract TUcGraduation getGraduationByClassStudents(NbcUcClassStudents student);


	/**
	 * colNames and colValues are parallel arrays, so each name at index i pairs with the value at
	 * the same index.
	 */
	public abstract List<TUcGraduation> findGraduationByColumns(String[] colNames,String[] colValues);

	/**
	 * Works like the unpaged column filter above, but returns at most size rows, starting at
	 * begin.
	 */
	public abstract List<TUcGraduation> retrieveGraduationByColumns(String[] colNames,String[] colValues,int begin ,int size);

	/**
	 * Both dictionary lookups take an Integer; one matches it as a code and the other as a type.
	 */
	public abstract List<NbcUcDiction> retrieveByDicCode(Integer code);

	public abstract List<NbcUcDiction> retrieveByDicType(Integer code);

	public abstract List<String> findLastGraduationSemester();
	
	/**
	 * The only write operation declared here beyond those inherited from BaseDao.
	 */
	public abstract void modifyTUcGraduation(TUcGraduation tg);
	
	public abstract TUcGraduation  findTUGraduation(String id);

	public abstract List<TUcGraduation> findAllGraduationBySchoolYear(String schoolYear, String eduSysId);
}
