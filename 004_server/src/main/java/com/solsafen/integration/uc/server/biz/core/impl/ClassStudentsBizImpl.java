/*
 * Student-membership lookups that pass class queries straight to the class-students DAO reached
 * through the inherited hibernatedao.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.ClassStudentsBiz;
import com.solsafen.integration.uc.server.model.NbcUcClassStudents;

import java.util.List;

public class ClassStudentsBizImpl extends BaseBizImpl implements ClassStudentsBiz{

    /**
     * 通过班级id 获取这个班下所有的学生id；
     *
     * @param classId
     * @return
     */
    public List<NbcUcClassStudents> findStudentIdsByClassId(String classId){
        // Returns the membership rows exactly as the DAO gives them.
        return getHibernatedao().getNbcUcClassStudentsDao().findStudentIdsByClassId(classId);
    }

    /**
     * The column names and values go to the DAO's array overload of findStudentIdsByClassId, not
     * to a separate by-columns method.
     */
    @Override
    public List<NbcUcClassStudents> findClassStudentByColumns(String[] colNames, String[] colValues) {
        return getHibernatedao().getNbcUcClassStudentsDao().findStudentIdsByClassId(colNames, colValues);
    }
}
