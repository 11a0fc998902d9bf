/*
 * Declares reads over school systems, grades and classes keyed by int ids, plus a write that
 * stores a list of StudentTransferVo under a class id.
 */
package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.biz.ui.config.model.StudentTransferVo;
import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;

import java.util.List;

public interface NbcUcDataManageDao extends BaseDao {

	public List<NbcUcEdusys> findEdusysList ();
	public List<NbcUcClass> findGradesList (int edusysId);
	public List<NbcUcClass> findClassesList (int classId);
	public List findStudents (int claId);
	public NbcUcEdusys findEdusys (int edusysId);
	public NbcUcClass findGrades(int classId);
	public NbcUcClass findClasses(int classId);
	/**
	 * Here classId is a String, while each lookup above that takes an id takes an int.
	 */
	public int saveCmisStudents(String classId, List<StudentTransferVo> argObj) ;
}
