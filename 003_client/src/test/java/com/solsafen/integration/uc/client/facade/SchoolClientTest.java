/*
 * Checks ExpClient school queries against ClientFixture rows: department tree, departments,
 * classes and grades, the grade-class-student address tree and courses. One test also writes a
 * class through excuteUpdate and uses the c3p0 pool registry to check that no connection stays
 * checked out.
 */
package com.solsafen.integration.uc.client.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mchange.v2.c3p0.C3P0Registry;
import com.mchange.v2.c3p0.PooledDataSource;
import com.solsafen.integration.uc.client.vo.NbcUcClass;
import com.solsafen.integration.uc.client.vo.NbcUcClassCourse;
import com.solsafen.integration.uc.client.vo.NbcUcCourse;
import com.solsafen.integration.uc.client.vo.NbcUcDepartment;
import com.solsafen.integration.uc.client.vo.NbcUcGrade;
import com.solsafen.integration.uc.client.vo.NbcUcTreeNode;

/**
 * 部门树、部门、班级与年级、通讯录树、课程
 */
public class SchoolClientTest {

	private final ExpClient client = new ExpClient();

	@BeforeClass
	public static void data() throws Exception {
		ClientFixture.load();
	}

	/**
	 * Builds a map from alternating keys and values; an odd count throws
	 * ArrayIndexOutOfBoundsException and a non-String key throws ClassCastException.
	 */
	private static Map<String, Object> map(Object... kv) {
		Map<String, Object> m = new HashMap<String, Object>();
		for (int i = 0; i < kv.length; i += 2) {
			m.put((String) kv[i], kv[i + 1]);
		}
		return m;
	}

	/**
	 * Sums busy connections over every c3p0 pool registered in this JVM.
	 */
	private static int busyConnections() throws Exception {
		int n = 0;
		for (Object ds : C3P0Registry.getPooledDataSources()) {
			n += ((PooledDataSource) ds).getNumBusyConnectionsDefaultUser();
		}
		return n;
	}

	private static String nodes(List<NbcUcTreeNode> list) {
		StringBuilder s = new StringBuilder();
		for (NbcUcTreeNode n : list) {
			// Each node prints as id, title and an optional leaf mark, ended by "; ", so one
			// assert can check several nodes.
			s.append(n.getId() + " " + n.getTitle() + (n.isLeaf() ? " leaf" : "") + "; ");
		}
		return s.toString();
	}

	@Test
	public void queryDepartTree() {
		// Mode 0 at root mixes n| and e| nodes; mode 2 leaves out the e| ones.
		String root = nodes(client.queryDepartTree("root", 0));
		assertTrue(root, root.contains("n|c3tD1 c3t教务处; ") && root.contains("e|c3tE1 c3t学校; "));
		assertFalse(nodes(client.queryDepartTree("root", 2)).contains("e|c3tE1"));
		// Below a department or school node, sub-departments come back as ne| nodes.
		assertEquals("ne|c3tD2 c3t教研组 leaf; ", nodes(client.queryDepartTree("n|c3tD1", 0)));
		assertEquals("ne|c3tD3 c3t校办 leaf; ", nodes(client.queryDepartTree("e|c3tE1", 0)));
		// Mode 1 lists members as u| plus pid, mode 3 as u| plus uid.
		String people = nodes(client.queryDepartTree("ne|c3tD2", 1));
		assertTrue(people.contains("u|c3tT1 c3t教师甲 leaf; ") && people.contains("u|c3tT2"));
		assertTrue(nodes(client.queryDepartTree("ne|c3tD2", 3)).contains("u|c3tuT1 c3t教师甲 leaf"));
	}

	@Test
	public void queryDepartmentByIdOrUser() {
		assertEquals("c3t教研组", client.queryDepartment(1, "c3tD2").getName());
		// Mode 2 finds the department of a uid and sets pid to that person's pid.
		NbcUcDepartment d = client.queryDepartment(2, "c3tuT1");
		assertEquals("c3tD2", d.getId());
		assertEquals("c3tT1", d.getPid());
		assertEquals(1, client.queryDepartmentByUid("c3tuT2").size());
	}

	@Test
	public void queryClassListAndCounts() {
		// 一个班有几位在任老师就出现几行
		List<NbcUcClass> list = client.queryClassList("c3tE1", 91, null, null);
		assertEquals(3, list.size());
		assertEquals("1班", list.get(0).getClassName());
		// queryClassCounts also gives 3 for grade 91, so it counts the same rows as the list.
		assertEquals(3, client.queryClassCounts("c3tE1", 91));
		// A null grade with offset 0 and count 2 caps the list at two rows.
		assertEquals(2, client.queryClassList("c3tE1", null, 0, 2).size());
		NbcUcClass c3 = client.queryClassList("c3tE1", 92, null, null).get(0);
		assertEquals("c3tC3", c3.getId());
		// A class with no manager leaves getManager null.
		assertEquals(null, c3.getManager());
	}

	@Test
	public void queryClassByModel() {
		NbcUcClass c = client.queryClass(1, map("classId", "c3tC1"));
		assertEquals(91, c.getGradeNum());
		assertEquals(1, c.getClassNum());
		assertEquals("c3tC1", client.queryClass(2, map("studentNo", "c3tNO1")).getId());
		// Mode 2 by teacher needs typeCode; the same teacher's employee id finds the same class.
		assertEquals("c3tC2", client.queryClass(2, map("teacherId", "c3tT2", "typeCode", "3022102")).getId());
		assertEquals("c3tC2", client.queryClass(2, map("employId", "c3tE002", "typeCode", "3022102")).getId());
		// Mode 3 accepts gradeNum as an Integer and classNum as a String.
		assertEquals("c3tC2", client.queryClass(3, map("gradeNum", 91, "classNum", "2")).getId());
	}

	@Test
	public void queryGrades() {
		List<NbcUcGrade> grades = client.queryGrades("c3tE1");
		assertEquals(2, grades.size());
		assertEquals("91年级", grades.get(0).getGradeName());
		assertEquals("92", grades.get(1).getGradeNum());
		// For grade 91, mode "2" gives 九一年级, while mode "1" for grade 92 gives 92年级.
		assertEquals("九一年级", client.queryGrade("c3tE1", "2", "91").getGradeName());
		assertEquals("92年级", client.queryGrade("c3tE1", "1", "92").getGradeName());
	}

	@Test
	public void queryTreeGradeClassStudents() throws Exception {
		// 通讯录树取第一个学校：在该校建一个 93 年级班，放入学生丙
		String first = client.queryEdusysList(1, null).get(0).getId();
		// Read before the updates, so the check below proves that none stays busy.
		int busy = busyConnections();
		// Removes any earlier c3tCS9 link so the insert below does not repeat its key.
		client.excuteUpdate("DELETE FROM t_uc_class_students WHERE UCU_ID=?", "c3tCS9");
		client.excuteUpdate("INSERT INTO t_uc_class(UUC_ID,UUC_EDUSYS,UUC_GRADE,UUC_CLASS,UUC_CLASSNAME,UUC_ENABLE) VALUES('c3tC9',?,93,1,'c3t九班',1)", first);
		client.excuteUpdate("INSERT INTO t_uc_class_students(UCU_ID,UCU_STUDENT,UCU_CLASSID,UCU_ENABLE) VALUES(?,'c3tS3','c3tC9',1)", "c3tCS9");
		// 事务外的更新用完即归还连接
		assertEquals(busy, busyConnections());
		// Tree levels go gc| for grades, cc| for classes, then students as leaves keyed by pid.
		assertTrue(nodes(client.queryTreeGradeClassStudents("root")).contains("gc|93 93年级; "));
		assertEquals("cc|c3tC9 c3t九班; ", nodes(client.queryTreeGradeClassStudents("gc|93")));
		assertEquals("c3tS3 c3t学生丙 leaf; ", nodes(client.queryTreeGradeClassStudents("cc|c3tC9")));
	}

	@Test
	public void queryLstClassCourses() {
		List<String> rows = new ArrayList<String>();
		// Flags "0" and an empty map list every class-course row.
		for (NbcUcClassCourse cc : client.queryLstClassCourses("0", "0", "0", "0", new HashMap())) {
			rows.add(cc.getTuccCourseName() + cc.getTuccTeacherName() + cc.getTuccGradeClassName() + cc.getTuccTeacherid());
		}
		assertTrue(rows.contains("c3t数学c3t教师甲911班c3tuT1") && rows.contains("c3t语文c3t教师乙911班c3tuT2"));
		// With flags "1" and both class and teacher filters, the list narrows to one row filled
		// with the teacher's pid.
		List<NbcUcClassCourse> one = client.queryLstClassCourses("1", "1", "1", "0", map("strClassId", "c3tC1", "strTeacherId", "c3tT2"));
		assertEquals(1, one.size());
		assertEquals("c3tT2", one.get(0).getTuccTeacherid_pid());
		assertEquals("c3t教师乙", one.get(0).getTuccTeacherName());
	}

	@Test
	public void queryCoursesAndTeacherClasses() {
		List<String> all = new ArrayList<String>();
		for (NbcUcCourse c : client.queryLstCourses()) {
			all.add(c.getTucName());
		}
		assertTrue(all.contains("c3t数学") && all.contains("c3t语文"));
		// Mode "1" takes a uid and mode "2" a pid.
		assertEquals("c3t数学", client.queryLstCoursesByTeacherId("1", "c3tuT1").get(0).getTucName());
		assertEquals("c3tK2", client.queryLstCoursesByTeacherId("2", "c3tT2").get(0).getPkTUcCourseId());
		List<NbcUcClass> classes = client.queryLstClasssByTeacherId("1", "c3tuT2");
		assertEquals(1, classes.size());
		assertEquals("c3tC1", classes.get(0).getId());
	}
}
