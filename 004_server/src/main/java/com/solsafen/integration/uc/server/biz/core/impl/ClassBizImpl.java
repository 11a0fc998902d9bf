/*
 * Class service. Its main method builds view objects for the classes of one school system and
 * grade: for each class it adds the first listed manager teacher and, when present, the dictionary
 * entry for the class type code. The other methods pass class queries and saves straight to the
 * class and class-teachers DAOs reached through the inherited hibernatedao.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.ClassBiz;
import com.solsafen.integration.uc.server.biz.ui.gradeclass.model.ClassCourseVO;
import com.solsafen.integration.uc.server.biz.ui.gradeclass.model.ClassVO;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.common.util.BaseUtil;
import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcClassTeachers;
import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;

import java.util.ArrayList;
import java.util.List;

public class ClassBizImpl extends BaseBizImpl implements ClassBiz{

	/**
	 * The result holds one ClassVO per class, in the order loadClasses returns them. Only the
	 * first entry of the manager list is used, and an empty manager list leaves the VO without a
	 * teacher.
	 */
	public QueryResults loadClassesUsersByEduAndGrade(String edusysId, int grade) {
		QueryResults queryResults = new QueryResults();
		List qlist= new ArrayList<>();
		List<NbcUcClass> list = loadClasses(edusysId,grade);
		for(NbcUcClass nuc:list)
		{
			ClassVO cVO = new ClassVO();
			cVO.addPO(nuc);
			List managerList = findClassTreachersByClassId(nuc.getUucId());
			if(!managerList.isEmpty())
			{
				NbcUcClassTeachers nuct = (NbcUcClassTeachers)managerList.get(0);
				NbcUcUserTeacher nuut =  getHibernatedao().getNbcUcUserTeacherDao().findTById(nuct.getUcmTeacher());
				cVO.addClassTeachers(nuut);
			}
			if(BaseUtil.stringNotNull(nuc.getUucClassTypeCode()))
			{
				// The class type code is parsed as an integer, so "12" looks up dictionary id 12.
				// A non-numeric code throws NumberFormatException out of this method, and a null
				// dictionary entry is skipped.
				NbcUcDiction nud = getHibernatedao().getNbcUcDictionDao().findDictById(Integer.parseInt(nuc.getUucClassTypeCode()));
				if(nud!=null)
				cVO.addDiction(nud);
			}
			qlist.add(cVO);
		}
		queryResults.setResultList(qlist);
		return queryResults;
	}

	@Override
	public List findClassTreachersByClassId(String id) {
		return getHibernatedao().getNbcUcClassTeachersDao().findManagerByClassId(id);
	}

	@Override
	public List<NbcUcClass> loadClasses(String edusysId, int grade) {
		return getHibernatedao().getNbcUcClassDao().loadClasses(edusysId,grade);
	}

	@Override
	public String save(NbcUcClass newNuc) throws Exception {
		// The save result is cast to String, so the generated id must be a String. Any other type
		// throws ClassCastException.
		return (String) getHibernatedao().getNbcUcClassDao().save(newNuc);
	}

	@Override
	public NbcUcClass loadClassById(String id) {
		// The loaded object is cast to NbcUcClass. The id is passed to the DAO's generic load
		// together with the class.
		return (NbcUcClass) getHibernatedao().getNbcUcClassDao().load(NbcUcClass.class, id);
	}

	@Override
	public NbcUcClass findSemester(int grade, String edusys) {
		return getHibernatedao().getNbcUcClassDao().findSemester(grade,edusys);
	}

	@Override
	public List<ClassCourseVO> findAssignCourses(String id) {
		return getHibernatedao().getNbcUcClassDao().findAssignCourses(id);
	}

	@Override
	public List<NbcUcClass> findClassByColumns(String[] colNames, String[] colValues) {
		return getHibernatedao().getNbcUcClassDao().findClassByColumns(colNames, colValues);
	}
}
