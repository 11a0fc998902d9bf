/*
 * Builds paged views of class, teacher and student log records for the UI. Each query asks a DAO,
 * reached through the inherited hibernatedao, for one page of log entities and wraps each entity
 * in the matching VO. For teacher and student logs it also fills in the person's real name with a
 * further DAO lookup. Results come back in a QueryResults whose first-result number is the
 * requested begin offset and whose total is the number of rows on that page. Class logs first turn
 * the class id into its grade and class numbers through bizProxy, and only then query the log DAO.
 */
package com.solsafen.integration.uc.server.biz.ui.log;

import com.solsafen.integration.uc.server.biz.ui.log.model.ClassLogVO;
import com.solsafen.integration.uc.server.biz.ui.log.model.StudentLogVO;
import com.solsafen.integration.uc.server.biz.ui.log.model.TeacherLogVO;
import com.solsafen.integration.uc.server.common.uibiz.UIBaseBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.common.util.BaseUtil;
import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcClassLog;
import com.solsafen.integration.uc.server.model.NbcUcClassTeachersLog;
import com.solsafen.integration.uc.server.model.NbcUcSBeadrollLog;

import java.util.ArrayList;
import java.util.List;

public class UILogBiz extends UIBaseBiz {
    /**
     * Returns teacher logs for one teacher. Every row belongs to tid, so the real name is looked
     * up once before the loop and copied onto each VO. That lookup runs even when the page is
     * empty.
     */
    public QueryResults findTeacLogById(String tid, int begin, int size) {
        List<NbcUcClassTeachersLog> list = this.hibernatedao
                .getNbcUcClassTeachersLogDao().retrieveTeacherLogByPager(tid, begin, size);
        String name = hibernatedao.getNbcUcUserTeacherDao().findTById(tid).getNuutRealname();
        QueryResults qr = new QueryResults();
        List<TeacherLogVO> vos = new ArrayList<TeacherLogVO>();
        for (int i = 0; i < list.size(); i++) {
            TeacherLogVO teacherLogVO = new TeacherLogVO(list.get(i));
            teacherLogVO.setTeacherName(name);
            vos.add(teacherLogVO);
        }
        qr.setFirstResultNo(begin);
        qr.setResultList(vos);
        // The total is the size of this page, not of all matches: with size 10 and 25 matching
        // logs it reads 10.
        qr.setTotalResultsNum(vos.size());
        return qr;

    }

    /**
     * Returns the first page of up to 100 entries, that is begin 0 and size 100.
     */
    public QueryResults findTeacLogById(String id) {
        return this.findTeacLogById(id, 0, 100);
    }

    public QueryResults findClzLogById(String cid, int begin, int size) {

        // Class log rows are matched by class and grade numbers rather than by cid, so the class
        // is loaded first to read those two numbers.
        NbcUcClass nbcUcClass = bizProxy.getClassBiz().loadClassById(cid);

        int uccClass = nbcUcClass.getUucClass();
        int uccGrade = nbcUcClass.getUucGrade();

        List<NbcUcClassLog> classLogs = this.hibernatedao
                .getNbcUcClassLogDao().retrieveClassLogByClassName(uccClass, uccGrade, begin, size);
        List<ClassLogVO> cos = new ArrayList<ClassLogVO>();
        QueryResults qr = new QueryResults();
        for (int i = 0; i < classLogs.size(); i++) {
            ClassLogVO classLogVO = new ClassLogVO(classLogs.get(i));
            cos.add(classLogVO);
        }
        qr.setResultList(cos);
        qr.setFirstResultNo(begin);
        qr.setTotalResultsNum(cos.size());
        return qr;
    }





    /**
     * Rows here may belong to different teachers, so the name is fetched for each row, which costs
     * one extra DAO call per entry.
     */
    public QueryResults findTeacLogByClass(String cid, String uccClass, String UccGrade, int begin, int size) {
        List<NbcUcClassTeachersLog> list = this.hibernatedao
                .getNbcUcClassTeachersLogDao().retrieveTeacherLogByPager(cid, uccClass, UccGrade, begin, size);
        QueryResults qr = new QueryResults();
        List<TeacherLogVO> vos = new ArrayList<TeacherLogVO>();
        for (int i = 0; i < list.size(); i++) {
            TeacherLogVO teacherLogVO = new TeacherLogVO(list.get(i));
            String name = hibernatedao.getNbcUcUserTeacherDao().findTById(teacherLogVO.getUcmTeacher()).getNuutRealname();
            teacherLogVO.setTeacherName(name);
            vos.add(teacherLogVO);
        }
        qr.setFirstResultNo(begin);
        qr.setResultList(vos);
        qr.setTotalResultsNum(vos.size());
        return qr;

    }

    public QueryResults findStuLogById(String sid, int begin, int size) {
        List<NbcUcSBeadrollLog> list = this.hibernatedao
                .getNbcUcUserStudentLogDao().retrieveStuLogByPager(sid, begin, size);
        List<StudentLogVO> vos = new ArrayList<StudentLogVO>();
        // All rows come from the log of sid, so one lookup is enough. The name starts empty so
        // that the first row triggers the lookup, and later rows reuse it once
        // BaseUtil.stringNotNull accepts it.
        String name = "";
        for (int i = 0; i < list.size(); i++) {
            StudentLogVO studentLogVO = new StudentLogVO(list.get(i));
            if (!BaseUtil.stringNotNull(name)) {
                name = hibernatedao.getNbcUcUserStudentDao()
                        .retrieveNbcUcUserStudentById(studentLogVO.getUsbStudent())
                        .getNuusRealname();
            }
            studentLogVO.setUsbStuName(name);
            vos.add(studentLogVO);

        }
        QueryResults qr = new QueryResults();
        qr.setResultList(vos);
        qr.setFirstResultNo(begin);
        qr.setTotalResultsNum(vos.size());
        return qr;

    }


    /**
     * Works like findStuLogById, but rows may belong to several students, so each row looks up the
     * name for its own usbStudent id.
     */
    public QueryResults findStuLogByClass(String cid, String uccClass, String UccGrade, int begin, int size) {
        List<NbcUcSBeadrollLog> list = this.hibernatedao
                .getNbcUcUserStudentLogDao().retrieveStuLogByPager(cid, uccClass, UccGrade, begin, size);
        QueryResults qr = new QueryResults();
        List<StudentLogVO> vos = new ArrayList<StudentLogVO>();
        for (int i = 0; i < list.size(); i++) {
            StudentLogVO studentLogVO = new StudentLogVO(list.get(i));
            String name = hibernatedao.getNbcUcUserStudentDao()
                    .retrieveNbcUcUserStudentById(studentLogVO.getUsbStudent()).getNuusRealname();
            studentLogVO.setUsbStuName(name);
            vos.add(studentLogVO);
        }
        qr.setFirstResultNo(begin);
        qr.setResultList(vos);
        qr.setTotalResultsNum(vos.size());
        return qr;
    }
}
