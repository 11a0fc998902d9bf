/*
 * Checks the transfer of education systems, grades, classes and students between a second database
 * reached through cmisDataSource and the UC test database, through the cmisDataManage actions.
 * Each test instance takes a text key k and a numeric id from System.nanoTime(). Before each test
 * a UC system with id and name k is inserted, so every test has a UC target. The CMIS rows written
 * are keyed by id or id plus a small offset, and the UC mapping table t_uc_cmis links them to the
 * UC rows the actions create.
 */
package com.solsafen.integration.uc.server.action.config;

import static org.junit.Assert.assertEquals;

import java.util.List;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import com.solsafen.integration.uc.server.action.FreshRequestTestCase;

/** CMIS ↔ UC：中心库替身为库 cmis（cmisDataSource），UC 为测试库 */
public class CmisDataManageActionTest extends FreshRequestTestCase {

	@Autowired
	private DataSource dataSource;
	@Autowired
	private DataSource cmisDataSource;
	private JdbcTemplate uc, cmis;
	/**
	 * Used as the UC system id and name and as a prefix for names and student numbers.
	 */
	private final String k = "j6" + System.nanoTime() % 100000000;
	/** 本次在 CMIS 建的学制、年级、班级的 id */
	private final int id = 100000000 + (int) (System.nanoTime() % 100000000);

	@Before
	public void db() {
		uc = new JdbcTemplate(dataSource);
		cmis = new JdbcTemplate(cmisDataSource);
		// UC system k of length 6 is the target of each load.
		uc.update("INSERT INTO t_uc_edusys (UE_ID, UE_NAME, UE_LENGTH, UE_ENABLE) VALUES (?, ?, 6, 1)", k, k);
	}

	private Object v(String ognl) {
		return proxy.getInvocation().getStack().findValue(ognl);
	}

	/** CMIS 的学制、年级、班级 → UC 学制 k 中的班级，t_uc_cmis 记下对应 */
	@Test
	public void cmisClassIntoUc() throws Exception {
		// The CMIS system carries k as its name so the index page entry can be matched to it.
		cmis.update("INSERT INTO e_edusys (levelid, levelcode, inschoolage, levelname, used) VALUES (?, 'x', 6, ?, '1')", id, k);
		cmis.update("INSERT INTO e_grade (gradeid, levelid, gradenum, gradename, used) VALUES (?, ?, '2', '二年级', '1')", id, id);
		cmis.update("INSERT INTO e_class (classid, gradeid, serial, classname, classkind, used) VALUES (?, ?, 3, ?, '2009001', '1')", id, id, k + "班");
		for (String s : new String[] {"a男", "b女"}) {
			// Person ids are id for 'a' and id + 1 for 'b'; the rest of the string is the sex
			// text.
			int p = id + s.charAt(0) - 'a';
			cmis.update("INSERT INTO s_baseinfo (p_id, name, sex, birthday) VALUES (?, ?, ?, '2015-09-01')", p, k + s.charAt(0), s.substring(1));
			cmis.update("INSERT INTO s_beadroll (p_id, studentno, classid, gradeid) VALUES (?, ?, ?, ?)", p, k + s.charAt(0), id, id);
		}

		assertEquals("success", run("/config/cmisDataManage_index"));
		// {? …} is OGNL selection: keep the rows whose cmisId equals id, then take the first.
		assertEquals(k, v("edusysVoCmisList.{? #this.cmisId == '" + id + "'}[0].edusysName"));
		assertEquals(k, v("edusysVoUcList.{? #this.id == '" + k + "'}[0].edusysName"));
		// dataType picks the view: "2" gives stuview and "1" gives teaview.
		assertEquals("stuview", run("/config/cmisDataManage_dispatcherType", "dataType", "2"));
		assertEquals("teaview", run("/config/cmisDataManage_dispatcherType", "dataType", "1"));
		assertEquals("success", run("/config/cmisDataManage_selectGrades", "edusyCmisId", "" + id));
		// gradenum is stored as the text '2' and comes back as the int 2.
		assertEquals(2, v("gradeVoList[0].gradeNum"));
		assertEquals("success", run("/config/cmisDataManage_selectClasses", "edusyCmisId", "" + id, "gradeCmisId", "" + id));
		// serial 3 comes back as the string "3".
		assertEquals("3", v("classVoList[0].serial"));

		// Copies the CMIS class into UC system k.
		assertEquals("success", run("/config/cmisDataManage_loadStudentData", "edusyCmisId", "" + id, "gradeCmisId", "" + id,
				"classCmisId", "" + id, "edusysUcId", k));
		// Grade and class share the CMIS id, so two mapping rows are expected, ordered by type.
		List<String> ucIds = uc.queryForList("SELECT TUC_UC_ID FROM t_uc_cmis WHERE TUC_CMIS_ID = ? ORDER BY TUC_TYPE", String.class, "" + id);
		assertEquals(2, ucIds.size());
		// Both mapping rows point at the same UC class id.
		assertEquals(ucIds.get(0), ucIds.get(1));
		// The new UC class keeps the CMIS class name and grade number 2.
		assertEquals(k + "班|2", uc.queryForObject("SELECT CONCAT(UUC_CLASSNAME, '|', UUC_GRADE) FROM t_uc_class WHERE UUC_ID = ? AND UUC_EDUSYS = ?",
				String.class, ucIds.get(0), k));
		// 班里的两个学生录入 UC 该班
		assertEquals(k + "a|9001001|2015-09-01|1002001," + k + "b|9001002|2015-09-01|1002001", uc.queryForObject("SELECT GROUP_CONCAT(e.UUES_NAME, '|', e.UUES_SEX, '|',"
				+ " e.UUES_BIRTHDAY, '|', e.UUES_STATECODE ORDER BY e.UUES_STUDENTNO) FROM t_uc_class_students c JOIN t_uc_user_expand_student e ON e.UUES_ID = c.UCU_STUDENT"
				+ " WHERE c.UCU_CLASSID = ? AND e.UUES_STUDENTNO LIKE ?", String.class, ucIds.get(0), k + "%"));
	}

	/** 同一年级的两个 CMIS 班级各成 UC 该年级的一个班（班号、班名照 CMIS）；再载一次只刷新，对应不重添 */
	@Test
	public void twoCmisClassesOfOneGrade() throws Exception {
		// Only a grade and classes are inserted here; no CMIS system row is created.
		cmis.update("INSERT INTO e_grade (gradeid, levelid, gradenum, gradename, used) VALUES (?, ?, '1', '一年级', '1')", id, id);
		for (int c = 1; c <= 2; c++) {
			// Classes id+1 and id+2 get serial 1 and 2 and the names k1 and k2.
			cmis.update("INSERT INTO e_class (classid, gradeid, serial, classname, classkind, used) VALUES (?, ?, ?, ?, '2009001', '1')", id + c, id, c, k + c);
		}
		// Loads class 1, class 2, then class 1 again, to show a repeat load adds nothing.
		for (int c : new int[] {1, 2, 1}) {
			assertEquals("success", run("/config/cmisDataManage_loadStudentData", "edusyCmisId", "" + id, "gradeCmisId", "" + id,
					"classCmisId", "" + (id + c), "edusysUcId", k));
		}
		// Exactly two UC classes, numbered from the CMIS serial, and none added by the third load.
		assertEquals(k + "1|1|1," + k + "2|1|2", uc.queryForObject("SELECT GROUP_CONCAT(UUC_CLASSNAME, '|', UUC_GRADE, '|', UUC_CLASS ORDER BY UUC_CLASS)"
				+ " FROM t_uc_class WHERE UUC_EDUSYS = ?", String.class, k));
		// The repeated load of class id+1 left a single class mapping (type 2).
		assertEquals(1, uc.queryForObject("SELECT COUNT(*) FROM t_uc_cmis WHERE TUC_CMIS_ID = ? AND TUC_TYPE = 2", Integer.class, "" + (id + 1)).intValue());
	}

	/** UC 学制 k 的 1 年级学生 → CMIS 学制 id；该学制已有 1 年级时拒绝（-2） */
	@Test
	public void ucStudentsIntoCmis() throws Exception {
		// The class below refers to this semester through UUC_SEMESTER.
		uc.update("INSERT INTO t_uc_semester (US_ID, US_ENABLE) VALUES (?, 1)", k);
		uc.update("INSERT INTO t_uc_class (UUC_ID, UUC_EDUSYS, UUC_GRADE, UUC_CLASS, UUC_CLASSNAME, UUC_ENABLE, UUC_SEMESTER) VALUES (?, ?, 1, 1, '1年1班', 1, ?)", k, k, k);
		for (String s : new String[] {"a", "b"}) {
			uc.update("INSERT INTO t_uc_user_student (NUUS_ID, NUUS_REALNAME, NUUS_ENABLE) VALUES (?, ?, 1)", k + s, k + s);
			uc.update("INSERT INTO t_uc_user_expand_student (UUES_ID, UUES_NAME, UUES_SEX, UUES_STATECODE) VALUES (?, ?, '9001001', '1002001')", k + s, k + s);
			// Both students are enrolled in UC class k, grade 1.
			uc.update("INSERT INTO t_uc_class_students (UCU_ID, UCU_STUDENT, UCU_CLASSID, UCU_ENABLE) VALUES (?, ?, ?, 1)", k + s, k + s, k);
			// The family address is checked on the CMIS side at the end.
			uc.update("INSERT INTO t_uc_familybase (UFB_ID, UFB_STUDENT, UFB_ADDR, UFB_ENABLE) VALUES (?, ?, '路1号', 1)", k + s, k + s);
		}
		String[] params = {"edusyCmisId", "" + id, "edusysUcId", k};

		// finally removes the CMIS grade even when an assertion fails, so the shared database is
		// not left with it.
		try {
			cmis.update("INSERT INTO e_grade (gradeid, levelid, gradenum, gradename, used) VALUES (?, ?, '1', '一年级', '1')", id, id);
			assertEquals("success", run("/config/cmisDataManage_uc2Cms", params));
			// The target CMIS system already has grade 1, so the copy is refused with flag -2.
			assertEquals(-2, v("flag"));
			cmis.update("DELETE FROM e_grade WHERE gradeid = ?", id);
			assertEquals("success", run("/config/cmisDataManage_uc2Cms", params));
			// Without the clashing grade the copy succeeds with flag 1.
			assertEquals(1, v("flag"));
		} finally {
			cmis.update("DELETE FROM e_grade WHERE gradeid = ?", id);
		}
		// Both students must appear in CMIS with roll, family and grade rows under system id, and
		// the address is carried over.
		assertEquals(2, cmis.queryForObject("SELECT COUNT(*) FROM s_baseinfo b JOIN s_beadroll r ON r.p_id = b.p_id JOIN s_familybaseinfo f ON f.p_id = b.p_id"
				+ " JOIN e_grade g ON g.gradeid = r.gradeid WHERE b.name LIKE ? AND r.inschoolid = ? AND g.levelid = ? AND f.address = '路1号'",
				Integer.class, k + "%", "" + id, "" + id).intValue());
	}
}
