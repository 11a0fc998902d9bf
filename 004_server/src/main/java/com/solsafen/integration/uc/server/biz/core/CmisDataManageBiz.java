/*
 * Walks source records level by level using int ids: education system, then grades, then classes,
 * then students. It also finds the TUcCmis mapping for a system and grade pair, and addCmisStudent
 * writes a list of StudentTransferVo under a user id and returns an int.
 */
package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.biz.ui.config.model.StudentTransferVo;
import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;
import com.solsafen.integration.uc.server.model.TUcCmis;

import java.util.List;
import java.util.Map;

public interface CmisDataManageBiz extends BaseBiz {
	/**
	 * 找出所有学段
	 */
	public List<NbcUcEdusys> findEdusysList();
	
	/**
	 * 找出所有年级
	 */
	public List<NbcUcClass> findGradesList(int edusysId);
	
	/**
	 * 找出所有班级
	 */
	public List<NbcUcClass> findClassesList(int gradeId);
	
	/**
	 * 根据学段id, 找出学段信息
	 */
	public NbcUcEdusys findEdusys(int edusysId);
	
	/**
	 * 根据年级id, 找出年级信息
	 */
	public NbcUcClass findGrades(int gradeId);
	
	/**
	 * 根据班级id, 找出班级信息
	 */
	public NbcUcClass findClasses(int classId);

	/**
	 * 根据班级id, 找出班级学生(键为"表名_列名")
	 */
	public List<Map<String, String>> findStudents(int classId);

	/**
	 * 根据学段和年级找到映射关系
	 */
	public TUcCmis findTucCmis(int edusysId, int gradeId);

	/**
	 * 调转数据
	 */
	public int addCmisStudent(String userId, List<StudentTransferVo> students);
}
