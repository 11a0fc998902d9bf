/*
 * Looks up student records for the user center by building fixed SQL strings and running them
 * through the inherited jh helper with Commons DbUtils handlers. Single-record queries use
 * BeanHandler, and list queries use BeanListHandler. Each handler copies each row's column labels
 * onto matching bean properties, so the "as" aliases pick which fields of NbcUcStudent or
 * NbcUcStuClsPar get filled. Every caller value is bound as a "?" parameter rather than spliced
 * into the SQL. Each SQLException is rethrown as DataAccessException with the original as its
 * cause.
 */
package com.solsafen.integration.uc.client.dao.impl;

import com.solsafen.integration.uc.client.dao.StudentDao;
import com.solsafen.integration.uc.client.db.DataAccessException;
import com.solsafen.integration.uc.client.vo.NbcUcStuClsPar;
import com.solsafen.integration.uc.client.vo.NbcUcStudent;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.dbutils.handlers.BeanHandler;
import org.apache.commons.dbutils.handlers.BeanListHandler;

/**
 * 
 * 功能：学生Dao层接口实现
 */
public class StudentDaoImpl extends GenericDaoImpl implements StudentDao {

	/**
	 * Loads the full student profile by primary key. BeanHandler returns null when no row matches,
	 * so callers must handle a null student.
	 */
	@Override
	public NbcUcStudent queryStudentById(String pid) throws DataAccessException {
		NbcUcStudent student = null;
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT UUES_ID as pid,UUES_STUDENTNO as studentno,UUES_NAME as name,UUES_SEX as sex,UUES_PHONETICIZE as phoneticize,UUES_OLDNAME as oldname,UUES_SORTCODE as sortcode,");
		sql.append(" UUES_CARDSORTCODE as cardsortcode,UUES_CARDID as cardid,UUES_BIRTHDAY as birthday,UUES_HOMEPLACECODE as homeplacecode,UUES_NATIVE as natives,");
		sql.append(" UUES_NATIONCODE as nationcode,UUES_COLONCODE as coloncode,UUES_HEALTHCODE as healthcode,UUES_ADDRESS as address,UUES_CITIZENKIND as citizenkind,");
		sql.append(" UUES_INSCHOOLSTATUSCODE as inschoolstatuscode,UUES_NATION as nations,UUES_STRONGPOINT as strongpoint,UUES_TELEPHONE as telephone,UUES_LINKADDRESS as linkaddress,");
		// UUES_ADDRESSCODE has no alias, so it only reaches the bean if a property matches that
		// raw column label.
		sql.append(" UUES_POSTALCODE as postalcode,UUES_EMAIL as email,UUES_ADDRESSCODE,UUES_CITIZENPLACECODE as citizenplacecode,UUES_ISLOCAL as islocal,UUES_ISSINGLE as issingle,");
		sql.append(" UUES_ISSTRONGPOINT as isstrongpoint,UUES_IMAGEURL as imageurl,UUES_STATECODE as statecode,UUES_CITIZENPLACEADDRESS as citizenplaceaddress,UUES_MOBILEPOPULATION as mobilepopulation,");
		sql.append(" UUES_RELIGION as religion,UUES_TOTALSCORE as totalscore,UUES_POLITYCODE as politycode,UUES_NOTE as note");
		sql.append(" FROM t_uc_user_expand_student");
		sql.append(" WHERE UUES_ID = ?");
		try {
			student = jh.executeQuery(sql.toString(), new Object[] { pid },
					new BeanHandler<NbcUcStudent>(NbcUcStudent.class));
		} catch (SQLException e) {
			throw new DataAccessException("SQL查询异常", e);
		}
		return student;
	}

	/**
	 * Only returns students whose t_uc_user_student row has NUUS_ENABLE = 1. The comma join drops
	 * any expand row without such a partner row.
	 */
	@Override
	public List<NbcUcStudent> queryStudentByName(String name, Integer matchType) throws DataAccessException {
		List<NbcUcStudent> students = new ArrayList<NbcUcStudent>();
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT UUES_ID as pid,UUES_STUDENTNO as studentno,UUES_NAME as name,UUES_SEX as sex,UUES_PHONETICIZE as phoneticize,UUES_OLDNAME as oldname,UUES_SORTCODE as sortcode,");
		sql.append(" UUES_CARDSORTCODE as cardsortcode,UUES_CARDID as cardid,UUES_BIRTHDAY as birthday,UUES_HOMEPLACECODE as homeplacecode,UUES_NATIVE as natives,");
		sql.append(" UUES_NATIONCODE as nationcode,UUES_COLONCODE as coloncode,UUES_HEALTHCODE as healthcode,UUES_ADDRESS as address,UUES_CITIZENKIND as citizenkind,");
		sql.append(" UUES_INSCHOOLSTATUSCODE as inschoolstatuscode,UUES_NATION as nations,UUES_STRONGPOINT as strongpoint,UUES_TELEPHONE as telephone,UUES_LINKADDRESS as linkaddress,");
		sql.append(" UUES_POSTALCODE as postalcode,UUES_EMAIL as email,UUES_ADDRESSCODE,UUES_CITIZENPLACECODE as citizenplacecode,UUES_ISLOCAL as islocal,UUES_ISSINGLE as issingle,");
		sql.append(" UUES_ISSTRONGPOINT as isstrongpoint,UUES_IMAGEURL as imageurl,UUES_STATECODE as statecode,UUES_CITIZENPLACEADDRESS as citizenplaceaddress,UUES_MOBILEPOPULATION as mobilepopulation,");
		sql.append(" UUES_RELIGION as religion,UUES_TOTALSCORE as totalscore,UUES_POLITYCODE as politycode,UUES_NOTE as note");
		sql.append(" FROM t_uc_user_expand_student,t_uc_user_student");
		sql.append(" WHERE NUUS_ID = UUES_ID");
		sql.append(" AND NUUS_ENABLE = 1");
		// The array has one slot because exactly one name placeholder is appended below, whichever
		// branch runs.
		Object[] object = new Object[1];
		// 精确匹配
		if (matchType.intValue() == 1) {
			sql.append(" AND UUES_NAME = ?");
			object[0] = name;
		} else {
			sql.append(" AND UUES_NAME LIKE ?");
			// Wraps the name for a contains search, for example "Li" becomes "%Li%". Any % or _
			// inside the name still acts as a wildcard.
			object[0] = "%" + name + "%";
		}
		try {
			students = jh.executeQuery(sql.toString(), object, new BeanListHandler<NbcUcStudent>(NbcUcStudent.class));
		} catch (SQLException e) {
			throw new DataAccessException("SQL查询异常", e);
		}
		return students;
	}

	/**
	 * Fills only pid, name and sex. Other bean fields stay at their defaults. If several rows
	 * share the student number, BeanHandler keeps only the first.
	 */
	@Override
	public NbcUcStudent queryStudentByNo(String studentNo) throws DataAccessException {
		NbcUcStudent student = null;
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT UUES_ID as pid,UUES_NAME as name,UUES_SEX as sex");
		sql.append(" FROM t_uc_user_expand_student");
		sql.append(" WHERE UUES_STUDENTNO = ?");
		try {
			student = jh.executeQuery(sql.toString(), new Object[] { studentNo }, new BeanHandler<NbcUcStudent>(NbcUcStudent.class));
		} catch (SQLException e) {
			throw new DataAccessException("SQL查询异常", e);
		}
		return student;
	}

	/**
	 * Joins the student to their class, a teacher of that class and a family base row to get one
	 * combined record. The inner joins mean a student missing any of these links yields null.
	 * Several teachers or family rows produce several rows, of which only the first is returned.
	 */
	@Override
	public NbcUcStuClsPar queryEcStudentByNo(String studentNo) throws DataAccessException {
		NbcUcStuClsPar stuClspar = null;
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT uces.UUES_ID as sid,uces.UUES_STUDENTNO as sno,uces.UUES_NAME as sname,uces.UUES_SEX as ssex,ucc.UUC_GRADE as stugrade,ucc.UUC_CLASS as stuclass,ucet.UUET_ID as pid,ucet.UUET_NAME as tname,ucf.UFB_TELPHONE as ptelephone");
		sql.append(" FROM t_uc_user_expand_student uces,t_uc_class ucc,t_uc_user_expand_teacher ucet,t_uc_class_students uccs,t_uc_familybase ucf,");
		sql.append(" t_uc_class_teachers ucct ");
		sql.append(" WHERE uces.UUES_STUDENTNO = ?");
		sql.append(" AND uces.UUES_ID = uccs.UCU_STUDENT");
		sql.append(" AND uccs.UCU_CLASSID = ucc.UUC_ID");
		sql.append(" AND ucc.UUC_ID = ucct.UCM_CLASSID");
		// Restricts the class-teacher link to one fixed type code, written here as a numeric
		// literal.
		sql.append(" AND ucct.UCM_TYPECODE = 3022102");
		sql.append(" AND ucct.UCM_TEACHER = ucet.UUET_ID");
		sql.append(" AND ucf.UFB_STUDENT = uces.UUES_ID");
		try {
			stuClspar = jh.executeQuery(sql.toString(), new Object[] { studentNo },
					new BeanHandler<NbcUcStuClsPar>(NbcUcStuClsPar.class));
		} catch (SQLException e) {
			throw new DataAccessException("SQL查询异常", e);
		}
		return stuClspar;
	}

	/**
	 * Lists combined student, class, teacher and family records for a grade. This method declares
	 * no checked exception, but SQL failures still surface as DataAccessException.
	 */
	@Override
	public List<NbcUcStuClsPar> queryECStudentByGradeAndClass(int gradeNum, int classSerial) {
		List<NbcUcStuClsPar> stuClsParList = new ArrayList<NbcUcStuClsPar>();
		// Parameters are collected in the same order as their placeholders are appended, so the
		// optional class filter must stay between the grade clause and the join clauses.
		List params = new ArrayList();
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT uces.UUES_ID as sid,uces.UUES_STUDENTNO as sno,uces.UUES_NAME as sname,uces.UUES_SEX as ssex,ucc.UUC_GRADE as stugrade,ucc.UUC_CLASS as stuclass,ucet.UUET_ID as pid,ucet.UUET_NAME as tname,ucf.UFB_TELPHONE as ptelephone");
		sql.append(" FROM t_uc_user_expand_student uces,t_uc_class ucc,t_uc_user_expand_teacher ucet,t_uc_familybase ucf,t_uc_class_students uccs,");
		sql.append(" t_uc_class_teachers ucct ");
		sql.append(" WHERE ucc. UUC_GRADE= ?");
		params.add(gradeNum);
		// A classSerial of 0 or below skips the class filter and returns the whole grade. For
		// example, grade 3 with class 0 binds [3], and grade 3 with class 2 binds [3, 2].
		if (classSerial > 0) {
			sql.append(" AND ucc.UUC_CLASS = ?");
			params.add(classSerial);
		}
		sql.append(" AND uces.UUES_ID = uccs.UCU_STUDENT");
		sql.append(" AND uccs.UCU_CLASSID = ucc.UUC_ID");
		sql.append(" AND ucc.UUC_ID = ucct.UCM_CLASSID");
		// Unlike queryEcStudentByNo, the type code here is compared as a quoted string literal
		// with a different value.
		sql.append(" AND ucct.UCM_TYPECODE = '3022002'");
		sql.append(" AND ucct.UCM_TEACHER = ucet.UUET_ID");
		sql.append(" AND ucf.UFB_STUDENT = uces.UUES_ID");
		try {
			stuClsParList = jh.executeQuery(sql.toString(), params.toArray(),
					new BeanListHandler<NbcUcStuClsPar>(NbcUcStuClsPar.class));
		} catch (SQLException e) {
			throw new DataAccessException("SQL查询异常", e);
		}
		return stuClsParList;
	}

	/**
	 * Finds the children linked to a parent id through t_uc_familymember. classId is taken from
	 * the class join, so a child in several classes appears once per class. This query does not
	 * check any enable flag.
	 */
	@Override
	public List<NbcUcStudent> queryStudentByParentId(String pid) throws DataAccessException {
		List<NbcUcStudent> studentList = new ArrayList<NbcUcStudent>();
		StringBuffer sql = new StringBuffer();
		sql.append(
				" SELECT uces.UUES_ID as pid,uces.UUES_STUDENTNO as studentno,uces.UUES_NAME as name,uces.UUES_SEX as sex,uces.UUES_BIRTHDAY as birthday,ucc.UUC_ID as classId");
		sql.append(" FROM t_uc_user_expand_student uces,t_uc_familymember ucf,t_uc_class_students uccs,t_uc_class ucc");
		sql.append(" WHERE ucf.UFM_P = ?");
		sql.append(" AND ucf.UFM_S = uces.UUES_ID");
		sql.append(" AND uccs.UCU_STUDENT = uces.UUES_ID");
		sql.append(" AND uccs.UCU_CLASSID = ucc.UUC_ID");
		try {
			studentList = jh.executeQuery(sql.toString(), new Object[] { pid },
					new BeanListHandler<NbcUcStudent>(NbcUcStudent.class));
		} catch (SQLException e) {
			throw new DataAccessException("SQL查询异常", e);
		}
		return studentList;
	}

	/**
	 * Lists students of one class, keeping only rows where both the student account and the class
	 * membership are enabled. The join to t_uc_class only requires that the class row exists.
	 */
	@Override
	public List<NbcUcStudent> queryStudentByClassId(String classId) throws DataAccessException {
		List<NbcUcStudent> studentList = new ArrayList<NbcUcStudent>();
		StringBuffer sql = new StringBuffer();
		sql.append(
				" SELECT uces.UUES_ID as pid,uces.UUES_STUDENTNO as studentno,UUES_NAME as name,UUES_SEX as sex,UUES_BIRTHDAY as birthday, UUES_STATECODE as statecode, UUES_TELEPHONE as telephone, UUES_ADDRESS as address");
		sql.append(" FROM t_uc_user_student ucs,t_uc_user_expand_student uces,t_uc_class_students uccs,t_uc_class uc");
		sql.append(" WHERE uccs.UCU_CLASSID = ?");
		sql.append(" AND ucs.NUUS_ID = uces.UUES_ID");
		sql.append(" AND ucs.NUUS_ENABLE = 1");
		// UCU_ENABLE filters out inactive class memberships, and the last two conditions tie the
		// membership to both the class and the student.
		sql.append(
				" AND uccs.UCU_ENABLE = 1 AND uccs.UCU_CLASSID=uc.UUC_ID  AND uccs.UCU_STUDENT=uces.UUES_ID");
		try {
			studentList = jh.executeQuery(sql.toString(), new Object[] { classId },
					new BeanListHandler<NbcUcStudent>(NbcUcStudent.class));
		} catch (SQLException e) {
			throw new DataAccessException("SQL查询异常", e);
		}
		return studentList;
	}

	/**
	 * Uses the same enable filters as the class query but matches on UUC_GRADE. The grade is bound
	 * as a String, so the database handles any conversion to the column type.
	 */
	@Override
	public List<NbcUcStudent> queryStudentByGrade(String grade) throws DataAccessException {
		List<NbcUcStudent> studentList = new ArrayList<NbcUcStudent>();
		StringBuffer sql = new StringBuffer();
		sql.append(
				" SELECT uces.UUES_ID as pid,uces.UUES_STUDENTNO as studentno,UUES_NAME as name,UUES_SEX as sex,UUES_BIRTHDAY as birthday, UUES_STATECODE as statecode");
		sql.append(" FROM t_uc_user_student ucs,t_uc_user_expand_student uces,t_uc_class_students uccs,t_uc_class uc");
		sql.append(" WHERE uc.UUC_GRADE = ?");
		sql.append(" AND ucs.NUUS_ID = uces.UUES_ID");
		sql.append(" AND ucs.NUUS_ENABLE = 1");
		sql.append(
				" AND uccs.UCU_ENABLE = 1 AND uccs.UCU_CLASSID=uc.UUC_ID  AND uccs.UCU_STUDENT=uces.UUES_ID");
		try {
			studentList = jh.executeQuery(sql.toString(), new Object[] { grade },
					new BeanListHandler<NbcUcStudent>(NbcUcStudent.class));
		} catch (SQLException e) {
			throw new DataAccessException("SQL查询异常", e);
		}
		return studentList;
	}

	/**
	 * Returns every enabled student that has an enabled class membership. Students with no such
	 * membership are left out, and a student in several enabled classes appears once per class.
	 */
	@Override
	public List<NbcUcStudent> queryStudents() throws DataAccessException {
		List<NbcUcStudent> studentList = new ArrayList<NbcUcStudent>();
		StringBuffer sql = new StringBuffer();
		sql.append(
				" SELECT uces.UUES_ID as pid,uces.UUES_STUDENTNO as studentno,UUES_NAME as name,UUES_SEX as sex,UUES_BIRTHDAY as birthday, UUES_STATECODE as statecode");
		sql.append(" FROM t_uc_user_student ucs,t_uc_user_expand_student uces,t_uc_class_students uccs,t_uc_class uc");
		sql.append(" WHERE ucs.NUUS_ID = uces.UUES_ID");
		sql.append(" AND ucs.NUUS_ENABLE = 1");
		sql.append(
				" AND uccs.UCU_ENABLE = 1 AND uccs.UCU_CLASSID=uc.UUC_ID  AND uccs.UCU_STUDENT=uces.UUES_ID");
		try {
			// The empty parameter array matches a statement with no placeholders.
			studentList = jh.executeQuery(sql.toString(), new Object[] {}, new BeanListHandler<NbcUcStudent>(NbcUcStudent.class));
		} catch (SQLException e) {
			throw new DataAccessException("SQL查询异常", e);
		}
		return studentList;
	}

}
