/*
 * Data-access queries over the course tables: class-course assignments, courses, and the classes a
 * teacher teaches. Each method builds a SQL string, runs it with positional parameters, and lets
 * BeanListHandler map each column alias to the same-named property of the result bean. Any
 * SQLException is rethrown as DataAccessException, so callers only see that unchecked wrapper. The
 * methods share no state besides the inherited helper they run queries through.
 */
package com.solsafen.integration.uc.client.dao.impl;

import com.solsafen.integration.uc.client.dao.CourseDao;
import com.solsafen.integration.uc.client.db.DataAccessException;
import com.solsafen.integration.uc.client.vo.NbcUcClass;
import com.solsafen.integration.uc.client.vo.NbcUcClassCourse;
import com.solsafen.integration.uc.client.vo.NbcUcCourse;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.dbutils.ResultSetHandler;
import org.apache.commons.dbutils.handlers.BeanListHandler;

/**
 * 课程相关
 */
public class CourseDaoImpl extends GenericDaoImpl implements CourseDao {

    @Override
    public List<NbcUcClassCourse> queryLstClassCourses(String strDesigFlag, String strClassFlag, String strTeacherFlag, String strCourseFlag, Object[] params) {
        List<NbcUcClassCourse> lstnucc = new ArrayList<NbcUcClassCourse>();
        StringBuffer strSql = new StringBuffer();
        strSql.append(" SELECT DISTINCT TUCC.TUCC_COURSEID AS tuccCourseid, TUC.TUC_NAME AS tuccCourseName, TUCC.TUCC_TEACHERID AS tuccTeacherid_pid,");
        strSql.append(" TUUT.NUUT_REALNAME AS tuccTeacherName, TUCC.TUCC_CLASSID AS tuccClassid, TUCS.UUC_GRADE AS tuccGradeid,");
        // Builds the display label from the grade cast to text plus the class name, e.g. grade 3
        // and name X gives "3X".
        strSql.append(" TUCS.UUC_CLASS  AS tuccClassNum, CONCAT(CAST(TUCS.UUC_GRADE AS CHAR),TUCS.UUC_CLASSNAME) AS tuccGradeClassName");
        // tuccTeacherid_pid carries the raw TUCC_TEACHERID, while tuccTeacherid takes UUP_UID from
        // the mapping row whose UUP_PID equals it.
        strSql.append(", TUUP.UUP_UID AS tuccTeacherid ");
        strSql.append(" FROM T_UC_CLASS_COURSE TUCC");
        if (strDesigFlag.equals("0") && strClassFlag.equals("0") && strTeacherFlag.equals("0") && strCourseFlag.equals("0")) {
            strSql.append(", T_UC_COURSE TUC, T_UC_USER_TEACHER TUUT , T_UC_CLASS TUCS , T_UC_UID_PID TUUP");
            strSql.append(" WHERE TUCC.TUCC_COURSEID = TUC.PK_T_UC_COURSE_ID AND TUC.TUC_ENABLE = 1  AND TUCC.TUCC_ENABLE = 1");
            strSql.append(" AND TUCC.TUCC_TEACHERID = TUUT.NUUT_ID AND TUUT.NUUT_ENABLE = 1 AND TUUT.NUUT_SSOSTATE = 1");
            strSql.append(" AND TUCC.TUCC_CLASSID = TUCS.UUC_ID AND TUCS.UUC_ENABLE = 1");
            strSql.append(" AND TUUP.UUP_PID =   TUCC.TUCC_TEACHERID AND TUUP.UUP_ENABLE = 1");
        } else {

            // With strDesigFlag "0", no filter placeholders are appended, so no teacher, class or
            // course narrowing is applied whatever the other flags hold.
            if (strDesigFlag.equals("0")) {
                strSql.append(" LEFT JOIN T_UC_COURSE TUC");
                strSql.append(" ON TUCC.TUCC_COURSEID = TUC.PK_T_UC_COURSE_ID AND TUC.TUC_ENABLE = 1 AND TUCC.TUCC_ENABLE = 1");
                strSql.append(" LEFT JOIN T_UC_USER_TEACHER TUUT ");
                strSql.append(" ON TUCC.TUCC_TEACHERID = TUUT.NUUT_ID AND TUUT.NUUT_ENABLE = 1");
                strSql.append(" LEFT JOIN T_UC_CLASS TUCS");
                strSql.append(" ON TUCC.TUCC_CLASSID = TUCS.UUC_ID AND TUCS.UUC_ENABLE = 1");
            } else {
                // Every branch of these three checks appends the same join, so the join set here
                // does not depend on the flags; only the WHERE filters below do.
                if (strClassFlag.equals("1")) {
                    strSql.append(" LEFT JOIN T_UC_CLASS TUCS");
                    strSql.append(" ON TUCC.TUCC_CLASSID = TUCS.UUC_ID AND TUCS.UUC_ENABLE = 1");
                } else {
                    strSql.append(" LEFT JOIN T_UC_CLASS TUCS");
                    strSql.append(" ON TUCC.TUCC_CLASSID = TUCS.UUC_ID AND TUCS.UUC_ENABLE = 1");
                }
                if (strTeacherFlag.equals("1")) {
                    strSql.append(" LEFT JOIN T_UC_USER_TEACHER TUUT ");
                    strSql.append(" ON TUCC.TUCC_TEACHERID = TUUT.NUUT_ID AND TUUT.NUUT_ENABLE = 1");
                } else {
                    strSql.append(" LEFT JOIN T_UC_USER_TEACHER TUUT ");
                    strSql.append(" ON TUCC.TUCC_TEACHERID = TUUT.NUUT_ID AND TUUT.NUUT_ENABLE = 1");
                }
                if (strCourseFlag.equals("1")) {
                    strSql.append(" LEFT JOIN T_UC_COURSE TUC");
                    strSql.append(" ON TUCC.TUCC_COURSEID = TUC.PK_T_UC_COURSE_ID AND TUC.TUC_ENABLE = 1 AND TUCC.TUCC_ENABLE = 1");
                } else {
                    strSql.append(" LEFT JOIN T_UC_COURSE TUC");
                    strSql.append(" ON TUCC.TUCC_COURSEID = TUC.PK_T_UC_COURSE_ID AND TUC.TUC_ENABLE = 1 AND TUCC.TUCC_ENABLE = 1");
                }
            }
            // This mapping join is shared by both LEFT JOIN paths and is outside the strDesigFlag
            // check, so tuccTeacherid is null when no enabled mapping exists.
            strSql.append(" LEFT JOIN T_UC_UID_PID TUUP ON TUUP.UUP_PID = TUCC.TUCC_TEACHERID AND TUUP.UUP_ENABLE = 1");
            strSql.append(" WHERE TUCC.TUCC_ENABLE = 1");
            // Placeholders are appended in the fixed order class, teacher, course. For example,
            // flags "1","1","0","1" give "AND TUCC_CLASSID =? AND TUCC_COURSEID =?", so params
            // must be {classId, courseId}.
            if (!strDesigFlag.equals("0")) {
                if (strClassFlag.equals("1")) {
                    strSql.append(" AND TUCC.TUCC_CLASSID =?");
                }
                if (strTeacherFlag.equals("1")) {
                    strSql.append(" AND TUCC.TUCC_TEACHERID =?");
                }
                if (strCourseFlag.equals("1")) {
                    strSql.append(" AND TUCC.TUCC_COURSEID =?");
                }
            }
        }
        try {
            lstnucc = jh.executeQuery(strSql.toString(), params, (ResultSetHandler<List<NbcUcClassCourse>>) new BeanListHandler(NbcUcClassCourse.class));
        } catch (SQLException e) {
            throw new DataAccessException("SQL查询异常", e);
        }
        return lstnucc;
    }

    /**
     *strFlag等于1时查询老师下所关联的课程, 等于0时查询所有课程
     * @param strFlag
     * @param strTeacherId
     * @return
     */
    @Override
    public List<NbcUcCourse> queryLstCoursesByTeacherId(String strFlag, String strTeacherId) {
        List<NbcUcCourse> lstnuc = new ArrayList<NbcUcCourse>();
        StringBuffer strSql = new StringBuffer();
        // DISTINCT collapses the repeats that occur when one course is linked to several classes
        // or teachers.
        strSql.append(" SELECT DISTINCT TUC.PK_T_UC_COURSE_ID AS pkTUcCourseId, TUC.TUC_NAME AS tucName,");
        strSql.append(" TUC.TUC_CREATETIME AS tucCreatetime, TUC.TUC_ENABLE AS tucEnable,");
        strSql.append(" TUC.TUC_CREATEUSER AS tucCreateuser, TUC.TUC_TYPE AS tucType ");
        strSql.append(" FROM T_UC_COURSE TUC, T_UC_CLASS_COURSE TUCC");
        strSql.append(" WHERE TUC.PK_T_UC_COURSE_ID = TUCC.TUCC_COURSEID AND TUC.TUC_ENABLE = 1 AND TUCC.TUCC_ENABLE = 1");
        // A null params array is passed when no "?" is appended, matching the zero placeholders in
        // the unfiltered query.
        Object[] params = null;
        if (!strFlag.equals("0")) {
            strSql.append(" AND TUCC.TUCC_TEACHERID = ?");
            params = new Object[1];
            params[0] = strTeacherId;
        }
        try {
            lstnuc = jh.executeQuery(strSql.toString(), params, (ResultSetHandler<List<NbcUcCourse>>) new BeanListHandler(NbcUcCourse.class));
        } catch (SQLException e) {
            throw new DataAccessException("SQL查询异常", e);
        }
        return lstnuc;
    }

    /**
     *根据老师ID 获取这个老师教的所有班级
     * @param strFlag
     * @param strTeacherId
     * @return
     */
    @Override
    public List<NbcUcClass> queryLstClasssByTeacherId(String strFlag, String strTeacherId) {
        List<NbcUcClass> lstnuc = new ArrayList<NbcUcClass>();
        StringBuffer strSql = new StringBuffer();
        // There is no DISTINCT, so a class is returned once for each enabled assignment of this
        // teacher to it. For example, two courses in one class give two identical beans.
        strSql.append(" SELECT TUC.UUC_ID AS id, TUC.UUC_CLASSNAME AS className, TUC.UUC_CLASS AS classNum, TUC.UUC_CLASSTYPECODE AS classTypeCode,");
        // gradeId and gradeNum are both filled from UUC_GRADE, and manager is a constant literal
        // rather than a column.
        strSql.append(" '' AS manager, TUC.UUC_CREATETIME AS createTime, TUC.UUC_SEMESTER AS edusysId, TUC.UUC_GRADE AS gradeId, TUC.UUC_GRADE AS gradeNum ");
        strSql.append(" FROM  ");
        strSql.append(" T_UC_CLASS TUC, T_UC_CLASS_COURSE TUCC ");
        strSql.append(" WHERE TUC.UUC_ID = TUCC.TUCC_CLASSID AND TUC.UUC_ENABLE = 1 AND TUCC.TUCC_ENABLE = 1");
        strSql.append(" AND TUCC.TUCC_TEACHERID = ?");
        Object[] params = new Object[1];
        params[0] = strTeacherId;
        try {
            lstnuc = jh.executeQuery(strSql.toString(), params, (ResultSetHandler<List<NbcUcClass>>) new BeanListHandler(NbcUcClass.class));
        } catch (SQLException e) {
            throw new DataAccessException("SQL查询异常", e);
        }
        return lstnuc;
    }

    /**
     *查询所有的课程
     * @return
     */
    @Override
    public List<NbcUcCourse> queryLstCourses() {
        List<NbcUcCourse> lstnuc = new ArrayList<NbcUcCourse>();
        StringBuffer strSql = new StringBuffer();
        strSql.append(" SELECT DISTINCT TUC.PK_T_UC_COURSE_ID AS pkTUcCourseId, TUC.TUC_NAME AS tucName,");
        strSql.append(" TUC.TUC_CREATETIME AS tucCreatetime, TUC.TUC_ENABLE AS tucEnable,");
        strSql.append(" TUC.TUC_CREATEUSER AS tucCreateuser, TUC.TUC_TYPE AS tucType ");
        strSql.append(" FROM T_UC_COURSE TUC");
        strSql.append(" WHERE TUC.TUC_ENABLE = 1");
        try {
            lstnuc = jh.executeQuery(strSql.toString(), null, (ResultSetHandler<List<NbcUcCourse>>) new BeanListHandler(NbcUcCourse.class));
        } catch (SQLException e) {
            throw new DataAccessException("SQL查询异常", e);
        }
        return lstnuc;
    }
}
