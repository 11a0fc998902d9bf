/*
 * Looks up the teachers assigned to one class. The class id string is split, and its third part is
 * used to fetch the class-teacher links. Each link's teacher id is then resolved to a teacher
 * entity, and these are collected into a new QueryResults.
 */
package com.solsafen.integration.uc.server.biz.ui.teacher;

import com.solsafen.integration.uc.server.common.uibiz.UIBaseBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.model.NbcUcClassTeachers;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;

import java.util.ArrayList;
import java.util.List;

/**
 * @className：UIteacherBiz.java
 * @packageName：com.solsafen.integration.uc.server.biz.ui.teacher
 */
public class UIteacherBiz extends UIBaseBiz{

	/**
	 * @methodName：findTeachers
	 * @methodDescription:查找范围内全部教师
	 * @param String ClassID: 班级Id
	 * @return QueryResults
	 */
	public QueryResults findTeachers(String ClassID){
		//查询范围教师
		QueryResults queryResults = new QueryResults();
		//存储NbcUcUserTeacher教师
		List list = new ArrayList();
		// The id needs at least two underscores: for example, a_b_c yields c as the class key,
		// while fewer parts throw ArrayIndexOutOfBoundsException.
		String[] str = ClassID.split("_");
		//查询班级老师信息
		List<NbcUcClassTeachers> listteachers=bizProxy.getClassTeachersBiz().findManagerByClassId(str[2]);
		//得到教师信息
		for(NbcUcClassTeachers nuct:listteachers){
			//查询教师信息
			NbcUcUserTeacher nuut=bizProxy.getInstaffBiz().findNbcUcUserTeacher(nuct.getUcmTeacher());
			//在List中添加元素
			list.add(nuut);
		}
		//在queryResults中添加结果
		queryResults.setResultList(list);
		return queryResults;
		 
	 }
	
}
