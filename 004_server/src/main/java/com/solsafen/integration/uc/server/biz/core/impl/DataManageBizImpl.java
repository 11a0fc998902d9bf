/*
 * Imports staged student and teacher record rows into the user-center model. addLoadStuData parses
 * an origin selector and a destination class selector, fetches the matching student record rows
 * for an operator, and passes each row with the loaded class to addStudent. addStudent creates or
 * reuses a student, links it to the class, adds up to two parents with their family-member links,
 * saves a family-base row and marks the record. addLoadTeaData resolves a department id from its
 * text, creates a teacher for each employee id that has no teacher yet, and links each teacher to
 * that department when no such link exists. All persistence goes through the DAO accessors reached
 * with getHibernatedao() from BaseBizImpl.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.DataManageBiz;
import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcClassStudents;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentUser;
import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.NbcUcFamilybase;
import com.solsafen.integration.uc.server.model.NbcUcFamilymember;
import com.solsafen.integration.uc.server.model.NbcUcNationcode;
import com.solsafen.integration.uc.server.model.NbcUcTSource;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandParent;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandStudent;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandTeacher;
import com.solsafen.integration.uc.server.model.NbcUcUserParent;
import com.solsafen.integration.uc.server.model.NbcUcUserStudent;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;
import com.solsafen.integration.uc.server.model.NbcUcZonecode;
import com.solsafen.integration.uc.server.model.TUcUserLevel;
import com.solsafen.integration.uc.client.common.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Copies imported student and teacher record rows into the user-center tables: user, expand,
 * level, class, department and family. A failed student, parent or teacher save is rethrown, so
 * no row is written for its id; any other failed save is only printed and the following saves
 * still run.
 */
public class DataManageBizImpl extends BaseBizImpl implements DataManageBiz {

	/**
	 * Returns true only when at least one record row was found and imported. If addStudent throws
	 * because a student or parent save failed, the loop stops and the exception propagates, and
	 * rows handled before it stay imported.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public boolean addLoadStuData(String orgCls, String destCls, String operId) {
		boolean isFinished = Boolean.FALSE;
		String[] orgValue = orgCls.split("_");
		String[] destValue = destCls.split("_");
		// The destination selector needs at least four "_" parts, and its fourth part is split on
		// "|" to get the class id at index 1. For example, "a|1_b|2_c|3_d|C9" gives destValue[3] =
		// "d|C9" and destClsId[1] = "C9".
		String[] destClsId = destValue[3].split("\\|");
		NbcUcClass classe = (NbcUcClass) super.getHibernatedao()
				.getNbcUcClassDao().load(NbcUcClass.class, destClsId[1]);
		// An origin selector with four "_" parts is a level/grade/class filter that can match many
		// rows. A selector with one part is a single record key. Any other count imports nothing
		// and returns false.
		if (orgValue.length == 4) {
			orgValue[0].split("\\|");
			// Only the value after "|" in parts 1 to 3 is used. In "x_e|E1_g|G2_c|C3", for
			// example, the filter is E1, G2, C3.
			String[] orgEvalue = orgValue[1].split("\\|");
			String[] orgGvalue = orgValue[2].split("\\|");
			String[] orgCvalue = orgValue[3].split("\\|");

			// The rows are scoped to operId. Each row is a column-name-to-text map, and the import
			// reads keys such as "sr_id" and "s_baseinfo_name" from it.
			List<Map<String, String>> list = (List<Map<String, String>>) super
					.getHibernatedao().getNbcUcDataStudentRecordDao()
					.findDataInfoByELevelAndGNumAndCserial(orgEvalue[1],
							orgGvalue[1], orgCvalue[1], operId);
			for (Map<String, String> map : list) {
				this.addStudent(map, classe);
				// The record is marked here even when the mark inside addStudent did not run. That
				// inner mark follows the family-base save and is skipped if that save throws.
				updateNbcUcDataStudentRecord(map.get("sr_id"));
			}
			if (list.size() == 0)
				isFinished = false;
			else
				isFinished = true;
		} else if (orgValue.length == 1) {
			// A one-part selector is passed whole as the record key. A null map means nothing
			// matched, and isFinished stays false.
			Map<String, String> map = (Map<String, String>) super
					.getHibernatedao().getNbcUcDataStudentRecordDao()
					.findDataInfo(orgValue[0], operId);
			if (map != null) {
				this.addStudent(map, classe);
				updateNbcUcDataStudentRecord(map.get("sr_id"));
				isFinished = true;
			}
		}

		// Reaching this line with the initial value means no row was imported.
		return isFinished;
	}

	/**
	 * Marks the staged student record with this sr_id through updateDataInfoById. The record DAO
	 * decides what the mark consists of.
	 */
	private void updateNbcUcDataStudentRecord(String id) {
		super.getHibernatedao().getNbcUcDataStudentRecordDao()
				.updateDataInfoById(id);
	}

	/**
	 * Imports one record row for the given class. A new student is created only when no student
	 * has the row's student number. Otherwise the existing student's id is reused and the parent
	 * step is skipped. The class link, if missing, and a new family-base row are saved in both
	 * cases. A failed student or parent save is rethrown as RuntimeException; a failed level,
	 * class, family-member or family-base save is only printed.
	 */
	public void addStudent(Map<String, String> map, NbcUcClass classe) {
		Date now = new Date();
		// Stays "-1" only until the student save or the existing student supplies the id. A failed
		// save rethrows, so later steps never see "-1" from that path.
		String key = "-1";
		boolean hasLoad = false;
		NbcUcUserStudent student = new NbcUcUserStudent();
		NbcUcUserExpandStudent studentExp = new NbcUcUserExpandStudent();
		NbcUcDiction diction = null;
		NbcUcZonecode zonecode = new NbcUcZonecode();
		NbcUcNationcode nationcode = new NbcUcNationcode();
		// Birthdays must look like "2008.09.01". Other layouts fail to parse and are handled in
		// the try block below.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
		// 基本变量
		String srId = map.get("sr_id");

		// 先按学号检查学生是否已注册,未注册才录入
		NbcUcUserStudent nbcUcUserStudent = super.getHibernatedao()
				.getNbcUcUserStudentDao().retrieveNbcUcUserStudentByStuNo(
						map.get("s_beadroll_studentno"));
		// The new-student branch looks up the student number through
		// retrieveNbcUcUserStudentByStuNo before any field is read, so a row whose number is
		// already registered builds no objects.
		if (null == nbcUcUserStudent) {// 不存在才新建
			String uuesStudentno = StringUtils.checkNull(map
					.get("s_beadroll_studentno"), "");
			String uuesName = StringUtils.checkNull(map.get("s_baseinfo_name"),
					"");
			String uuesPhoneticize = StringUtils.checkNull(map
					.get("s_baseinfo_phoneticize"), "");
			String uuesOldname = StringUtils.checkNull(map
					.get("s_baseinfo_oldname"), "");
			
			// The cardsort field's dictionary id goes into uuesSortcode. If the field is blank or
			// no entry matches, the value is "".
			if (!StringUtils.checkNull(map.get("s_baseinfo_cardsort")) ) {
				diction = super
				.getHibernatedao().getNbcUcDictionDao()
				.findDictByName(map.get("s_baseinfo_cardsort"));
			}
			String uuesSortcode = diction == null ? "" : diction.getUdDictid().toString();

			// The raw card id text, not a dictionary id, goes into uuesCardsortcode. A missing
			// value gives null here, not "".
			String uuesCardsortcode = StringUtils.checkNull(map
					.get("s_baseinfo_cardid"), null);
			diction = null;
			// The sort field's dictionary id ends up in uuesCardid. diction is reset first, so a
			// blank sort field cannot reuse the cardsort result.
			if(!StringUtils.checkNull(map.get("s_baseinfo_sort"))){
				diction = super
				.getHibernatedao().getNbcUcDictionDao()
				.findDictByName(map.get("s_baseinfo_sort"));
			}
			String uuesCardid = diction == null ? "" : diction.getUdDictid().toString();

			// Trimmed "男" gives 9001001 and any other text gives 9001002. A row without
			// s_baseinfo_sex throws NullPointerException at trim() before anything is saved.
			String uuesSex = map.get("s_baseinfo_sex").trim().equals("男") ? "9001001"
					: "9001002";
			Date uuesBirthday = null;
			// A birthday that is missing or does not match yyyy.MM.dd is left null (a mismatch is
			// printed), and the student is still saved.
			try {
				if (!StringUtils.checkNull(map.get("s_baseinfo_birthday"))) {
					uuesBirthday = sdf.parse(map.get("s_baseinfo_birthday"));
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}

			// zonecode starts as a new NbcUcZonecode, not null. A blank home-place field therefore
			// takes uuesHomeplacecode from that fresh object instead of from a lookup.
			if (!StringUtils.checkNull(map.get("s_baseinfo_homeplacecode"))) {
				zonecode = super
				.getHibernatedao().getNbcUcZonecodeDao()
				.findZonecodeByCode(map.get("s_baseinfo_homeplacecode"));
			}
			// Each lookup starts empty, so a blank field never takes the previous field's result.
			// Zone and nation lookups fall back to null when nothing is found, while dictionary
			// lookups fall back to "".
			String uuesHomeplacecode = zonecode == null ? null : zonecode
					.getUzZonecode();

			zonecode = null;
			if (!StringUtils.checkNull(map.get("s_baseinfo_nativecode"))) {
				zonecode = super
				.getHibernatedao().getNbcUcZonecodeDao()
				.findZonecodeByCode(map.get("s_baseinfo_nativecode"));
			}
			String uuesNative = zonecode == null ? null : zonecode
					.getUzZonecode();

			diction = null;
			// The nation code is the only student field matched with findDictByEasyName. The other
			// dictionary fields use findDictByName.
			if (!StringUtils.checkNull(map.get("s_baseinfo_nationcode"))) {
				diction = super
				.getHibernatedao().getNbcUcDictionDao()
				.findDictByEasyName(map.get("s_baseinfo_nationcode"));
			}
			String uuesNationcode = diction == null ? "" : diction.getUdDictid().toString();

			diction = null;
			if (!StringUtils.checkNull(map.get("s_baseinfo_colonycode"))) {
				diction = super
				.getHibernatedao().getNbcUcDictionDao()
				.findDictByName(map.get("s_baseinfo_colonycode"));
			}
			String uuesColoncode = diction == null ? "" : diction.getUdDictid().toString();

			diction = null;
			if (!StringUtils.checkNull(map.get("s_baseinfo_healthcode"))) {
				diction = super
				.getHibernatedao().getNbcUcDictionDao()
				.findDictByName(map.get("s_baseinfo_healthcode"));
			}
			String uuesHealthcode = diction == null ? "" : diction.getUdDictid().toString();

			StringUtils.checkNull(map.get("s_baseinfo_address"), "");

			diction = null;
			if (!StringUtils.checkNull(map.get("s_baseinfo_citizenkind"))) {
				diction = super
				.getHibernatedao().getNbcUcDictionDao()
				.findDictByName(map.get("s_baseinfo_citizenkind"));
			}
			String uuesCitizenkind = diction == null ? "" : diction.getUdDictid().toString();

			diction = null;
			if (!StringUtils.checkNull(map.get("s_baseinfo_inschoolstatus"))) {
				diction = super
				.getHibernatedao().getNbcUcDictionDao()
				.findDictByName(map.get("s_baseinfo_inschoolstatus"));
			}
			String uuesInschoolstatuscode = diction == null ? "" : diction.getUdDictid().toString();

			// nationcode also starts as a new object, so a blank nation field takes uuesNation
			// from that object's getUnId() rather than from a lookup.
			if (!StringUtils.checkNull(map.get("s_baseinfo_nation"))) {
				nationcode = super
				.getHibernatedao().getNbcUcNationcodeDao()
				.retrieveNationcodeByName(map.get("s_baseinfo_nation"));
			}
			String uuesNation = nationcode == null ? null : nationcode.getUnId();

			String uuesStrongpoint = StringUtils.checkNull(map
					.get("s_baseinfo_strongpoint"), "");
			String uuesTelephone = StringUtils.checkNull(map
					.get("s_baseinfo_telephone"), "");
			String uuesLinkaddress = StringUtils.checkNull(map
					.get("s_baseinfo_linkaddress"), "");
			String uuesPostalcode = StringUtils.checkNull(map
					.get("s_baseinfo_postalcode"), "");
			String uuesEmail = StringUtils.checkNull(map
					.get("s_baseinfo_email"), "");

			zonecode = null;
			if (!StringUtils.checkNull(map.get("s_baseinfo_addresscode"))) {
				zonecode = super
				.getHibernatedao().getNbcUcZonecodeDao()
				.findZonecodeByCode(map.get("s_baseinfo_addresscode"));
			}
			String uuesAddresscode = zonecode == null ? null : zonecode
					.getUzZonecode();

			zonecode = null;
			if (!StringUtils.checkNull(map.get("s_baseinfo_citizenplacecode"))) {
				zonecode = super
				.getHibernatedao().getNbcUcZonecodeDao()
				.findZonecodeByCode(map.get("s_baseinfo_citizenplacecode"));
			}
			String uuesCitizenplacecode = zonecode == null ? null : zonecode
					.getUzZonecode();

			// The citizen-place text is used as is, so it can be null. The three flags below treat
			// a missing field as "是" and give 1; for example, "否" gives 0.
			String uuesCitizenplaceaddress = map
					.get("s_baseinfo_citizenplace");
			// 是否本地
			Integer uuesIslocal = StringUtils.checkNull(
					map.get("s_baseinfo_islocal"), "是").equals("是") ? 1 : 0;
			// 是否独生子女
			Integer uuesIssingle = StringUtils.checkNull(
					map.get("s_baseinfo_issingle"), "是").equals("是") ? 1 : 0;
			// 是否有特长
			Integer uuesIsstrongpoint = StringUtils.checkNull(
					map.get("s_baseinfo_isstrongpoint"), "是").equals("是") ? 1
					: 0;

			String uuesImageUrl = StringUtils.checkNull(
					map.get("s_picture_picture"), "");

			if (!StringUtils.checkNull(map.get("s_beadroll_state"))) {
				diction = super
				.getHibernatedao().getNbcUcDictionDao()
				.findDictByName(map.get("s_beadroll_state"));
			}
			String uuesStatecode = diction == null ? null : diction.getUdDictid().toString();

			// The state code is always 1002001, whatever the beadroll-state lookup above returned.
			// The existing-student branch sets the same value.
			uuesStatecode = "1002001";

			/**
			 ** 设置人员类型用户扩展属性
			 */
			studentExp.setUuesStudentno(uuesStudentno);// set 学生学号
			studentExp.setUuesAddresscode(uuesAddresscode);// set 居住地
			studentExp.setUuesBirthday(uuesBirthday);// set 出生日期
			studentExp.setUuesCardid(uuesCardid);
			studentExp.setUuesCardsortcode(uuesCardsortcode);
			studentExp.setUuesCitizenkind(uuesCitizenkind);// set 公民类型
			studentExp.setUuesCitizenplaceaddress(uuesCitizenplaceaddress);
			studentExp.setUuesCitizenplacecode(uuesCitizenplacecode);
			studentExp.setUuesColoncode(uuesColoncode);// set 政治面貌
			studentExp.setUuesEmail(uuesEmail);// set 电邮
			studentExp.setUuesHealthcode(uuesHealthcode);// set 健康
			studentExp.setUuesHomeplacecode(uuesHomeplacecode);
			studentExp.setUuesImageUrl(uuesImageUrl);// set 头像信息
			studentExp.setUuesInschoolstatuscode(uuesInschoolstatuscode);// set
																			// 在校生状态
			studentExp.setUuesIslocal(uuesIslocal);// set 是否本地
			studentExp.setUuesIsstrongpoint(uuesIsstrongpoint);// set 是否有特长
			studentExp.setUuesLinkaddress(uuesLinkaddress);// set 联系地址
			studentExp.setUuesName(uuesName);// set 真实姓名
			studentExp.setUuesNation(uuesNation);
			studentExp.setUuesNationcode(uuesNationcode);// set 民族
			studentExp.setUuesNative(uuesNative);// set 籍贯
			studentExp.setUuesOldname(uuesOldname);// set 曾用名
			studentExp.setUuesPhoneticize(uuesPhoneticize);// set 拼音
			studentExp.setUuesPostalcode(uuesPostalcode);// set 邮编
			studentExp.setUuesSex(uuesSex);// set 性别
			studentExp.setUuesSortcode(uuesSortcode);
			studentExp.setUuesStrongpoint(uuesStrongpoint);// set 特长
			studentExp.setUuesTelephone(uuesTelephone);// set 联系电话
			studentExp.setUuesIssingle(uuesIssingle);
			// set 状态
			studentExp.setUuesStatecode(uuesStatecode);
			/**
			 ** 设置人员类型
			 */
			student.setNuusCreatetime(now);
			student.setNuusEnable(1);
			student.setNuusRealname(uuesName);
			// The type 3022200 matches the level identity "3022200" saved below. Parents use
			// 3022300 and teachers 3022100 in the same pair of places.
			student.setNuusType(3022200);
			student.setNuusSSOState(0);
			// Both sides of the student/expand pair are set before the save, so each object refers
			// to the other when the DAO stores them.
			studentExp.setNbcUcUserStudent(student);
			student.setNbcUcUserExpandStudent(studentExp);
			
			// 保存
			try {
				// The id returned by save becomes key. The level row, class link, family-member
				// rows and family-base row all refer to the student through this id.
				key = (String) super.getHibernatedao().getNbcUcUserStudentDao()
						.save(student);
			} catch (Exception e) {
				e.printStackTrace();
				// Rethrowing stops this import before any level, class, parent or family row is
				// written for a student that was not stored.
				throw new RuntimeException(e);
			}
			/**
			 ** 保存级别
			 */
			TUcUserLevel userLevel = new TUcUserLevel();
			// set 创建时间
			userLevel.setTuulCreatetime(now);
			// set 有效
			userLevel.setTuulEnable(1);
			// set 用户主表主键
			userLevel.setTuulUserid(key);
			// set 身份类型
			userLevel.setTuulIdentity("3022200");
			// The level row is best effort. If it fails, the student stays saved with no level row
			// and the import continues.
			try {
				super.getHibernatedao().getTucUserLevelDao().save(userLevel);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		} else {
			// For a student already registered, only the expand state is changed on the loaded
			// object and no save call is made for it. hasLoad then skips the parent step.
			key = nbcUcUserStudent.getNuusId();// 已存在的学生
			nbcUcUserStudent.getNbcUcUserExpandStudent().setUuesStatecode("1002001");
			hasLoad = true;
		}

		// 班级关联
		NbcUcClassStudents classStudent = super.getHibernatedao()
				.getNbcUcClassStudentsDao().findNbcUcClassStudnetsBySid(key);

		// The lookup is by student id alone. A student already linked to any class keeps that link
		// and is not added to this class.
		if (null == classStudent) {// 为null,才能关联
			classStudent = new NbcUcClassStudents();
			classStudent.setUcuClassid(classe.getUucId());
			classStudent.setUcuStudent(key);
			classStudent.setUcuCreatetime(now);
			classStudent.setUcuEnable(1);
			try {
				super.getHibernatedao().getNbcUcClassStudentsDao().save(
						classStudent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		// Parents are created only with a newly created student. Re-importing an existing student
		// adds no parents.
		if(!hasLoad) {		
			/**
			 *** 家长1 如果为空则不用录入，如果不为空则录入
			 **/
			String uuepName = StringUtils.checkNull(map
					.get("s_familymemberinfo_name1"), "");
			// Parent 1 is created only when s_familymemberinfo_name1 is not blank. The name is
			// both the expand name and the user's real name.
			if (!StringUtils.checkNull(uuepName)) {
				NbcUcUserParent p1 = new NbcUcUserParent();
				NbcUcUserExpandParent p1Exp = new NbcUcUserExpandParent();
				String uuepUnit = StringUtils.checkNull(
						map.get("s_familymemberinfo_unit1"), "");
				String uuepTelephone = StringUtils.checkNull(map
						.get("s_familymemberinfo_telephone1"), "");
				diction = null;
				if(!StringUtils.checkNull(map.get("s_familymemberinfo_relation1")) ) {
					diction = super
					.getHibernatedao().getNbcUcDictionDao()
					.findDictByName(map.get("s_familymemberinfo_relation1"));
				}
				// The relation's dictionary id goes into the expand as text, with "" when not
				// found. The same lookup fills nuupRelationships as the raw id, with null when not
				// found.
				String uuepRelationcode = diction == null ? "" : diction.getUdDictid().toString();
				// 设置为属性
				p1Exp.setUuepName(uuepName);
				p1Exp.setUuepUnit(uuepUnit);
				p1Exp.setUuepTelephone(uuepTelephone);
				p1Exp.setUuepRelationcode(uuepRelationcode);
				// 设置家长的用户关联的主要内容
				p1.setNuupCreatetime(now);
				p1.setNuupEnable(1);
				p1.setNuupRealname(uuepName);
				p1.setNuupWorkname(uuepUnit);
				p1.setNuupType(3022300);
				p1.setNuupRelationships(diction == null ? null : diction.getUdDictid());
				p1.setNuupSSOState(0);

				p1Exp.setNbcUcUserParent(p1);
				p1.setNbcUcUserExpandParent(p1Exp);

				// 保存
				String pk1 = String.valueOf(-1);
				// Parent 1 gets its own id, pk1, and that id is written to the level row and to
				// the family-member row.
				try {
					pk1 = (String) super.getHibernatedao().getNbcUcUserParentDao()
							.save(p1);
				} catch (Exception e1) {
					e1.printStackTrace();
					// A failed parent save aborts the import after the student, its level and
					// class link are already saved, so no family-base row is written.
					throw new RuntimeException(e1);
				}
				// 家长分级关联表
				TUcUserLevel p1Level = new TUcUserLevel();
				p1Level.setTuulCreatetime(now);
				p1Level.setTuulEnable(1);
				p1Level.setTuulUserid(pk1);
				p1Level.setTuulIdentity("3022300");
				try {
					super.getHibernatedao().getTucUserLevelDao().save(p1Level);
				} catch (Exception e) {
					e.printStackTrace();
				}
				/**
				 ** 增加家长和学生的关联
				 */
				NbcUcFamilymember fm1 = new NbcUcFamilymember();
				// The relation is looked up a second time for the family-member row. Here a
				// missing match gives null rather than "".
				String relation1 = StringUtils.checkNull(map
						.get("s_familymemberinfo_relation1"), "");
				diction = null;
				if(!StringUtils.checkNull(relation1)) {
					diction = super
					.getHibernatedao().getNbcUcDictionDao()
					.findDictByName(relation1);
				}
				// Every parent's family-member row takes the household email from
				// s_familybaseinfo_email, not a per-parent field.
				String fmEmail = StringUtils.checkNull(map
						.get("s_familybaseinfo_email"), "");
				fm1.setUfmCreatetime(now);
				fm1.setUfmEmail(fmEmail);
				fm1.setUfmEnable(1);
				// The family-member row links the student (ufmS = key) to the parent (ufmP = pk1).
				fm1.setUfmS(key);
				fm1.setUfmP(pk1);
				fm1.setUfmRelationcode(diction == null ? null : diction.getUdDictid().toString());
				
				// 保存家长和学生的关联
				try {
					super.getHibernatedao().getNbcUcFamilymemberDao().save(fm1);
				} catch (Exception e) {
					e.printStackTrace();
				}
							
			}

			/**
			 *** 家长2 如果为空则不用录入，如果不为空则录入
			 **/
			String p2uuepName = StringUtils.checkNull(map
					.get("s_familymemberinfo_name2"), "");
			// Parent 2 follows the same steps as parent 1, reading the fields ending in "2".
			// Either parent can be present without the other.
			if (!StringUtils.checkNull(p2uuepName)) {
				NbcUcUserParent p2 = new NbcUcUserParent();
				NbcUcUserExpandParent p2Exp = new NbcUcUserExpandParent();
				String p2uuepUnit = StringUtils.checkNull(
						map.get("s_familymemberinfo_unit2"), "");
				String p2uuepTelephone = StringUtils.checkNull(map
						.get("s_familymemberinfo_telephone2"), "");
				diction = null;
				if(!StringUtils.checkNull(map.get("s_familymemberinfo_relation2")) ) {
					diction = super
					.getHibernatedao().getNbcUcDictionDao()
					.findDictByName(map.get("s_familymemberinfo_relation2"));
				}
				String p2uuepRelationcode = diction == null ? "" : diction.getUdDictid().toString();
				// 设置为属性
				p2Exp.setUuepName(p2uuepName);
				p2Exp.setUuepUnit(p2uuepUnit);
				p2Exp.setUuepTelephone(p2uuepTelephone);
				p2Exp.setUuepRelationcode(p2uuepRelationcode);
				// 设置家长的用户关联的主要内容
				p2.setNuupCreatetime(now);
				p2.setNuupEnable(1);
				p2.setNuupRealname(p2uuepName);
				p2.setNuupWorkname(p2uuepUnit);
				p2.setNuupType(3022300);
				p2.setNuupRelationships(diction == null ? null : diction.getUdDictid());
				p2.setNuupSSOState(0);
				
				p2Exp.setNbcUcUserParent(p2);
				p2.setNbcUcUserExpandParent(p2Exp);

				// 保存
				String pk2 = String.valueOf(-1);
				try {
					pk2 = (String) super.getHibernatedao().getNbcUcUserParentDao()
							.save(p2);
				} catch (Exception e) {
					e.printStackTrace();
					// A failed parent 2 save rethrows after parent 1 and its links are already
					// saved.
					throw new RuntimeException(e);
				}

				// 家长分级关联表
				TUcUserLevel p2Level = new TUcUserLevel();
				p2Level.setTuulCreatetime(now);
				p2Level.setTuulEnable(1);
				p2Level.setTuulUserid(pk2);
				p2Level.setTuulIdentity("3022300");
				try {
					super.getHibernatedao().getTucUserLevelDao().save(p2Level);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				
				String fmEmail = StringUtils.checkNull(map
						.get("s_familybaseinfo_email"), "");
				/**
				 ** 增加家长和学生的关联
				 */
				NbcUcFamilymember fm2 = new NbcUcFamilymember();
				String relation2 = StringUtils.checkNull(map
						.get("s_familymemberinfo_relation2"), "");
				diction = null;
				if(!StringUtils.checkNull(relation2)) {
					diction = super
					.getHibernatedao().getNbcUcDictionDao()
					.findDictByName(relation2);
				}
				fm2.setUfmCreatetime(now);
				fm2.setUfmEmail(fmEmail);
				fm2.setUfmEnable(1);
				fm2.setUfmS(key);
				fm2.setUfmP(pk2);
				fm2.setUfmRelationcode(diction == null ? null : diction.getUdDictid().toString());
				
				// 保存家长和学生的关联
				try {
					super.getHibernatedao().getNbcUcFamilymemberDao().save(fm2);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		}

		/**
		 *** 增加家长通信信息
		 **/
		NbcUcFamilybase familyBase = new NbcUcFamilybase();

		// The family-base row is keyed by the student id. One is saved on every call, so importing
		// the same student again saves another row.
		String ufbStudent = key;

		String ufbAddr = StringUtils.checkNull(map.get("s_familybaseinfo_address"), "");

		String ufbPostalcode = StringUtils.checkNull(map
				.get("s_familybaseinfo_postalcode"), "");

		String ufbTelphone = StringUtils.checkNull(map
				.get("s_familybaseinfo_telephone"), "");

		String ufbLinkUser = StringUtils
				.checkNull(map.get("s_familybaseinfo_linkname"), "");

		String ufbEmail = StringUtils
				.checkNull(map.get("s_familybaseinfo_email"), "");

		familyBase.setUfbAddr(ufbAddr);
		familyBase.setUfbEmail(ufbEmail);
		familyBase.setUfbEnable(1);
		familyBase.setUfbPostalcode(ufbPostalcode);
		familyBase.setUfbTelphone(ufbTelphone);
		familyBase.setUfbStudent(ufbStudent);
		familyBase.setUfbLinkUser(ufbLinkUser);
		// The record is marked only after the family-base save succeeds. If that save throws, the
		// mark is skipped and the error is printed.
		try {
			super.getHibernatedao().getNbcUcFamilybaseDao().save(familyBase);
			super.getHibernatedao().getNbcUcDataStudentRecordDao()
					.updateDataInfoById(srId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns true when at least one department link is saved during the call. Teachers already in
	 * the department add no link and do not count. A null or empty id array returns false.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public boolean addLoadTeaData(Object[] employIds, String depTxt) {
		boolean isFinished = Boolean.FALSE;
		Date now = new Date(); 
		// 获取组织id
		String[] depText = depTxt.split("_");
		// The last "_" part of the department text is split on "|", and index 1 is the department
		// element id. For example, "s|1_d|D7" gives "d|D7" and the id "D7".
		String[] depValue = depText[depText.length - 1].split("\\|");
		super.getHibernatedao()
				.getNbcUcDepartmentElementDao()
				.findNbcUcDepartmentElementById(depValue[1]);
		if(employIds!=null&&employIds.length>0){
			NbcUcUserTeacher teacher = null;
			NbcUcUserExpandTeacher teacherExp = null;
			// Each element is turned into an employee id with toString(). Ids are handled one at a
			// time, so a rethrown teacher save stops the remaining ids.
			for(Object eid : employIds){
				String key = "-1";
				boolean has = false;
				NbcUcUserTeacher nbcUcUserTeacher = super.getHibernatedao().getNbcUcUserTeacherDao()
						.findTeacherByEmployId(eid.toString());
				// A teacher is created only when none has this employee id. Otherwise the existing
				// id is reused.
				if(null == nbcUcUserTeacher){//不重复
					// The teacher and expand objects are created once per employee id, outside the
					// row loop. If an id has several record rows, each row fills and saves these
					// same two objects.
					teacher = new NbcUcUserTeacher();
					teacherExp = new NbcUcUserExpandTeacher();
					NbcUcDiction diction = null;
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
					// These are the detail record rows for one employee id. Each row builds and
					// saves a teacher, a staff-source row and a level row.
					List<Map<String, String>> list = (List<Map<String, String>>) super.getHibernatedao().getNbcUcDataTeacherRecordDao().findDetailDataInfoByEid(eid.toString());
					for (Map<String, String> map : list) {
						// 基本信息
						String uuetEmployeeid = StringUtils.checkNull(map.get("t_baseinfo_employeeid"),
								"");
						String uuetName = StringUtils.checkNull(map.get("t_baseinfo_name"), "");
						String uuetPhoneticize = StringUtils.checkNull(map
								.get("t_baseinfo_phoneticize"), "");
						String uuetOldname = StringUtils.checkNull(map
								.get("t_baseinfo_oldname"), "");
						// Card sort is looked up in the dictionary, while the card id below is
						// kept as raw text, with "" when missing.
						if(!StringUtils.checkNull(map.get("t_baseinfo_cardsort")) ) {
							diction = super
							.getHibernatedao().getNbcUcDictionDao()
							.findDictByName(map.get("t_baseinfo_cardsort"));
						}
						String uuetCardsort = diction == null ? "" : diction.getUdDictid().toString();
						
						String uuetCardid = StringUtils.checkNull(map.get("t_baseinfo_cardid"), "");
						// Birthdays use the same "yyyy.MM.dd" rule as students, and a parse
						// failure leaves null. The sex field read next is not trimmed, so " 男"
						// gives 9001002, and a missing field throws NullPointerException.
						Date uuetBirthday = null;
						try {
							if(!StringUtils.checkNull(map.get("t_baseinfo_birthday"))) {
								uuetBirthday = sdf.parse(map.get("t_baseinfo_birthday"));
							}
						} catch (ParseException e) {
							e.printStackTrace();
						}
		
						// 性别
						String uuetSexcode = map.get("t_baseinfo_sex")
								.equals("男") ? "9001001" : "9001002";
		
						// 民族
						diction = null;
						// Unlike the student import, the nation code is matched with
						// findDictByName.
						if(!StringUtils.checkNull(map.get("t_baseinfo_nationcode"))) {
							diction = super
							.getHibernatedao().getNbcUcDictionDao()
							.findDictByName(map.get("t_baseinfo_nationcode"));
						}
						String uuetNationcode = diction == null ? "" : diction.getUdDictid().toString();
		
						// 健康状况
						diction = null;
						if(!StringUtils.checkNull(map.get("t_baseinfo_healthcode"))) {
							diction = super
							.getHibernatedao().getNbcUcDictionDao()
							.findDictByName(map.get("t_baseinfo_healthcode"));
						}
						String uuetHealthcode = diction == null ? "" : diction.getUdDictid().toString();
						
						// 政治面貌
						diction = null;
						if(!StringUtils.checkNull(map.get("t_baseinfo_colonycode"))) {
							diction = super
							.getHibernatedao().getNbcUcDictionDao()
							.findDictByName(map.get("t_baseinfo_colonycode"));
						}
						String uuetColonycode = diction == null ? "" : diction.getUdDictid().toString();
						
						// 婚姻状况
						diction = null;
						if(!StringUtils.checkNull(map.get("t_baseinfo_merrystatus"))) {
							diction = super
							.getHibernatedao().getNbcUcDictionDao()
							.findDictByName(map.get("t_baseinfo_merrystatus"));
						}
						String uuetMerrystatuecode = diction == null ? "" : diction.getUdDictid().toString();
		
						
						// Native place, home place, current address and citizen place codes are
						// kept as raw text. The student import resolves similar fields through
						// zone-code lookups instead.
						String uuetNativecode = StringUtils.checkNull(map
								.get("t_baseinfo_nativecode"), "");
		
						String uuetHoemplacecode = StringUtils.checkNull(map
								.get("t_baseinfo_hoemplacecode"), "");
		
						diction = null;
						if(!StringUtils.checkNull(map.get("t_baseinfo_parentage"))) {
							diction = super
							.getHibernatedao().getNbcUcDictionDao()
							.findDictByName(map.get("t_baseinfo_parentage"));
						}
						String uuetParentagecode = diction == null ? "" : diction.getUdDictid().toString();
		
						diction = null;
						if(!StringUtils.checkNull(map.get("t_baseinfo_member"))) {
							diction = super
							.getHibernatedao().getNbcUcDictionDao()
							.findDictByName(map.get("t_baseinfo_member"));
						}
						String uuetMember = diction == null ? "" : diction.getUdDictid().toString();
		
						String uuetAddress = StringUtils.checkNull(map
								.get("t_baseinfo_address"), "");
		
						String uuetCuraddresscode = StringUtils.checkNull(map
								.get("t_baseinfo_curaddresscode"), "");
		
						String uuetCuraddress = StringUtils.checkNull(map
								.get("t_baseinfo_curaddress"), "");
		
						String uuetCitizenplacecode = StringUtils.checkNull(map
								.get("t_baseinfo_citizenplacecode"), "");
		
						String uuetCitizenplace = StringUtils.checkNull(map
								.get("t_baseinfo_citizenplace"), "");
		
						// 公民类型
						diction = null;
						if(!StringUtils.checkNull(map.get("t_baseinfo_citizenkind"))) {
							diction = super
							.getHibernatedao().getNbcUcDictionDao()
							.findDictByName(map.get("t_baseinfo_citizenkind"));
						}
						String uuetCitizenkind = diction == null ? "" : diction.getUdDictid().toString();
		
						// 学位
						diction = null;
						if(!StringUtils.checkNull(map.get("t_baseinfo_degree"))) {
							diction = super
							.getHibernatedao().getNbcUcDictionDao()
							.findDictByName(map.get("t_baseinfo_degree"));
						}
						String uuetDegree = diction == null ? "" : diction.getUdDictid().toString();
						
						// 岗位状态
						diction = null;
						if(!StringUtils.checkNull(map.get("t_baseinfo_poststate"))) {
							diction = super
							.getHibernatedao().getNbcUcDictionDao()
							.findDictByName(map.get("t_baseinfo_poststate"));
						}
						String uuetPoststate = diction == null ? "" : diction.getUdDictid().toString();
						
						// 编制类型
						diction = null;
						if(!StringUtils.checkNull(map.get("t_baseinfo_weavekind"))) {
							diction = super
							.getHibernatedao().getNbcUcDictionDao()
							.findDictByName(map.get("t_baseinfo_weavekind"));
						}
						String uuetWeavekindcode = diction == null ? "" : diction.getUdDictid().toString();
						
						String uuetLinkaddress = StringUtils.checkNull(map
								.get("t_baseinfo_linkaddress"), "");
		
						String uuetTelephone = StringUtils.checkNull(map
								.get("t_baseinfo_telephone"), "");
		
						String uuetPostalcode = StringUtils.checkNull(map
								.get("t_baseinfo_postalcode"), "");
		
						String uuetEmail = StringUtils.checkNull(map
								.get("t_baseinfo_email"), "");
		
						// 职称
						diction = null;
						if(!StringUtils.checkNull(map.get("t_baseinfo_occupationcode"))) {
							diction = super
							.getHibernatedao().getNbcUcDictionDao()
							.findDictByName(map.get("t_baseinfo_occupationcode"));
						}
						String uuetOccupationcode = diction == null ? "" : diction.getUdDictid().toString();
						
						// 老师类别
						diction = null;
						if(!StringUtils.checkNull(map.get("t_baseinfo_sort"))) {
							diction = super
							.getHibernatedao().getNbcUcDictionDao()
							.findDictByName(map.get("t_baseinfo_sort"));
						}
						String uuetSortcode = diction == null ? "" : diction.getUdDictid().toString();
		
						// 老师分级
						diction = null;
						if(!StringUtils.checkNull(map.get("t_baseinfo_levelcode"))) {
							diction = super
							.getHibernatedao().getNbcUcDictionDao()
							.findDictByName(map.get("t_baseinfo_levelcode"));
						}
						String uuetLevelcode = diction == null ? "" : diction.getUdDictid().toString();
						
						String uuetImageUrl = StringUtils.checkNull(map
								.get("t_picture_picture"), "");
		
						/*
						 * 设置属性
						 */
		
						teacherExp.setUuetAddress(uuetAddress);
						teacherExp.setUuetBirthday(uuetBirthday);
						teacherExp.setUuetCardid(uuetCardid);
						teacherExp.setUuetCardsort(uuetCardsort);
						teacherExp.setUuetCitizenkind(uuetCitizenkind);
						teacherExp.setUuetCitizenplace(uuetCitizenplace);
						teacherExp.setUuetCitizenplacecode(uuetCitizenplacecode);
						teacherExp.setUuetColonycode(uuetColonycode);
						teacherExp.setUuetCuraddress(uuetCuraddress);
						teacherExp.setUuetCuraddresscode(uuetCuraddresscode);
						teacherExp.setUuetDegree(uuetDegree);
						teacherExp.setUuetEmail(uuetEmail);
						teacherExp.setUuetEmployeeid(uuetEmployeeid);
						teacherExp.setUuetHealthcode(uuetHealthcode);
						teacherExp.setUuetHoemplacecode(uuetHoemplacecode);
						teacherExp.setUuetImageUrl(uuetImageUrl);
						teacherExp.setUuetLevelcode(uuetLevelcode);
						teacherExp.setUuetLinkaddress(uuetLinkaddress);
						teacherExp.setUuetMember(uuetMember);
						teacherExp.setUuetMerrystatuecode(uuetMerrystatuecode);
						teacherExp.setUuetName(uuetName);
						teacherExp.setUuetNationcode(uuetNationcode);
						teacherExp.setUuetNativecode(uuetNativecode);
						teacherExp.setUuetOccupationcode(uuetOccupationcode);
						teacherExp.setUuetOldname(uuetOldname);
						teacherExp.setUuetParentagecode(uuetParentagecode);
						teacherExp.setUuetPhoneticize(uuetPhoneticize);
						teacherExp.setUuetPostalcode(uuetPostalcode);
						teacherExp.setUuetSexcode(uuetSexcode);
						teacherExp.setUuetSortcode(uuetSortcode);
						teacherExp.setUuetTelephone(uuetTelephone);
						teacherExp.setUuetWeavekindcode(uuetWeavekindcode);
						// 岗位状态
						teacherExp.setUuetPoststate(uuetPoststate);
		
						/*
						 * 设置人员类型
						 */
						teacher.setNuutCreatetime(now);
						teacher.setNuutEnable(1);
						teacher.setNuutRealname(uuetName);
						teacher.setNuutSSOState(0);
						// Type 3022100 matches the level identity "3022100" saved for this teacher
						// below.
						teacher.setNuutType(3022100);
		
						/*
						 * 保存
						 */
						teacherExp.setNbcUcUserTeacher(teacher);
						teacher.setNbcUcUserExpandTeacher(teacherExp);
						
						try {
							// The saved teacher's id becomes key. That id is used for the
							// staff-source row, the level row and the department link.
							key = (String) super.getHibernatedao()
							.getNbcUcUserTeacherDao().save(
									teacher);
						} catch (Exception e) {
							e.printStackTrace();
							throw new RuntimeException(e);
						}
		
						/*
						 * 关联表
						 */
						NbcUcTSource nuts = new NbcUcTSource();
						// The teacher id is the only field set on this row, and it is saved
						// through the staff DAO. A failure is only printed.
						nuts.setUtsTeacher(key);
						try {
							super.getHibernatedao().getNbcUcUserStaffDao().save(nuts);
						} catch (Exception e) {
							e.printStackTrace();
						}
		
						/*
						 * 保存级别
						 */
						TUcUserLevel userLevel = new TUcUserLevel();
						// set 创建时间
						userLevel.setTuulCreatetime(now);
						// set 有效
						userLevel.setTuulEnable(1);
						// set 用户主表主键
						userLevel.setTuulUserid(key);
						// set 身份类型
						userLevel.setTuulIdentity("3022100");
						// A failed level save is printed, and the teacher stays saved without a
						// level row.
						try {
							super.getHibernatedao().getTucUserLevelDao().save(
									userLevel);
						} catch (Exception e1) {
							e1.printStackTrace();
						}
			
					}
				}
				else{
					// An existing teacher keeps its data. Only the department link below can be
					// added for it.
					key = nbcUcUserTeacher.getNuutId();//重复人员id
					has = true;
				}
				
				// All department links for the teacher are fetched, and hasInTheDep becomes true
				// when any of them already points at depValue[1].
				List<NbcUcDepartmentUser> deparentUsers = 
					super.getHibernatedao().getNbcUcDepartmentUserDao().retrieveNbcUcDepartmentUserByUserId(key);
				boolean hasInTheDep = false;
				for(NbcUcDepartmentUser deparentUser : deparentUsers){
					if(deparentUser.getUduDepartmentelement().equals(depValue[1])){
						hasInTheDep = true;
					}
				}
				// A link is added only when none of the teacher's links is to this department, so
				// calling again with the same ids and department adds nothing.
				if(null == deparentUsers||deparentUsers.size()==0||!hasInTheDep){
					//老师关联组织
					NbcUcDepartmentUser NbcUcDepartmentUser1 = new NbcUcDepartmentUser();
					NbcUcDepartmentUser1.setUduEnable(1);
					NbcUcDepartmentUser1.setUduDepartmentelement(depValue[1]);
					NbcUcDepartmentUser1.setUduUser(key);
					NbcUcDepartmentUser1.setUduCreatetime(now);
					// Department users saved here always get user type "2".
					NbcUcDepartmentUser1.setUduUsertype("2");
					try {
						super.getHibernatedao().getNbcUcDepartmentUserDao().save(NbcUcDepartmentUser1);
						// The result turns true after the first successful link and stays true
						// even if a later link save fails.
						isFinished = true;
					} catch (Exception e) {
						e.printStackTrace();
					}
					
				}
			}			
			// This return is reached after all employee ids were handled. The return below covers
			// a null or empty array.
			return isFinished;
		}
		

		return isFinished;
	}

	@Override
	public void noticeZgInitData() {
	}

}
