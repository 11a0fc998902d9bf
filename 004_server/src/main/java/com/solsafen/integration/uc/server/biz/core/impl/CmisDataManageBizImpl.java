/*
 * Links records from the external cmis system to local school systems, grades, classes and
 * students. Each method here passes its call straight to a DAO reached through the inherited
 * hibernatedao. Most calls use the data-manage DAO, which lists systems, grades and classes, maps
 * cmis integer ids to local records and saves imported students. The cmis mapping-table lookup
 * goes through a separate TUcCmis DAO instead.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.CmisDataManageBiz;
import com.solsafen.integration.uc.server.biz.ui.config.model.StudentTransferVo;
import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;
import com.solsafen.integration.uc.server.model.TUcCmis;

import java.util.List;
import java.util.Map;

public class CmisDataManageBizImpl extends BaseBizImpl implements CmisDataManageBiz {
    /**
     * 获得教育系统列表
     */
    @Override
    public List<NbcUcEdusys> findEdusysList() {
        return getHibernatedao().getNbcUcDataManageDao().findEdusysList();
    }

    /**
     * 根据年级获得班级列表
     */
    @Override
    public List<NbcUcClass> findClassesList(int gradeId) {
        return getHibernatedao().getNbcUcDataManageDao().findClassesList(gradeId);
    }

    /**
     * 根据学校获取学段对应的年级
     */
    @Override
    public List<NbcUcClass> findGradesList(int edusysId) {
        // The grades come back as NbcUcClass records, the same type used for classes, so one
        // entity type stands for both levels.
        return getHibernatedao().getNbcUcDataManageDao().findGradesList(edusysId);
    }

    /**
     * 根据cmis的学校自增id 得到tif中的对应的学校
     */
    @Override
    public NbcUcEdusys findEdusys(int edusyCmisId) {
        return getHibernatedao().getNbcUcDataManageDao().findEdusys(edusyCmisId);
    }


    /**
     * 根据cmis的年级自增id 得到tif中的对应的年级
     */
    @Override
    public NbcUcClass findGrades(int gradeCmisId) {
        // The cmis grade id maps to an NbcUcClass, the same type findClasses returns for a cmis
        // class id.
        return getHibernatedao().getNbcUcDataManageDao().findGrades(gradeCmisId);
    }


    /**
     * 根据cmis的班级自增id 得到tif中的对应的班级
     */
    @Override
    public NbcUcClass findClasses(int classCmisId) {
        return getHibernatedao().getNbcUcDataManageDao().findClasses(classCmisId);
    }

    /**
     * 根据cmis的班级自增id 得到该班的学生
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Map<String, String>> findStudents(int classCmisId) {
        // Each student is a raw map of string keys to string values, as the DAO builds it. The
        // unchecked suppression covers the untyped list the DAO returns.
        return getHibernatedao().getNbcUcDataManageDao().findStudents(classCmisId);
    }

    /**
     * 根据cmisId和type 获得映射数据
     *
     * @param cmisId
     * @param type
     * @return
     */
    @Override
    public TUcCmis findTucCmis(int cmisId, int type) {
        // This is the only method that uses the TUcCmis DAO rather than the data-manage DAO. The
        // type argument picks which kind of mapping is looked up for the same cmis id.
        return getHibernatedao().gettUcCmisDao().findTUcCmisByCmisId(cmisId, type);
    }


    /**
     * 保存cmis学生信息
     *
     * @param eduSysCmisId
     * @return
     */
    @Override
    public int addCmisStudent(String eduSysCmisId, List<StudentTransferVo> vos) {
        // The school-system cmis id stays a String here, unlike the int ids of the lookup methods,
        // and the DAO's integer result is returned unchanged.
        return getHibernatedao().getNbcUcDataManageDao().saveCmisStudents(eduSysCmisId, vos);
    }
}
