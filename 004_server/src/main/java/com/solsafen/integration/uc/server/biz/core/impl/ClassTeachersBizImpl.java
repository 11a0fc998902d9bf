/*
 * Class-manager operations that save a class-teacher link and list the managers of a class through
 * the class-teachers DAO.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.ClassTeachersBiz;
import com.solsafen.integration.uc.server.model.NbcUcClassTeachers;

import java.util.List;

public class ClassTeachersBizImpl extends BaseBizImpl implements ClassTeachersBiz {

    @Override
    public String save(NbcUcClassTeachers nuct) throws Exception {
        // The save result is cast to String, so a generated id of any other type throws
        // ClassCastException.
        return (String) getHibernatedao().getNbcUcClassTeachersDao().save(nuct);
    }

    @Override
    public List<NbcUcClassTeachers> findManagerByClassId(String uucId) {
        return getHibernatedao().getNbcUcClassTeachersDao().findManagerByClassId(uucId);
    }
}
