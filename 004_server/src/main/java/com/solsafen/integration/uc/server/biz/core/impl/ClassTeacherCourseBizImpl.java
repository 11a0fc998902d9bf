/*
 * Lookups of class-course records through the class-teacher-course DAO. It finds one record by id,
 * filters by parallel arrays of column names and values, and gives paged results and a matching
 * total count, so callers can page through a filtered set.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.ClassTeacherCourseBiz;
import com.solsafen.integration.uc.server.model.TUcClassCourse;

import java.util.List;

public class ClassTeacherCourseBizImpl extends BaseBizImpl implements ClassTeacherCourseBiz {

    @Override
    public TUcClassCourse findClassTeacherCourseById(String id) {
        return getHibernatedao().getNbcUcClassTeacherCourseDao().findClassTeacherCourseById(id);
    }

    @Override
    public List<TUcClassCourse> findAllClassTeacherCourse() {
        getHibernatedao().getNbcUcClassTeacherCourseDao().queryClassTeacherCoursees();
        return null;
    }

    @Override
    public List<TUcClassCourse> findClassTeacherCourseByColumns(Object[] colNames, Object[] colValues) {
        return getHibernatedao().getNbcUcClassTeacherCourseDao().findClassTeacherCourseByColumns(colNames,colValues);
    }

    /**
     * The offset and size go to the DAO unchanged and select one page of the same filtered set
     * that the overload without paging returns.
     */
    @Override
    public List<TUcClassCourse> findClassTeacherCourseByColumns(Object[] colNames, Object[] colValues, int offset, int size) {
        return getHibernatedao().getNbcUcClassTeacherCourseDao().findClassTeacherCourseByColumns(colNames,colValues,offset,size);
    }

    /**
     * The count uses the same name and value arrays as the paged query, so the two stay consistent
     * only if the caller passes identical arrays to both.
     */
    @Override
    public int getTotalRecordByColumns(Object[] colNames, Object[] colValues) {
        return getHibernatedao().getNbcUcClassTeacherCourseDao().getTotalRecordByColumns(colNames,colValues);
    }
}
