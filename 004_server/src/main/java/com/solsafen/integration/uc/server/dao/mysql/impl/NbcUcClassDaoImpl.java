/*
 * Reads class rows by education system, grade, id or serial, and builds course-assignment views
 * for a class. All queries go through HibernateTemplate with positional values. findClassByColumns
 * adds dynamic column filters after checking each name against Hibernate's mapping metadata for
 * NbcUcClass.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.biz.ui.gradeclass.model.ClassCourseVO;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.dao.NbcUcClassDao;
import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;
import com.solsafen.integration.uc.server.model.TUcClassCourse;
import com.solsafen.integration.uc.server.model.TUcCourse;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.metadata.ClassMetadata;

public class NbcUcClassDaoImpl extends BaseDaoImpl implements NbcUcClassDao {

	@Override
	public List<NbcUcClass> loadClasses(String edusysid, int grade) {
		// The values follow placeholder order: edusys id, then the grade as an int.
		Object[] value = {edusysid, grade};
		String hql = "from NbcUcClass where uucEdusys = ? and uucGrade = ? and uucEnable = 1 order by uucClass asc";
		List<NbcUcClass> list = (List)getHibernateTemplate().find(hql, value);
		return list;
	}

	@Override
	public List<NbcUcClass> loadGradeByEduSysId(String edusysid) {
		Object[] value = {edusysid};
		// Grouping by uucGrade yields one class row per grade, so the list acts as the set of
		// grades, newest (highest) first.
		String hql = "from NbcUcClass where uucEdusys = ?  and uucEnable = 1 group by uucGrade order by uucGrade desc";
		List<NbcUcClass> list = (List)getHibernateTemplate().find(hql, value);
		return list;
	}

	@Override
	public QueryResults loadGradeManager(String edusys, String grade) {
		QueryResults queryResults = new QueryResults();

		String hql = "";

		return null;
	}

    @Override
	public NbcUcClass findClassById(String classId) {
		String hql = "from NbcUcClass where uucId = ? and uucEnable = 1";
		List list = getHibernateTemplate().find(hql, classId);
		if (list != null && !list.isEmpty())
		    return (NbcUcClass)list.get(0);
		else
		    return null;
	}

    @Override
	public NbcUcClass findSemester(int grade, String edusys) {
		// Here the grade is bound before the edusys, because uucGrade is the first placeholder in
		// this query.
		Object[] value = {grade, edusys};
		String hql = "from NbcUcClass where uucGrade = ? and uucEdusys = ? and uucEnable = 1";
		List list = getHibernateTemplate().find(hql, value);
		if (list != null && !list.isEmpty())
		    return (NbcUcClass)list.get(0);
		else
		    return null;
	}
    
    @Override
    public NbcUcClass findClassByEduSysIdAndGradenumAndClassSerial(String edusysId, int gradeNum, int classSerial) {
		Object[] params = {edusysId, gradeNum, classSerial};
		// Unlike the other lookups, this query has no uucEnable filter, so disabled classes can
		// match.
		String hql = "from NbcUcClass where uucEdusys = ? and uucGrade = ?  and uucClass = ?";
		List list = getHibernateTemplate().find(hql, params);
		if (list != null && !list.isEmpty()) {
			return (NbcUcClass)list.get(0);
		} else {
			return null;
		}
    }

	@Override
	public NbcUcClass findGradeByEdusys(String edusys, Integer grade) {
		Object[] params = {edusys, grade};
		// Grouping by grade collapses the matching classes to one row per grade; the first row is
		// returned, or null when there is none.
		String hql = "from NbcUcClass where uucEdusys = ? and uucGrade = ? and uucEnable = 1 group by uucGrade";
		List list = getHibernateTemplate().find(hql, params);
		if (list != null && !list.isEmpty()) {
			return (NbcUcClass)list.get(0);
		} else {
			return null;
		}
	}

	@Override
	public List<ClassCourseVO> findAssignCourses(String id) {
		List<ClassCourseVO> lstccv = new ArrayList<ClassCourseVO>();
		// Each class-course row is expanded into a view by loading its edusys, class, teacher and
		// course entities by the ids stored on that row.
		List<TUcClassCourse> lsttucc = (List)this.getHibernateTemplate().find("FROM TUcClassCourse WHERE tuccClassid = ?", id);
		for (TUcClassCourse tucc : lsttucc) {
			ClassCourseVO ccv = new ClassCourseVO();
			ccv.setTuccc(tucc);
			ccv.setNue((NbcUcEdusys) this.getHibernateTemplate().load(NbcUcEdusys.class, tucc.getTuccClassedusysid()));
			ccv.setNuc((NbcUcClass) this.getHibernateTemplate().load(NbcUcClass.class, tucc.getTuccClassid()));
			ccv.setNuut((NbcUcUserTeacher) this.getHibernateTemplate().load(NbcUcUserTeacher.class, tucc.getTuccTeacherid()));
			ccv.setTuc((TUcCourse) this.getHibernateTemplate().load(TUcCourse.class, tucc.getTuccCourseid()));
			lstccv.add(ccv);
		}
		return lstccv;
	}

	@Override
	public List<NbcUcClass> findClassByColumns(String[] colNames, String[] colValues) {
		// The base query always limits results to enabled classes, and each filter column is
		// appended with "and".
		StringBuffer sb = new StringBuffer("from NbcUcClass where uucEnable = 1 ");
		// column values are bound as parameters
		List<Object> params = new ArrayList<Object>();
		if(colNames != null){
			for(int i = 0;i<colNames.length;i++){
				// Column names are placed into the HQL text rather than bound as values, so each
				// one must be a mapped NbcUcClass property or the identifier; otherwise the method
				// throws before running any query.
				if (!isMappedProperty(colNames[i])) {
					throw new IllegalArgumentException("Unknown property of NbcUcClass: " + colNames[i]);
				}
				sb.append(" and " + colNames[i] + " = ?");
				// For example, colNames {"uucGrade"} with colValues {"3"} builds "... and uucGrade
				// = ?" and binds the string "3". colValues must be at least as long as colNames.
				params.add(colValues[i]);
			}
		}
		String hql = sb.toString();
		List<NbcUcClass> list = (List)getHibernateTemplate().find(hql, params.toArray());
		return list;
	}

	private boolean isMappedProperty(String name) {
		if (name == null) {
			return false;
		}
		// Returns false when the name is null or when the session factory has no metadata for
		// NbcUcClass; otherwise it returns true only for the identifier name or an exact match
		// among the property names.
		ClassMetadata meta = getSessionFactory().getClassMetadata(NbcUcClass.class);
		if (meta == null) {
			return false;
		}
		if (name.equals(meta.getIdentifierPropertyName())) {
			return true;
		}
		for (String property : meta.getPropertyNames()) {
			if (name.equals(property)) {
				return true;
			}
		}
		return false;
	}
}
