/*
 * Covers semesters, courses, class-teacher-course assignments and the Excel imports of courses and
 * assignments, using the run(), get() and db helpers of SchoolTestCase. year() picks a far-future
 * school year for each test, so lookups by year do not collide with real or earlier rows.
 * currentSemester() clears the in-use flag on every semester before inserting a new one in use,
 * which changes the shared database for later tests. Fixture rows are made either through class
 * actions (edusys, grade) or by direct inserts (teacher, course, department).
 */
package com.solsafen.integration.uc.server.action.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

import com.opensymphony.xwork2.ActionProxy;
import com.solsafen.integration.uc.server.action.classes.SchoolTestCase;
import com.solsafen.integration.uc.server.action.config.CourseDataManageActon;
import com.solsafen.integration.uc.server.model.TUcCourse;

/** 学期、课程、任课安排及其 Excel 导入 */
public class CourseActionTest extends SchoolTestCase {

	/** 本测试独有的学年，如 "3123-3124" */
	private String year() {
		// y lies in 3000..7999.
		int y = 3000 + new Random().nextInt(5000);
		return y + "-" + (y + 1);
	}

	private int count(String sql, Object... args) {
		// Reads one integer, so it also serves to read single int columns, not only counts.
		return db.queryForObject(sql, Integer.class, args);
	}

	/** 同一学年同一学期不能重复添加；改为使用中时其他学期不再使用 */
	@Test
	public void semestersAddDuplicateEdit() throws Exception {
		String y = year();
		// Index 3 holds the semester type and the last entry holds the in-use flag, "否" or "是";
		// both are swapped in place below.
		String[] kv = { "semesterVo.usSchoolYear", y, "semesterVo.usSemestertype", "8088001", "semesterVo.usStartdateA", "2030-09-01",
				"semesterVo.usSumweek", "20", "semesterVo.usUserflag", "否" };
		assertEquals("addsemesterpage", run("/semester/semester_addSemesterPage"));
		// The first add succeeds; the identical second add returns to the page with exsit "true".
		assertEquals("addsemester", run("/semester/semester_addSemeter", kv));
		assertEquals("addsemesterpage", run("/semester/semester_addSemeter", kv));
		assertEquals("true", get("semesterVo.exsit"));
		// The edit check reports the same clash as JSON.
		run("/semester/json/semesterJson_semesterEditCheck", kv);
		assertTrue(response.getContentAsString().contains("\"exsit\":\"true\""));
		String id = db.queryForObject("select US_ID from t_uc_semester where US_SCHOOLYEAR = ?", String.class, y);
		// The year start is derived from the school year, not from usStartdateA: for "3123-3124"
		// it is "3123-09-01".
		assertEquals(y.substring(0, 4) + "-09-01", db.queryForObject("select US_YEARSTARTDATE from t_uc_semester where US_ID = ?", String.class, id));

		assertEquals("success", run("/semester/semester_listSemeters"));
		// The projection {usId} lists the ids of all listed semesters.
		assertTrue(get("semesterVos.{usId}").toString().contains(id));
		assertEquals("editsemesterpage", run("/semester/semester_editSemesterPage", "semesterVo.usId", id));
		// The type code comes back as its display text.
		assertEquals("第一学期", get("semesterVo.usSemestertype"));
		kv[3] = "8088002";
		kv[kv.length - 1] = "是";
		// concat appends the id so the same fields update this row.
		run("/semester/semester_editSemester", concat(kv, "semesterVo.usId", id));
		// "是" is stored as flag '1'.
		assertEquals("8088002,1", db.queryForObject("select concat(US_SEMESTERTYPE, ',', US_USERFLAG) from t_uc_semester where US_ID = ?", String.class, id));
		// Making this semester in use cleared the flag on all others.
		assertEquals(0, count("select count(*) from t_uc_semester where US_USERFLAG = '1' and US_ID <> ?", id));
		// 改回不使用：建立时间与其余日期不变
		db.update("update t_uc_semester set US_CREATETIME = '2000-01-02 03:04:05' where US_ID = ?", id);
		kv[kv.length - 1] = "否";
		run("/semester/semester_editSemester", concat(kv, "semesterVo.usId", id));
		assertEquals("2000-01-02 03:04:05," + y.substring(0, 4) + "-09-01,0", db.queryForObject(
				"select concat(US_CREATETIME, ',', US_YEARSTARTDATE, ',', US_USERFLAG) from t_uc_semester where US_ID = ?", String.class, id));
	}

	private String[] concat(String[] a, String... b) {
		return Stream.concat(Arrays.stream(a), Arrays.stream(b)).toArray(String[]::new);
	}

	/** 课程查询、添加（重名由 exist 拒绝）、改名、删除 */
	@Test
	public void coursesAddExistRenameRemove() throws Exception {
		String name = tag();
		// course_exist writes "true" or "false" straight to the response, here "true" while the
		// name is unused.
		prepare("/course/course_exist", "cvo.strName", name).execute();
		assertEquals("true", response.getContentAsString());
		assertEquals("toIndex", run("/course/course_add", "cvo.strName", name));
		prepare("/course/course_exist", "cvo.strName", name).execute();
		assertEquals("false", response.getContentAsString());
		// Queries by the first 8 characters of the name, "j1-" plus five hex digits.
		assertEquals("index", run("/course/course_index", "cvo.strQueryName", name.substring(0, 8)));
		List<TUcCourse> found = (List<TUcCourse>) get("cvo.lsttuc");
		assertEquals(name, found.get(0).getTucName());
		String id = found.get(0).getPkTUcCourseId();
		run("/course/course_modify", "cvo.strCourseId", id, "cvo.strName", name + "b");
		run("/course/course_remove", "cvo.strCourseId", id);
		// Removal keeps the row and sets TUC_ENABLE to 0.
		assertEquals(name + "b,0", db.queryForObject("select concat(TUC_NAME, ',', TUC_ENABLE) from t_uc_course where PK_T_UC_COURSE_ID = ?", String.class, id));
		run("/course/course_index", "cvo.strQueryName", name);
		// After the rename and removal nothing is listed for the original name.
		assertEquals(0, ((List<?>) get("cvo.lsttuc")).size());
	}

	/** 建当前（使用中）学期，返回其 id */
	private String currentSemester(String y) {
		String id = id();
		// Leaves the new semester as the only one in use.
		db.update("update t_uc_semester set US_USERFLAG = '0' where US_USERFLAG = '1'");
		db.update("insert into t_uc_semester (US_ID, US_SCHOOLYEAR, US_SEMESTERTYPE, US_USERFLAG, US_CREATETIME) values (?, ?, 8088001, '1', now())", id, y);
		return id;
	}

	private String course(String name) {
		String id = id();
		db.update("insert into t_uc_course (PK_T_UC_COURSE_ID, TUC_NAME, TUC_ENABLE, TUC_CREATETIME) values (?, ?, 1, now())", id, name);
		return id;
	}

	/** 按学期、年级、班级查询任课，添加、修改、移除 */
	@Test
	public void assignmentsListAddEditRemove() throws Exception {
		String y = year(), s = currentSemester(y), e = edusys(tag(), 3), c = grade(e, 1, ""), t1 = teacher("甲" + tag()), t2 = teacher("乙" + tag()), k = course(tag());
		assertEquals("addclassteachercoursepage", run("/classteachercourse/classTeacherCourse_addClassTeacherCoursePage"));
		// The add page preselects the in-use semester.
		assertEquals(s, get("classTeacherCourseVo.tucSemester.usId"));
		// gradeClass maps class id to a label with the class number padded to two digits.
		assertEquals("1年级01班", ((Map<?, ?>) get("classTeacherCourseVo.gradeClass")).get(c));
		run("/classteachercourse/json/classTeacherCourseJson_findDeparmentTeacherTree", "nodeId", "root");
		// The teacher tree's root lists a node id ending in "|<edusys id>".
		assertTrue(response.getContentAsString().contains("|" + e + "\""));
		String[] kv = { "classTeacherCourseVo.tucSemester.usId", s, "classTeacherCourseVo.tuccClassid", c, "classTeacherCourseVo.tuccCourseid", k,
				"classTeacherCourseVo.tuccTeacherid", t1 };
		assertEquals("addclassteachercourse", run("/classteachercourse/classTeacherCourse_addClassTeacherCourse", kv));
		String pk = db.queryForObject("select PK_T_UC_CLASS_COURSE_PK from t_uc_class_course where TUCC_CLASSID = ?", String.class, c);
		// The assignment copies system id, grade 1 and class 1 from the class.
		assertEquals(e + ",1,1", db.queryForObject("select concat(TUCC_CLASSEDUSYSID, ',', TUCC_TUC_GRADE, ',', TUCC_TUC_CLASS) from t_uc_class_course where PK_T_UC_CLASS_COURSE_PK = ?", String.class, pk));

		// The semester is selected by text: "<school year> 第一学期".
		String semesterStr = y + " 第一学期";
		run("/classteachercourse/json/classTeacherCourseJson_findGradeBySemester", "classTeacherCourseVo.semesterStr", semesterStr);
		assertTrue(response.getContentAsString().contains("\"gradeNames\":[\"1年级\"]"));
		run("/classteachercourse/json/classTeacherCourseJson_findClassBySemesterGrade", "classTeacherCourseVo.semesterStr", semesterStr, "classTeacherCourseVo.gradeName", "1年级");
		assertTrue(response.getContentAsString().contains("\"classesNames\":[\"1班\"]"));
		// Filters by semester, grade, class and course; exactly the one assignment matches.
		assertEquals("success", run("/classteachercourse/classTeacherCourse_listClassTeacherCourse", "classTeacherCourseVo.semesterStr", semesterStr,
				"classTeacherCourseVo.gradeName", "1年级", "classTeacherCourseVo.className", "1班", "classTeacherCourseVo.tuccCourseid", k));
		assertEquals(1, get("queryResult.totalResultsNum"));
		assertEquals(pk, get("queryResult.resultList[0].pkTUcClassCoursePk"));

		assertEquals("editclassteachercoursepage", run("/classteachercourse/classTeacherCourse_editClassTeacherCoursePage", "classTeacherCourseVo.pkTUcClassCoursePk", pk));
		assertEquals(t1, get("classTeacherCourseVo.tuccTeacherid"));
		// Only the teacher changes; the pk appended below picks the row.
		kv[kv.length - 1] = t2;
		run("/classteachercourse/classTeacherCourse_editClassTeacherCourse", concat(kv, "classTeacherCourseVo.pkTUcClassCoursePk", pk));
		assertEquals(t2, db.queryForObject("select TUCC_TEACHERID from t_uc_class_course where PK_T_UC_CLASS_COURSE_PK = ?", String.class, pk));
		// The class page shows the new teacher, whose name starts with 乙.
		assertEquals("class_assign_courses", run("/classes/class_assignCourses", "id", c));
		assertTrue(get("lstccv[0].nuut.nuutRealname").toString().startsWith("乙"));
		run("/classteachercourse/classTeacherCourse_removeClassTeacherCourse", concat(kv, "classTeacherCourseVo.pkTUcClassCoursePk", pk));
		// Reads TUCC_ENABLE itself: 0 means the assignment was disabled, not deleted.
		assertEquals(0, count("select TUCC_ENABLE from t_uc_class_course where PK_T_UC_CLASS_COURSE_PK = ?", pk));
	}

	/** 以表格 rows 执行导入，返回 message */
	private String upload(String method, Object[]... rows) throws Exception {
		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFSheet sheet = wb.createSheet();
		for (int i = 0; i < rows.length; i++) {
			HSSFRow row = sheet.createRow(i);
			for (int j = 0; j < rows[i].length; j++) {
				// Integers become numeric cells and everything else is cast to String, so other
				// types would throw ClassCastException.
				if (rows[i][j] instanceof Integer) row.createCell(j).setCellValue((Integer) rows[i][j]);
				else row.createCell(j).setCellValue((String) rows[i][j]);
			}
		}
		File f = File.createTempFile("j1-", ".xls");
		try (FileOutputStream out = new FileOutputStream(f)) {
			wb.write(out);
		}
		// The request carries no parameters; the file is set on the action before execute.
		ActionProxy p = prepare("/config/courseDataManage_" + method);
		((CourseDataManageActon) p.getAction()).setUploadFile(f);
		// Every import returns index; success or errors show only in message.
		assertEquals("index", p.execute());
		f.delete();
		return (String) get("message");
	}

	/** 课程表导入（表头不符时拒绝） */
	@Test
	public void importCourses() throws Exception {
		String a = tag(), b = tag();
		// Row 1 must be the column name "course" and row 2 its label; the two data rows give "2
		// rows imported".
		assertEquals("导入课程数据成功,导入了2行数据", upload("courseDateToInsert", new Object[] { "course" }, new Object[] { "课程" }, new Object[] { a }, new Object[] { b }));
		assertEquals(2, count("select count(*) from t_uc_course where TUC_NAME in (?, ?) and TUC_ENABLE = 1", a, b));
		// Without the "course" header row the sheet is rejected.
		assertTrue(upload("courseDateToInsert", new Object[] { "课程" }, new Object[] { a }).startsWith("课程数据模板不正确"));
		String c = tag(), d = tag();
		// An empty row between two names is skipped, and both names are still imported.
		upload("courseDateToInsert", new Object[] { "course" }, new Object[] { "课程" }, new Object[] { c }, new Object[] {}, new Object[] { d });
		assertEquals(2, count("select count(*) from t_uc_course where TUC_NAME in (?, ?) and TUC_ENABLE = 1", c, d));
	}

	/** 任课表导入，学段、班级、课程、部门、教师都须存在，否则该行报错跳过 */
	@Test
	public void importAssignments() throws Exception {
		// tn differs from the teacher's realname; only the expand-teacher row inserted below
		// carries it, and the import matches teachers by tn.
		String en = tag(), e = edusys(en, 3), c = grade(e, 2, ""), t = teacher("丁" + tag()), tn = "丁" + tag(), k = tag(), d = id(), dn = tag();
		String y = year(), s = currentSemester(y);
		course(k);
		db.update("insert into t_uc_user_expand_teacher (UUET_ID, UUET_NAME, UUET_POSTSTATE) values (?, ?, '3003001')", t, tn);
		db.update("insert into t_uc_department_element (UD_ID, UD_NAME, UD_ENABLE) values (?, ?, 1)", d, dn);
		db.update("insert into t_uc_department_user (UDU_ID, UDU_USER, UDU_DEPARTMENTELEMENT, UDU_ENABLE) values (?, ?, ?, 1)", id(), t, d);
		// The same array fills both header rows, with 学段 in the first cell.
		Object[] h = { "学段" };
		// The cells are level name, grade, class, course, teacher and department; the first two
		// rows are identical and the third names a level that does not exist.
		String msg = upload("courseClassTeacherDateToInsert", h, h, new Object[] { en, 2, 1, k, tn, dn }, new Object[] { en, 2, 1, k, tn, dn },
				new Object[] { "无此学段" + en, 2, 1, k, tn, dn });
		// Only the unknown level is reported; the repeated row raises no message.
		assertEquals("学段[无此学段" + en + "]不存在<br>", msg);
		// Both identical rows are inserted for this class, teacher and in-use semester.
		assertEquals(2, count("select count(*) from t_uc_class_course where TUCC_CLASSID = ? and TUCC_TEACHERID = ? and TUC_SEMESTER = ?", c, t, s));
	}
}
