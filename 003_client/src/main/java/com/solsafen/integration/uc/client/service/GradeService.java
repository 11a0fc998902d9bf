/*
 * Delegates grade lookups to the class DAO taken from the DAO factory when the service is built;
 * neither method checks or changes its arguments.
 */
package com.solsafen.integration.uc.client.service;

import com.solsafen.integration.uc.client.dao.ClassDao;
import com.solsafen.integration.uc.client.dao.DaoFactory;
import com.solsafen.integration.uc.client.vo.NbcUcGrade;

import java.util.List;

public class GradeService {
	public ClassDao classDao = (ClassDao) DaoFactory.getDao("classDao");  //班级的Dao实例
	
	 //查询学段下的年级列表
	public List<NbcUcGrade> queryGradeList (String StrEdusys){
		return classDao.queryGradeList(StrEdusys);
	}
	
	//根据学段id、类别和年级id查询年级
	 
	public NbcUcGrade queryGrade(String edusys,String StrFlag,String strGradeId){
		return classDao.queryGrade(edusys, StrFlag, strGradeId);
	}

}
