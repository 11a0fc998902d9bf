/*
 * Turns one entity from a fixed set of model classes into a parameterised INSERT. The private
 * columns method is the single mapping: it fills an insertion-ordered map from column name to
 * field value and returns the table name. buildSql renders only the keys, one ? per column, so its
 * text depends on the entity's class alone and can be reused for every entity of that class;
 * buildParams renders the values in the same order. Related objects such as expand records are not
 * followed, only a few references are reduced to their id, so each record must be passed in on its
 * own.
 */
package com.solsafen.integration.uc.server.util;

import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentElement;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandParent;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandStudent;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandTeacher;
import com.solsafen.integration.uc.server.model.NbcUcUserParent;
import com.solsafen.integration.uc.server.model.NbcUcUserStudent;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;
import com.solsafen.integration.uc.server.model.TUcCourse;
import com.solsafen.integration.uc.server.model.TUcZiGuangAccount;

import java.sql.Timestamp;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 紫光数据导入：按实体生成 INSERT 语句（保留紫光给的主键，不经 Hibernate 的主键生成）。
 * buildSql 给出带 ? 占位符的语句，buildParams 给出同序的参数值，二者一起交给 saveWithSql 执行。
 */
public class SqlBuildUtil {

	/**
	 * Builds the statement text from the column names only; for example a NbcUcUserStudent gives
	 * INSERT INTO t_uc_user_student (NUUS_ID, NUUS_REALNAME, NUUS_CREATETIME, NUUS_ENABLE,
	 * NUUS_TYPE, NUUS_SSOSTATE) VALUES (?, ?, ?, ?, ?, ?).
	 */
	public static String buildSql(Object entity) {
		// LinkedHashMap keeps the put order. Both the column list and the ? list follow that
		// order, and buildParams relies on the same order.
		Map<String, Object> columns = new LinkedHashMap<String, Object>();
		// Fills the map as a side effect. An unmapped class throws here, before any SQL is built.
		String table = columns(entity, columns);
		StringBuilder sql = new StringBuilder("INSERT INTO ").append(table).append(" (");
		StringBuilder values = new StringBuilder(") VALUES (");
		// The separator starts empty and becomes a comma after the first column, so neither list
		// gets a leading comma; for three columns A, B and C the parts read A, B, C and ?, ?, ?.
		String sep = "";
		for (String column : columns.keySet()) {
			sql.append(sep).append(column);
			values.append(sep).append('?');
			sep = ", ";
		}
		// values already begins with the bracket that closes the column list, so appending it and
		// one more bracket completes both lists.
		return sql.append(values).append(')').toString();
	}

	/**
	 * Calls columns afresh, so the values reflect the entity as it is at this moment. Index i of
	 * the result binds the i-th ? of buildSql for the same class.
	 */
	public static Object[] buildParams(Object entity) {
		Map<String, Object> columns = new LinkedHashMap<String, Object>();
		columns(entity, columns);
		// Map values come back in put order, which is the order buildSql used for the names.
		Object[] params = columns.values().toArray();
		for (int i = 0; i < params.length; i++) {
			// Any java.util.Date, including its java.sql subclasses, is replaced by a Timestamp of
			// the same millisecond value, a JDBC type carrying both date and time. A null value
			// fails instanceof and stays null.
			if (params[i] instanceof Date) {
				params[i] = new Timestamp(((Date) params[i]).getTime());
			}
		}
		return params;
	}

	/**
	 * 按实体填入列名和值，返回表名
	 */
	private static String columns(Object entity, Map<String, Object> c) {
		// Each branch tests one class, puts every mapped column in a fixed order and returns at
		// once, so at most one branch runs. The put order here is the order of the ? placeholders
		// in buildSql.
		if (entity instanceof NbcUcEdusys) {
			NbcUcEdusys e = (NbcUcEdusys) entity;
			c.put("UE_ID", e.getUeId());
			c.put("UE_LENGTH", e.getUeLength());
			c.put("UE_NAME", e.getUeName());
			c.put("UE_TYPECODE", e.getUeTypeCode());
			c.put("UE_INSCHOOLAGE", e.getUeInschoolage());
			c.put("UE_MANAGER", e.getUeManager());
			c.put("UE_ENABLE", e.getUeEnable());
			c.put("UE_NOTE", e.getUeNote());
			return "t_uc_edusys";
		}
		if (entity instanceof NbcUcDepartmentElement) {
			NbcUcDepartmentElement e = (NbcUcDepartmentElement) entity;
			c.put("UD_ID", e.getUdId());
			// The edusys reference is stored as its UE_ID. A missing reference writes null instead
			// of throwing.
			c.put("UD_EDUSYS", e.getNbcUcEdusys() == null ? null : e.getNbcUcEdusys().getUeId());
			c.put("UD_ELEMENTTYPE", e.getUdElementtype());
			c.put("UD_NAME", e.getUdName());
			c.put("UD_ENABLE", e.getUdEnable());
			c.put("UD_CREATETIME", e.getUdCreatetime());
			c.put("UD_GRADE", e.getUdGrade());
			c.put("UD_NUMBER", e.getUdNumber());
			c.put("UD_SIMPLENAME", e.getUdSimplename());
			return "t_uc_department_element";
		}
		if (entity instanceof NbcUcClass) {
			NbcUcClass e = (NbcUcClass) entity;
			c.put("UUC_ID", e.getUucId());
			// Same pattern for the semester: its id, or null when no semester object is set.
			c.put("UUC_SEMESTER", e.getNbcUcSemester() == null ? null : e.getNbcUcSemester().getUsId());
			c.put("UUC_SEMESTERCODE", e.getUucSemestercode());
			c.put("UUC_EDUSYS", e.getUucEdusys());
			c.put("UUC_GRADE", e.getUucGrade());
			c.put("UUC_CLASS", e.getUucClass());
			c.put("UUC_CLASSNAME", e.getUucClassName());
			c.put("UUC_CLASSTYPECODE", e.getUucClassTypeCode());
			c.put("UUC_CREATETIME", e.getUucCreatetime());
			c.put("UUC_ENABLE", e.getUucEnable());
			return "t_uc_class";
		}
		// Only the teacher's scalar fields are written. The expand object it holds is ignored here
		// and needs its own call with the NbcUcUserExpandTeacher.
		if (entity instanceof NbcUcUserTeacher) {
			NbcUcUserTeacher e = (NbcUcUserTeacher) entity;
			c.put("NUUT_ID", e.getNuutId());
			c.put("NUUT_REALNAME", e.getNuutRealname());
			c.put("NUUT_CREATETIME", e.getNuutCreatetime());
			c.put("NUUT_ENABLE", e.getNuutEnable());
			c.put("NUUT_TYPE", e.getNuutType());
			c.put("NUUT_SSOSTATE", e.getNuutSSOState());
			c.put("NUUT_ACCOUT", e.getNuutAccout());
			c.put("NUUT_CLOUDMAIL", e.getCloudMail());
			return "t_uc_user_teacher";
		}
		// UUET_ID comes straight from this object and nothing copies it from the teacher, so the
		// caller must set it.
		if (entity instanceof NbcUcUserExpandTeacher) {
			NbcUcUserExpandTeacher e = (NbcUcUserExpandTeacher) entity;
			c.put("UUET_ID", e.getUuetId());
			c.put("UUET_EMPLOYEEID", e.getUuetEmployeeid());
			c.put("UUET_NAME", e.getUuetName());
			c.put("UUET_PHONETICIZE", e.getUuetPhoneticize());
			c.put("UUET_OLDNAME", e.getUuetOldname());
			c.put("UUET_CARDSORT", e.getUuetCardsort());
			c.put("UUET_CARDID", e.getUuetCardid());
			c.put("UUET_BIRTHDAY", e.getUuetBirthday());
			c.put("UUET_SEXCODE", e.getUuetSexcode());
			c.put("UUET_NATIONCODE", e.getUuetNationcode());
			c.put("UUET_HEALTHCODE", e.getUuetHealthcode());
			c.put("UUET_COLONYCODE", e.getUuetColonycode());
			c.put("UUET_MERRYSTATUECODE", e.getUuetMerrystatuecode());
			c.put("UUET_NATIVECODE", e.getUuetNativecode());
			c.put("UUET_HOMEPLACECODE", e.getUuetHoemplacecode());
			c.put("UUET_PARENTAGECODE", e.getUuetParentagecode());
			c.put("UUET_RELIGION", e.getUuetReligion());
			c.put("UUET_MEMBER", e.getUuetMember());
			c.put("UUET_ADDRESS", e.getUuetAddress());
			c.put("UUET_CURADDRESS", e.getUuetCuraddress());
			c.put("UUET_CITIZENPLACE", e.getUuetCitizenplace());
			c.put("UUET_CITIZENKIND", e.getUuetCitizenkind());
			c.put("UUET_DEGREE", e.getUuetDegree());
			c.put("UUET_POSTSTATE", e.getUuetPoststate());
			c.put("UUET_WEAVEKINDCODE", e.getUuetWeavekindcode());
			c.put("UUET_LINKADDRESS", e.getUuetLinkaddress());
			c.put("UUET_TELEPHONE", e.getUuetTelephone());
			c.put("UUET_POSTALCODE", e.getUuetPostalcode());
			c.put("UUET_EMAIL", e.getUuetEmail());
			c.put("UUET_OCCUPATIONCODE", e.getUuetOccupationcode());
			c.put("UUET_SORTCODE", e.getUuetSortcode());
			c.put("UUET_LEVELCODE", e.getUuetLevelcode());
			c.put("UUET_CURADDRESSCODE", e.getUuetCuraddresscode());
			c.put("UUET_CITIZENPLACECODE", e.getUuetCitizenplacecode());
			c.put("UUET_IMAGEURL", e.getUuetImageUrl());
			c.put("UUET_STAFFTYPECODE", e.getUuetStafftypeCode());
			c.put("UUET_COURSECODE", e.getUuetCourseCode());
			c.put("UUET_PILLARCLASSCODE", e.getUuetPillarClassCode());
			c.put("UUET_STAFFTITLECODE", e.getUuetStaffTitleCode());
			return "t_uc_user_expand_teacher";
		}
		// A student is split the same way, with these six columns here and the expand fields under
		// NbcUcUserExpandStudent.
		if (entity instanceof NbcUcUserStudent) {
			NbcUcUserStudent e = (NbcUcUserStudent) entity;
			c.put("NUUS_ID", e.getNuusId());
			c.put("NUUS_REALNAME", e.getNuusRealname());
			c.put("NUUS_CREATETIME", e.getNuusCreatetime());
			c.put("NUUS_ENABLE", e.getNuusEnable());
			c.put("NUUS_TYPE", e.getNuusType());
			c.put("NUUS_SSOSTATE", e.getNuusSSOState());
			return "t_uc_user_student";
		}
		if (entity instanceof NbcUcUserExpandStudent) {
			NbcUcUserExpandStudent e = (NbcUcUserExpandStudent) entity;
			c.put("UUES_ID", e.getUuesId());
			c.put("UUES_STUDENTNO", e.getUuesStudentno());
			c.put("UUES_NAME", e.getUuesName());
			c.put("UUES_SEX", e.getUuesSex());
			c.put("UUES_PHONETICIZE", e.getUuesPhoneticize());
			c.put("UUES_OLDNAME", e.getUuesOldname());
			c.put("UUES_SORTCODE", e.getUuesSortcode());
			c.put("UUES_CARDSORTCODE", e.getUuesCardsortcode());
			c.put("UUES_CARDID", e.getUuesCardid());
			c.put("UUES_BIRTHDAY", e.getUuesBirthday());
			c.put("UUES_HOMEPLACECODE", e.getUuesHomeplacecode());
			c.put("UUES_NATIVE", e.getUuesNative());
			c.put("UUES_NATIONCODE", e.getUuesNationcode());
			c.put("UUES_COLONCODE", e.getUuesColoncode());
			c.put("UUES_HEALTHCODE", e.getUuesHealthcode());
			c.put("UUES_ADDRESS", e.getUuesAddress());
			c.put("UUES_CITIZENKIND", e.getUuesCitizenkind());
			c.put("UUES_INSCHOOLSTATUSCODE", e.getUuesInschoolstatuscode());
			c.put("UUES_NATION", e.getUuesNation());
			c.put("UUES_STRONGPOINT", e.getUuesStrongpoint());
			c.put("UUES_TELEPHONE", e.getUuesTelephone());
			c.put("UUES_LINKADDRESS", e.getUuesLinkaddress());
			c.put("UUES_POSTALCODE", e.getUuesPostalcode());
			c.put("UUES_EMAIL", e.getUuesEmail());
			c.put("UUES_ADDRESSCODE", e.getUuesAddresscode());
			c.put("UUES_CITIZENPLACECODE", e.getUuesCitizenplacecode());
			c.put("UUES_CITIZENPLACEADDRESS", e.getUuesCitizenplaceaddress());
			c.put("UUES_ISLOCAL", e.getUuesIslocal());
			c.put("UUES_ISSINGLE", e.getUuesIssingle());
			c.put("UUES_ISSTRONGPOINT", e.getUuesIsstrongpoint());
			c.put("UUES_IMAGEURL", e.getUuesImageUrl());
			c.put("UUES_STATECODE", e.getUuesStatecode());
			c.put("UUES_MOBILEPOPULATION", e.getUuesMobilepopulation());
			c.put("UUES_RELIGION", e.getUuesReligion());
			c.put("UUES_TOTALSCORE", e.getUuesTotalsore());
			c.put("UUES_POLITYCODE", e.getUuesPolityCode());
			c.put("UUES_NOTE", e.getUuesNote());
			return "t_uc_user_expand_student";
		}
		// Parent rows carry two more columns than student rows, the work name and the
		// relationship. The expand reference is again left out.
		if (entity instanceof NbcUcUserParent) {
			NbcUcUserParent e = (NbcUcUserParent) entity;
			c.put("NUUP_ID", e.getNuupId());
			c.put("NUUP_REALNAME", e.getNuupRealname());
			c.put("NUUP_CREATETIME", e.getNuupCreatetime());
			c.put("NUUP_ENABLE", e.getNuupEnable());
			c.put("NUUP_TYPE", e.getNuupType());
			c.put("NUUP_SSOSTATE", e.getNuupSSOState());
			c.put("NUUP_WORKNAME", e.getNuupWorkname());
			c.put("NUUP_RELATIONSHIPS", e.getNuupRelationships());
			return "t_uc_user_parent";
		}
		if (entity instanceof NbcUcUserExpandParent) {
			NbcUcUserExpandParent e = (NbcUcUserExpandParent) entity;
			c.put("UUEP_ID", e.getUuepId());
			c.put("UUEP_RELATIONCODE", e.getUuepRelationcode());
			c.put("UUEP_NAME", e.getUuepName());
			c.put("UUEP_DEGREE", e.getUuepDegree());
			c.put("UUEP_UNIT", e.getUuepUnit());
			c.put("UUEP_OCCUPATION", e.getUuepOccupation());
			c.put("UUEP_TECHNIQUECODE", e.getUuepTechniquecode());
			c.put("UUEP_OCCUPATIONCODE", e.getUuepOccupationcode());
			c.put("UUEP_POLITYCODE", e.getUuepPolitycode());
			c.put("UUEP_TELEPHONE", e.getUuepTelephone());
			c.put("UUEP_MARRYSTATUSCODE", e.getUuepMarrystatuscode());
			c.put("UUEP_ADDRESSCODE", e.getUuepAddresscode());
			c.put("UUEP_TOGETHER", e.getUuepTogether());
			c.put("UUEP_ISGUARDIAN", e.getUuepIsguardian());
			c.put("UUEP_EMAIL", e.getUuepEmail());
			c.put("UUEP_NOTE", e.getUuepNote());
			return "t_uc_user_expand_parent";
		}
		// The row key TUZA_ID and the user reference TUZA_USER_ID are separate columns, and both
		// are taken as set on the object.
		if (entity instanceof TUcZiGuangAccount) {
			TUcZiGuangAccount e = (TUcZiGuangAccount) entity;
			c.put("TUZA_ID", e.getTuzaId());
			c.put("TUZA_USER_ID", e.getTuzaUserId());
			c.put("TUZA_LOGIN_NAME", e.getTuzaLoginName());
			c.put("TUZA_VIEW_NAME", e.getTuzaViewName());
			c.put("TUZA_ENABLE", e.getTuzaEnable());
			return "t_uc_zi_guang_account";
		}
		// The course key uses the column name PK_T_UC_COURSE_ID rather than the prefix_ID pattern
		// of the other tables.
		if (entity instanceof TUcCourse) {
			TUcCourse e = (TUcCourse) entity;
			c.put("PK_T_UC_COURSE_ID", e.getPkTUcCourseId());
			c.put("TUC_NAME", e.getTucName());
			c.put("TUC_CREATETIME", e.getTucCreatetime());
			c.put("TUC_ENABLE", e.getTucEnable());
			c.put("TUC_CREATEUSER", e.getTucCreateuser());
			c.put("TUC_TYPE", e.getTucType());
			return "t_uc_course";
		}
		// Reached by any class without a branch above. A null entity fails every instanceof test
		// and throws NullPointerException on getClass instead.
		throw new IllegalArgumentException("没有此实体的插入语句: " + entity.getClass().getName());
	}
}
