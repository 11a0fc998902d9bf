/*
 * Reads teacher records from the user-center tables and maps each result row onto NbcUcTeacher
 * beans through column aliases that match the bean's property names. Every query builds its SQL in
 * a StringBuffer, binds values positionally through the inherited jh helper with a commons-dbutils
 * BeanHandler or BeanListHandler, and rewraps any SQLException as DataAccessException. The name,
 * class, department and listing queries filter on enable flags set to 1, while the id and
 * employee-number lookups read the expand table directly. Paging is optional: a LIMIT is appended
 * only when both begin and pageSize are non-null, and the overloads without paging arguments pass
 * null for both.
 */
package com.solsafen.integration.uc.client.dao.impl;

import com.solsafen.integration.uc.client.dao.TeacherDao;
import com.solsafen.integration.uc.client.db.DataAccessException;
import com.solsafen.integration.uc.client.vo.NbcUcTeacher;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.dbutils.handlers.BeanHandler;
import org.apache.commons.dbutils.handlers.BeanListHandler;

/**
 * Inherits jh and queryResultNumber from GenericDaoImpl and keeps no state of its own, so each
 * call builds and runs one self-contained statement.
 */
public class TeacherDaoImpl extends GenericDaoImpl implements TeacherDao {

	/**
	 * Looks up one teacher by primary id in the expand table alone, with no enable check.
	 * BeanHandler maps only the first row, and the value returned by jh.executeQuery replaces the
	 * empty instance created at the start.
	 */
	@Override
	public NbcUcTeacher queryTeacherById(String pid) throws DataAccessException {

		NbcUcTeacher teacher = new NbcUcTeacher();
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT UUET_ID as pid,UUET_NAME as name,UUET_SEXCODE as sex,UUET_EMPLOYEEID as employId,UUET_PHONETICIZE as phoneticize,");
		sql.append(" UUET_OLDNAME as oldName,UUET_CARDSORT as cardSortCode,UUET_CARDID as cardId,UUET_BIRTHDAY as birthday,UUET_NATIONCODE as nationCode,");
		sql.append(" UUET_HEALTHCODE as healthCode,UUET_COLONYCODE as colonyCode,UUET_MERRYSTATUECODE as merryStatueCode,UUET_NATIVECODE as nativeCode,");
		sql.append(" UUET_HOMEPLACECODE as homeplaceCode,UUET_PARENTAGECODE as parentageCode,UUET_RELIGION as religion,UUET_MEMBER as member,UUET_ADDRESS as address,");
		sql.append(" UUET_CURADDRESS as curAddress,UUET_CITIZENPLACE as citizenPlace,UUET_CITIZENKIND as citizenKind,UUET_DEGREE as degree,UUET_POSTSTATE as postState,");
		sql.append(" UUET_WEAVEKINDCODE as weavekindCode,UUET_LINKADDRESS as linkAddress,UUET_TELEPHONE as telephone,UUET_POSTALCODE as postalcode,");
		sql.append(" UUET_EMAIL as email,UUET_OCCUPATIONCODE as occupationCode,UUET_IMAGEURL as imageUrl,UUET_STAFFTYPECODE as stafftypeCode");
		sql.append(" FROM t_uc_user_expand_teacher");
		sql.append(" WHERE UUET_ID = ?");

		try {
			// The column aliases (pid, name, employId and so on) must keep matching NbcUcTeacher
			// property names, ignoring case; dbutils skips a column whose alias matches no
			// property, leaving that property unset instead of failing.
			teacher = jh.executeQuery(sql.toString(), new Object[] { pid }, new BeanHandler<NbcUcTeacher>(NbcUcTeacher.class));
		} catch (SQLException e) {
			// Wraps the checked SQLException so callers deal only with DataAccessException,
			// keeping the original exception as the cause.
			throw new DataAccessException("SQL查询异常", e);
		}

		return teacher;
	}

	/**
	 * Joins the expand table to t_uc_user_teacher so only teachers with NUUT_ENABLE = 1 are
	 * returned. matchType is unboxed by the comparison, so a null matchType throws
	 * NullPointerException before any query runs.
	 */
	@Override
	public List<NbcUcTeacher> queryTeacherByName(String name, Integer matchType) throws DataAccessException {
		List<NbcUcTeacher> teachers = new ArrayList<NbcUcTeacher>();
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT UUET_ID as pid,UUET_NAME as name,UUET_SEXCODE as sex,UUET_EMPLOYEEID as employId,UUET_PHONETICIZE as phoneticize,");
		sql.append(" UUET_OLDNAME as oldName,UUET_CARDSORT as cardSortCode,UUET_CARDID as cardId,UUET_BIRTHDAY as birthday,UUET_NATIONCODE as nationCode,");
		sql.append(" UUET_HEALTHCODE as healthCode,UUET_COLONYCODE as colonyCode,UUET_MERRYSTATUECODE as merryStatueCode,UUET_NATIVECODE as nativeCode,");
		sql.append(" UUET_HOMEPLACECODE as homeplaceCode,UUET_PARENTAGECODE as parentageCode,UUET_RELIGION as religion,UUET_MEMBER as member,UUET_ADDRESS as address,");
		sql.append(" UUET_CURADDRESS as curAddress,UUET_CITIZENPLACE as citizenPlace,UUET_CITIZENKIND as citizenKind,UUET_DEGREE as degree,UUET_POSTSTATE as postState,");
		sql.append(" UUET_WEAVEKINDCODE as weavekindCode,UUET_LINKADDRESS as linkAddress,UUET_TELEPHONE as telephone,UUET_POSTALCODE as postalcode,");
		sql.append(" UUET_EMAIL as email,UUET_OCCUPATIONCODE as occupationCode,UUET_IMAGEURL as imageUrl,UUET_STAFFTYPECODE as stafftypeCode");
		sql.append(" FROM t_uc_user_expand_teacher,t_uc_user_teacher");
		sql.append(" WHERE NUUT_ID = UUET_ID");
		sql.append(" AND NUUT_ENABLE = 1");
		// Each branch below appends exactly one placeholder, so a single-slot array always fits.
		Object[] params = new Object[1];
		// 1 = exact name match, anything else = fuzzy match
		if (matchType == 1) {
			sql.append(" AND UUET_NAME = ?");
			params[0] = name;
		} else {
			sql.append(" AND UUET_NAME LIKE ?");
			// For a fuzzy match, the name "Li" becomes "%Li%" and matches any name containing Li
			// anywhere; a null name becomes the text "%null%".
			params[0] = "%" + name + "%";
		}

		try {
			teachers = jh.executeQuery(sql.toString(), params, new BeanListHandler<NbcUcTeacher>(NbcUcTeacher.class));
		} catch (SQLException e) {
			throw new DataAccessException("SQL查询异常", e);
		}

		return teachers;
	}

	/**
	 * Always a contains-match on the name, restricted to enabled teachers, with optional paging.
	 */
	@Override
	public List<NbcUcTeacher> queryTeacherLikeByName(String name, Integer begin, Integer pageSize) throws DataAccessException {
		List<NbcUcTeacher> teachers = new ArrayList<NbcUcTeacher>();
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT UUET_ID as pid,UUET_NAME as name,UUET_SEXCODE as sex,UUET_EMPLOYEEID as employId,UUET_PHONETICIZE as phoneticize,");
		sql.append(" UUET_OLDNAME as oldName,UUET_CARDSORT as cardSortCode,UUET_CARDID as cardId,UUET_BIRTHDAY as birthday,UUET_NATIONCODE as nationCode,");
		sql.append(" UUET_HEALTHCODE as healthCode,UUET_COLONYCODE as colonyCode,UUET_MERRYSTATUECODE as merryStatueCode,UUET_NATIVECODE as nativeCode,");
		sql.append(" UUET_HOMEPLACECODE as homeplaceCode,UUET_PARENTAGECODE as parentageCode,UUET_RELIGION as religion,UUET_MEMBER as member,UUET_ADDRESS as address,");
		sql.append(" UUET_CURADDRESS as curAddress,UUET_CITIZENPLACE as citizenPlace,UUET_CITIZENKIND as citizenKind,UUET_DEGREE as degree,UUET_POSTSTATE as postState,");
		sql.append(" UUET_WEAVEKINDCODE as weavekindCode,UUET_LINKADDRESS as linkAddress,UUET_TELEPHONE as telephone,UUET_POSTALCODE as postalcode,");
		sql.append(" UUET_EMAIL as email,UUET_OCCUPATIONCODE as occupationCode,UUET_IMAGEURL as imageUrl,UUET_STAFFTYPECODE as stafftypeCode");
		sql.append(" FROM t_uc_user_expand_teacher,t_uc_user_teacher");
		sql.append(" WHERE NUUT_ID = UUET_ID");
		sql.append(" AND NUUT_ENABLE = 1");
		sql.append(" AND UUET_NAME LIKE ?");
		// LIMIT takes the offset first and then the row count: begin 20 and pageSize 10 return the
		// 21st to 30th matching rows. If either value is null, every match is returned. Both
		// numbers are concatenated into the SQL rather than bound, so the parameter array holds
		// only the name pattern.
		if (begin != null && pageSize != null) {
			sql.append(" LIMIT " + begin + " , " + pageSize);
		}

		try {
			teachers = jh.executeQuery(sql.toString(), new Object[] { "%" + name + "%" }, new BeanListHandler<NbcUcTeacher>(NbcUcTeacher.class));
		} catch (SQLException e) {
			throw new DataAccessException("SQL查询异常", e);
		}

		return teachers;
	}

	/**
	 * Finds a teacher by employee number. Only pid, name and sex are selected, so every other
	 * property of the returned bean stays at its default. No enable check is applied.
	 */
	@Override
	public NbcUcTeacher queryTeacherByEmp(String emp) throws DataAccessException {
		NbcUcTeacher teacher = new NbcUcTeacher();
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT UUET_ID as pid,UUET_NAME as name,UUET_SEXCODE as sex");
		sql.append(" FROM t_uc_user_expand_teacher");
		sql.append(" WHERE UUET_EMPLOYEEID = ?");

		try {
			teacher = jh.executeQuery(sql.toString(), new Object[] { emp }, new BeanHandler<NbcUcTeacher>(NbcUcTeacher.class));
		} catch (SQLException e) {
			throw new DataAccessException("SQL查询异常", e);
		}

		return teacher;
	}

	/**
	 * Delegates with null paging, so no LIMIT is appended and every matching row is returned.
	 */
	@Override
	public List<NbcUcTeacher> queryTeacher() throws DataAccessException {
		return this.queryTeacher(null, null);
	}

	/**
	 * Lists teachers that have an enabled uid-to-pid mapping, newest creation time first, and adds
	 * uid to each bean. The ORDER BY comes before the LIMIT, so each page is cut from the
	 * newest-first order.
	 */
	@Override
	public List<NbcUcTeacher> queryTeacher(Integer begin, Integer pageSize) throws DataAccessException {
		List<NbcUcTeacher> teacherList = new ArrayList<NbcUcTeacher>();
		StringBuffer sql = new StringBuffer();
		// Starts empty because the unpaged SQL has no placeholders. When paging applies, it is
		// replaced with begin and pageSize in the order the two placeholders appear.
		Object[] params = new Object[] {};

		sql.append(" SELECT tuut.NUUT_CREATETIME, uup.UUP_UID as uid,uuet.UUET_ID as pid,uuet.UUET_NAME as name,uuet.UUET_SEXCODE as sex, uuet.UUET_CARDSORT as cardSortCode,");
		sql.append(" uuet.UUET_CARDID as cardId");
		sql.append(" FROM t_uc_user_teacher tuut, t_uc_user_expand_teacher uuet,t_uc_uid_pid uup");
		sql.append(" WHERE uuet.UUET_ID = uup.UUP_PID");
		sql.append(" AND UUP_ENABLE=1");
		sql.append(" AND tuut.NUUT_ID = uuet.UUET_ID");
		sql.append(" ORDER BY tuut.NUUT_CREATETIME DESC");

		if (null != begin && null != pageSize) {
			sql.append(" LIMIT ?,?");
			params = new Object[] { begin, pageSize };
		}

		try {
			teacherList = jh.executeQuery(sql.toString(), params, new BeanListHandler<NbcUcTeacher>(NbcUcTeacher.class));
		} catch (SQLException e) {
			throw new DataAccessException("SQL查询异常", e);
		}

		return teacherList;
	}

	/**
	 * Delegates with null paging in the same way as queryTeacher().
	 */
	@Override
	public List<NbcUcTeacher> queryTeacherByClassId(String classId) throws DataAccessException {
		return queryTeacherByClassId(classId, null, null);
	}

	/**
	 * Lists teachers of enabled class assignments in enabled classes, selecting pid, name, sex and
	 * telephone. A null or empty classId drops the class filter and returns teachers across all
	 * enabled classes. A teacher with several enabled assignments appears once per class.
	 */
	@Override
	public List<NbcUcTeacher> queryTeacherByClassId(String classId, Integer begin, Integer pageSize) throws DataAccessException {
		List<NbcUcTeacher> teacherList = new ArrayList<NbcUcTeacher>();
		StringBuffer sql = new StringBuffer();
		// Parameters must follow the placeholder order: classId first, then begin and pageSize.
		// This initial array covers the unpaged case; the paged branch below rebuilds it with
		// three or two values.
		Object[] params = (classId != null && !classId.isEmpty()) ? new Object[] { classId } : new Object[] {};

		sql.append(" SELECT ucet.UUET_ID as pid,ucet.UUET_NAME as name,ucet.UUET_SEXCODE as sex,ucet.UUET_TELEPHONE as telephone");
		sql.append(" FROM t_uc_user_expand_teacher ucet,t_uc_class_teachers ucct,t_uc_class uct");
		sql.append(" WHERE ucet.UUET_ID = ucct.UCM_TEACHER");
		sql.append(" AND ucct.UCM_CLASSID = uct.UUC_ID");

		if (classId != null && !classId.isEmpty()) {
			sql.append(" AND uct.UUC_ID = ?");
		}

		sql.append(" AND UCCT.UCM_ENABLE = 1");
		sql.append(" AND uct.UUC_ENABLE = 1");

		if (null != begin && null != pageSize) {
			sql.append(" LIMIT ?,?");
			if (classId != null && !classId.isEmpty()) {
				params = new Object[] { classId, begin, pageSize };
			} else {
				params = new Object[] { begin, pageSize };
			}
		}

		try {
			teacherList = jh.executeQuery(sql.toString(), params, new BeanListHandler<NbcUcTeacher>(NbcUcTeacher.class));
		} catch (SQLException e) {
			throw new DataAccessException("SQL查询异常", e);
		}

		return teacherList;
	}

	/**
	 * Uses the same join as queryTeacherByClassId plus t_uc_uid_pid. Each bean therefore also
	 * carries uid, and teachers without an enabled mapping are left out.
	 */
	@Override
	public List<NbcUcTeacher> queryTeacherUidByClassId(String classId, Integer begin, Integer pageSize) throws DataAccessException {

		List<NbcUcTeacher> teacherList = new ArrayList<NbcUcTeacher>();
		StringBuffer sql = new StringBuffer();
		Object[] params = new Object[] {};

		sql.append(" SELECT tuup.UUP_UID as uid,ucet.UUET_ID as pid,ucet.UUET_NAME as name,ucet.UUET_SEXCODE as sex,ucet.UUET_TELEPHONE as telephone");
		sql.append(" FROM t_uc_user_expand_teacher ucet,t_uc_class_teachers ucct,t_uc_class uct, t_uc_uid_pid tuup");
		sql.append(" WHERE ucet.UUET_ID = ucct.UCM_TEACHER");
		sql.append(" AND ucct.UCM_CLASSID = uct.UUC_ID");
		sql.append(" AND tuup.UUP_PID = ucet.UUET_ID ");

		if (classId != null && !classId.isEmpty()) {
			sql.append(" AND uct.UUC_ID = ?");
		}

		sql.append(" AND UCCT.UCM_ENABLE = 1");
		sql.append(" AND uct.UUC_ENABLE = 1");
		sql.append(" AND tuup.UUP_ENABLE = 1");

		// Four outcomes set params: classId with paging gives {classId, begin, pageSize}, paging
		// alone gives {begin, pageSize}, classId alone gives {classId} through the else-if, and
		// neither leaves the empty array.
		if (null != begin && null != pageSize) {
			sql.append(" LIMIT ?,?");
			if (classId != null && !classId.isEmpty()) {
				params = new Object[] { classId, begin, pageSize };
			} else {
				params = new Object[] { begin, pageSize };
			}
		} else if (classId != null && !classId.isEmpty()) {
			params = new Object[] { classId };
		}

		try {
			teacherList = jh.executeQuery(sql.toString(), params, new BeanListHandler<NbcUcTeacher>(NbcUcTeacher.class));
		} catch (SQLException e) {
			throw new DataAccessException("SQL查询异常", e);
		}

		return teacherList;
	}

	/**
	 * Counts enabled rows of t_uc_class_teachers, which are class assignments rather than distinct
	 * teachers: one teacher in three classes adds 3. The number itself comes from the inherited
	 * queryResultNumber.
	 */
	@Override
	public int queryTeacherCounts() {
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT COUNT(UCM_ID)");
		sql.append(" FROM t_uc_class_teachers uct");
		sql.append(" WHERE UCM_ENABLE = 1");

		return this.queryResultNumber(sql.toString());
	}

	/**
	 * Counts enabled rows in t_uc_user_teacher, which is one row per teacher, unlike the
	 * per-assignment count above.
	 */
	@Override
	public int queryAllTeacherCounts() {
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT COUNT(NUUT_ID)");
		sql.append(" FROM t_uc_user_teacher");
		sql.append(" WHERE NUUT_ENABLE = 1");

		return this.queryResultNumber(sql.toString());
	}

	/**
	 * Lists teachers linked to one department element, newest first, and requires an enabled uid
	 * mapping. A null departId compares as SQL NULL, which matches no row, so the list comes back
	 * empty. This method has no throws clause yet throws DataAccessException, so that exception is
	 * unchecked.
	 */
	@Override
	public List<NbcUcTeacher> queryTeacherByDepart(String departId) {
		List<NbcUcTeacher> teacherList = new ArrayList<NbcUcTeacher>();
		StringBuffer sql = new StringBuffer();
		Object[] params = new Object[] { departId };

		sql.append(" SELECT tuut.NUUT_CREATETIME, uup.UUP_UID as uid,uuet.UUET_ID as pid,uuet.UUET_NAME as name,uuet.UUET_SEXCODE as sex");
		sql.append(" FROM t_uc_user_teacher tuut, t_uc_user_expand_teacher uuet,t_uc_uid_pid uup,t_uc_department_user tudu ");
		sql.append(" WHERE uuet.UUET_ID = uup.UUP_PID");
		sql.append(" AND UUP_ENABLE=1 AND tuut.NUUT_ID = uuet.UUET_ID");
		sql.append(" AND tudu.UDU_DEPARTMENTELEMENT = ?");
		sql.append(" AND tuut.NUUT_ID = uuet.UUET_ID");
		sql.append(" AND tudu.UDU_USER = tuut.NUUT_ID");
		sql.append(" ORDER BY tuut.NUUT_CREATETIME DESC");

		try {
			teacherList = jh.executeQuery(sql.toString(), params, new BeanListHandler<NbcUcTeacher>(NbcUcTeacher.class));
		} catch (SQLException e) {
			throw new DataAccessException("SQL查询异常", e);
		}

		return teacherList;
	}
}
