/*
 * Drives the class-management actions end to end and checks what they return and what they write.
 * Each test calls action URIs through run() from SchoolTestCase, reads the executed action's value
 * stack with get() or the JSON body from response, and then checks the tables directly through db.
 * Education systems and grades are created through the actions themselves (edusys(), grade()).
 * Teachers and students are inserted by SQL (teacher(), student()). Names come from tag(), so rows
 * from earlier runs on the shared database do not match the lookups.
 */
package com.solsafen.integration.uc.server.action.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;

/** 学制、年级、班级 */
public class ClassesActionTest extends SchoolTestCase {

	@Test
	public void edusysListAddEdit() throws Exception {
		// The type select list on the add page must hold exactly three entries in this database.
		assertEquals("class_add_edusys", run("/classes/edusys_addEdusys"));
		assertEquals(3, ((List<?>) get("select.resultList")).size());
		// edusys() finds the new id by name, and Spring's queryForObject throws on more than one
		// row, so the name must be unique; tag() gives a fresh one.
		String name = tag(), e = edusys(name, 3);
		assertEquals("class_grade_e_edusys", run("/classes/edusys_edusys"));
		// The OGNL projection builds one string per row, name plus type name, and the list's
		// toString is searched; the new row shows as its name followed by 初中.
		assertTrue(get("queryResults.resultList.{eduSysName + eduSysTypeName}").toString().contains(name + "初中"));
		// 列表显示的类别名不写回库
		assertEquals("2012002", db.queryForObject("select UE_TYPECODE from t_uc_edusys where UE_ID = ?", String.class, e));
		// The page loads the system by id into edusysVO.
		assertEquals("class_modifyedusyspage", run("/classes/edusys_modifyEdusysPage", "id", e));
		assertEquals(name, get("edusysVO.eduSysName"));
		// Changes name, type code and length in one request.
		run("/classes/edusys_modifyEdusys", "modifyEduSysVO.id", e, "modifyEduSysVO.name", name + "b",
				"modifyEduSysVO.typeCode", "2012003", "modifyEduSysVO.length", "4");
		// MySQL concat packs the three columns into one string so a single query checks all of
		// them.
		assertEquals(name + "b|2012003|4", db.queryForObject(
				"select concat(UE_NAME, '|', UE_TYPECODE, '|', UE_LENGTH) from t_uc_edusys where UE_ID = ?", String.class, e));
	}

	@Test
	public void treeOfEdusysGradesClasses() throws Exception {
		// grade() also creates class 1 of the grade, so every tree level below has a node to show.
		String name = tag(), e = edusys(name, 3);
		grade(e, 1, "");
		// Node ids encode their level: "root" lists systems as "<id>_edusys", a system node lists
		// grades, and "<id>_grade_<n>" lists that grade's classes.
		run("/classes/json/ajaxClass_loadClassTree", "id", "root");
		assertTrue(response.getContentAsString().contains("\"" + e + "_edusys\""));
		run("/classes/json/ajaxClass_loadClassTree", "id", e + "_edusys");
		assertTrue(response.getContentAsString().contains("\"1年级\""));
		run("/classes/json/ajaxClass_loadClassTree", "id", e + "_grade_1");
		assertTrue(response.getContentAsString().contains("\"1班\""));
		// jsonClass_loadTree takes the node id in requestData, not in id, and answers with grade
		// node ids under the system.
		run("/classes/json/jsonClass_loadTree", "requestData", e + "_edusys");
		assertTrue(response.getContentAsString().contains(e + "_grade_1"));
		// The grade tree returns grade numbers as plain ids, here "1".
		run("/classes/json/jsonGrade_loadGradeTree", "id", e + "_edusys");
		assertTrue(response.getContentAsString().contains("\"id\":\"1\""));
	}

	/** 还有年级的学制不删；没有年级的置为无效 */
	@Test
	public void deleteEdusysRefusedWhileItHasGrades() throws Exception {
		// Only e gets a grade; the other system stays empty, so both outcomes of the delete can be
		// checked.
		String e = edusys(tag(), 3), empty = edusys(tag(), 3);
		grade(e, 1, "");
		run("/classes/json/jsonClass_deleteEdusys", "id", e);
		// For the system that still has a grade, the reply carries gradenotnull false and nothing
		// is disabled.
		assertTrue(response.getContentAsString().contains("\"gradenotnull\":false"));
		run("/classes/json/jsonClass_deleteEdusys", "id", empty);
		// For the empty system the flag is true.
		assertTrue(response.getContentAsString().contains("\"gradenotnull\":true"));
		// The first parameter feeds the ORDER BY: the boolean UE_ID = empty sorts e (0) before
		// empty (1), so "1,0" means e is still enabled and the empty system is disabled.
		assertEquals("1,0", db.queryForObject("select group_concat(UE_ENABLE order by UE_ID = ?) from t_uc_edusys where UE_ID in (?, ?)",
				String.class, empty, e, empty));
	}

	/** 年级列表、添加（重复年级被拒）、修改学年日期与年级组长 */
	@Test
	public void gradesAddDuplicateEdit() throws Exception {
		// The teacher's name starts with 组长 so the grade list check below can match on that
		// prefix.
		String e = edusys(tag(), 3), t = teacher("组长" + tag());
		assertEquals("class_grade_g_addgradepage", run("/classes/grade_addGradePage", "id", e + "_edusys"));
		// For a 3-year system with no grades yet, all of grades 1 to 3 are offered.
		assertEquals("[1, 2, 3]", get("classGradeNum").toString());
		grade(e, 2, t);
		run("/classes/json/jsonClass_checkGrade", "edusys", e, "grade", "2");
		// checkGrade reports success false for a grade number already taken.
		assertTrue(response.getContentAsString().contains("\"success\":false"));
		run("/classes/json/jsonClass_checkGrade", "edusys", e, "grade", "1");
		assertTrue(response.getContentAsString().contains("\"success\":true"));
		// A second add of grade 2 still returns the redirect result, and the lookup in grade()
		// still finds exactly one class 1 of grade 2.
		grade(e, 2, "");
		// The duplicate add created no second class.
		assertEquals(1, db.queryForObject("select count(*) from t_uc_class where UUC_EDUSYS = ?", Integer.class, e).intValue());
		// Here the bare system id is passed, without the "_edusys" suffix, and grade 2 is no
		// longer offered.
		run("/classes/grade_addGradePage", "id", e);
		assertEquals("[1, 3]", get("classGradeNum").toString());

		assertEquals("class_grade_g_grades", run("/classes/grade_grades", "id", e));
		// In OGNL, grade + managerName concatenates the grade number and the leader's name, e.g.
		// "2组长j1-…".
		assertTrue(get("queryResults.resultList[0].(grade + managerName)").toString().startsWith("2组长"));
		assertEquals(Boolean.TRUE, get("success"));

		assertEquals("class_grade_g_modifygradepage", run("/classes/grade_modifyGradePage", "grade", "2", "edusys", e));
		String semester = (String) get("gradeVO.semesterId");
		// The date comes from the semesterBegin that grade() sent.
		assertEquals("2024-09-01", get("gradeVO.yearstartdate"));
		// The request sends no managerId.
		run("/classes/grade_modifyGrade", "insertGradeVO.eduSysId", e, "insertGradeVO.grade", "2", "insertGradeVO.semesterId", semester,
				"insertGradeVO.semesterBegin", "2025-09-01", "insertGradeVO.graduationDate", "2028-07-01");
		// The new start date is written to the grade's semester row found through
		// gradeVO.semesterId.
		assertEquals("2025-09-01", db.queryForObject("select US_YEARSTARTDATE from t_uc_semester where US_ID = ?", String.class, semester));
		// The earlier leader's row for this system is expected to be disabled; queryForObject also
		// requires exactly one such row.
		assertEquals(0, db.queryForObject("select TGT_ENABLE from t_grade_teachers where TGT_EDUSYS = ?", Integer.class, e).intValue());
	}

	/** 各年级升一级、最高年级毕业（写毕业记录、学生离校、日志）；同一学制同一学年只升一次 */
	@Test
	public void yearEndPromotionOncePerSchoolYear() throws Exception {
		// y is the current calendar year, and the school year under test is "y-(y+1)".
		Calendar c = Calendar.getInstance();
		int y = c.get(Calendar.YEAR);
		// The semester starts tomorrow, as a yyyy-MM-dd string.
		c.add(Calendar.DATE, 1);
		String start = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
		// 只用本测试的学期；本学年已有毕业记录时不再升级，先清掉以前留下的
		db.update("update t_uc_semester set US_USERFLAG = '0' where US_USERFLAG = '1'");
		// Removes graduation rows for this school year so the first promotion below is allowed.
		db.update("delete from t_uc_graduation where TUCG_SCHOOLYEAR = ?", y + "-" + (y + 1));
		// Inserts the single in-use semester (flag '1'), ending on August 31 of the next year.
		db.update("insert into t_uc_semester (US_ID, US_SCHOOLYEAR, US_YEARSTARTDATE, US_YEARENDDATE, US_USERFLAG, US_SEMESTERTYPE) values (?, ?, ?, ?, '1', 8088001)",
				id(), y + "-" + (y + 1), start, (y + 1) + "-08-31");
		// A 2-year system makes grade 2 the top grade, so c2 graduates and its student s leaves.
		String e = edusys(tag(), 2), c1 = grade(e, 1, ""), c2 = grade(e, 2, ""), s = student(c2, "毕业生" + tag());
		run("/classes/json/jsonClass_updateGrade", "id", e + "_edusys");
		assertTrue(response.getContentAsString().contains("升级年级成功"));
		// The grade-1 class moved up to grade 2.
		assertEquals(2, db.queryForObject("select UUC_GRADE from t_uc_class where UUC_ID = ?", Integer.class, c1).intValue());
		// The top-grade class is disabled instead of moved to grade 3.
		assertEquals(0, db.queryForObject("select UUC_ENABLE from t_uc_class where UUC_ID = ?", Integer.class, c2).intValue());
		// student() set state 1002001; promotion changes it to 1002002.
		assertEquals("1002002", db.queryForObject("select UUES_STATECODE from t_uc_user_expand_student where UUES_ID = ?", String.class, s));
		// The graduation record carries the school year of the in-use semester.
		assertEquals(y + "-" + (y + 1), db.queryForObject("select TUCG_SCHOOLYEAR from t_uc_graduation where TUCG_SID = ?", String.class, s));
		// Two class-log rows are expected for this system.
		assertEquals(2, db.queryForObject("select count(*) from t_uc_class_log where UUC_EDUSYS = ?", Integer.class, e).intValue());
		// A second promotion in the same school year is refused, and c1 stays at grade 2.
		run("/classes/json/jsonClass_updateGrade", "id", e + "_edusys");
		assertTrue(response.getContentAsString().contains("无法升年级"));
		assertEquals(2, db.queryForObject("select UUC_GRADE from t_uc_class where UUC_ID = ?", Integer.class, c1).intValue());
		// 同一学年里另一学制照样升级
		String e2 = edusys(tag(), 2), d1 = grade(e2, 1, "");
		run("/classes/json/jsonClass_updateGrade", "id", e2 + "_edusys");
		assertTrue(response.getContentAsString().contains("升级年级成功"));
		assertEquals(2, db.queryForObject("select UUC_GRADE from t_uc_class where UUC_ID = ?", Integer.class, d1).intValue());
	}

	/** 班级列表、添加、修改班主任（记日志）、删除（有学生时拒绝） */
	@Test
	public void classesAddEditDelete() throws Exception {
		String e = edusys(tag(), 3), c1 = grade(e, 1, ""), t1 = teacher("甲" + tag()), t2 = teacher("乙" + tag());
		// classGradeNum here holds the free class numbers, so 1 is missing because grade() already
		// created class 1.
		assertEquals("class_grade_c_addclasspage", run("/classes/class_addclasspage", "id", e, "grade", "1"));
		assertFalse(((List<?>) get("classGradeNum")).contains(1));
		// Adds class 2 of grade 1 with teacher t1 as manager; the redirect goes back to the grade
		// node.
		assertEquals("class_redirect_classes", run("/classes/class_insertClass", "insertClassVO.edusys", e, "insertClassVO.grade", "1",
				"insertClassVO.classNumber", "2", "insertClassVO.className", "二班", "insertClassVO.classType", "2009004", "insertClassVO.manager", t1));
		assertEquals(e + "_grade_1", get("id"));
		String c2 = db.queryForObject("select UUC_ID from t_uc_class where UUC_EDUSYS = ? and UUC_CLASS = 2", String.class, e);
		// The manager link row is written with type code 3022102.
		assertEquals("3022102", db.queryForObject("select UCM_TYPECODE from t_uc_class_teachers where UCM_CLASSID = ?", String.class, c2));
		assertEquals("class_grade_c_classes", run("/classes/class_classes", "id", e + "_grade_1"));
		// Index 1 is class 2, after class 1; type 2009004 is listed as 普通班 and the name of t1
		// starts with 甲.
		assertTrue(get("queryResults.resultList[1].(className + classTypeName + managerName)").toString().startsWith("二班普通班甲"));

		assertEquals("class_grade_c_modifyclasspage", run("/classes/class_modifyClassPage", "id", c2));
		assertEquals(t1, get("classVO.manager"));
		// Changing the manager to t2 replaces the enabled link.
		run("/classes/class_modifyClass", "classVO.id", c2, "classVO.className", "2班", "classVO.grade", "1", "classVO.classNumber", "2", "classVO.classType", "2009004", "classVO.manager", t2);
		// queryForObject also requires that exactly one enabled manager row remains.
		assertEquals(t2, db.queryForObject("select UCM_TEACHER from t_uc_class_teachers where UCM_CLASSID = ? and UCM_ENABLE = 1", String.class, c2));
		// The replaced manager t1 is kept in the log table.
		assertEquals(t1, db.queryForObject("select UCM_TEACHER from t_uc_class_teachers_log where UCM_CLASSID = ?", String.class, c2));

		student(c1, "在读" + tag());
		// c1 holds a student, so the delete is refused with studentnotnull true.
		run("/classes/json/jsonClass_deleteClass", "id", c1);
		assertTrue(response.getContentAsString().contains("\"studentnotnull\":true"));
		run("/classes/json/jsonClass_deleteClass", "id", c2);
		// A successful delete answers with the grade node to go back to.
		assertTrue(response.getContentAsString().contains("\"url\":\"" + e + "_grade_1\""));
		// Ordered by class number: class 1 stays enabled (1), class 2 is disabled (0).
		assertEquals("1,0", db.queryForObject("select group_concat(UUC_ENABLE order by UUC_CLASS) from t_uc_class where UUC_EDUSYS = ?", String.class, e));
	}

	/** 班级的学生与教师、任课 */
	@Test
	public void classPersonnelAndCourses() throws Exception {
		// s is a tag used both as the student's name and as the course name.
		String e = edusys(tag(), 3), c = grade(e, 1, ""), t = teacher("丙" + tag()), s = tag(), course = id();
		// grade() gave the class no manager, so one is set here for the teacher list.
		run("/classes/class_modifyClass", "classVO.id", c, "classVO.className", "1班", "classVO.classNumber", "1", "classVO.manager", t);
		student(c, s);
		// The personnel page takes the node id form "<edusys>_class_<class>".
		assertEquals("class_grade_c_personnel", run("/classes/class_classPersonnel", "id", e + "_class_" + c));
		assertEquals(s, get("studentsQueryResults.resultList[0].nuusRealname"));
		assertEquals(t, get("teachersQueryResults.resultList[0].nuutId"));
		// The course and its assignment are inserted directly, bypassing the course actions.
		db.update("insert into t_uc_course (PK_T_UC_COURSE_ID, TUC_NAME, TUC_ENABLE) values (?, ?, 1)", course, s);
		db.update("insert into t_uc_class_course (PK_T_UC_CLASS_COURSE_PK, TUCC_COURSEID, TUCC_TEACHERID, TUCC_CLASSID, TUCC_CLASSEDUSYSID, TUCC_ENABLE) values (?, ?, ?, ?, ?, 1)",
				id(), course, t, c, e);
		assertEquals("class_assign_courses", run("/classes/class_assignCourses", "id", c));
		assertEquals(s, get("lstccv[0].tuc.tucName"));
	}
}
