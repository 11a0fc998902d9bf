/*
 * Declares the graduation service: it adds and updates TUcGraduation records and finds them by
 * class-student link, id, school year or arbitrary columns. It also reads dictionary entries by
 * code or type and reports the latest graduation semester. Add and modify declare Exception, so
 * callers must deal with persistence failures.
 */
package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.model.NbcUcClassStudents;
import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.TUcGraduation;

import java.util.List;

public interface GraduationBiz extends BaseBiz{

	// 新增毕业班
	public void addGraduation(TUcGraduation graduation) throws Exception;

	/** 根据classstudent查询出一个毕业对象 **/
	public TUcGraduation getGraduationByClassStudents(
			NbcUcClassStudents classStudents);

	/**
	 * Paged form of findGraduationByColumns: the attribute names and the values to match are
	 * passed as two String arrays, and currentPage and pageSize select one slice of the matches.
	 */
	public List<TUcGraduation> retrieveGraduationByColumns(
			java.lang.String[] paramAttr, String[] values, int currentPage,
			int pageSize);
	
	/**
	 * 根据条件查询当前对象
	 * @param paramAttr
	 * @param values
	 * @return
	 */
	public List<TUcGraduation> findGraduationByColumns(java.lang.String[] paramAttr , String[] values);

	/**
	 * 根据专业代码表中的专业代码查询专业代码表中的所有的值为retrieveByDic
	 * 
	 * @param dicCode
	 * @return List<NbcUcDiction>
	 */
	public List<NbcUcDiction> retrieveByDicCode(Integer dicCode);
	
	/**
	 * 通过数据字典编码查询数据字典
	 * @param dicType
	 * @return
	 */
	public List<NbcUcDiction> retrieveByDicType(Integer dicType);
	
	/**
	 * 获取最近的毕业学期
	 * @return
	 */
	public String findLastGraduationSemester();
	
    /**
     * 更新Graduation
     * @param graduation
     */
	public void modifyTUcGraduation(TUcGraduation graduation)throws Exception;
	
	/**
	 * Loads one graduation record by its id, unlike the column and school-year queries, which
	 * return lists.
	 */
	public TUcGraduation findTUGraduation(String gradutationId);
	
	/**
	 * 某学年中某学制各班的毕业记录
	 */
	public List<TUcGraduation> findAllGraduationBySchoolYear(String usSchoolYear, String eduSysId);
}
