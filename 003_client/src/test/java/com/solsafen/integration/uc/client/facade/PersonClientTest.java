/*
 * Checks BaseClient person queries against ClientFixture rows: identities of a uid, uid and pid
 * mapping, single and list lookups of teachers, students and parents, and counts of SSO-enabled
 * people. Lists are compared through pids, which sorts the keys so query order does not matter.
 */
package com.solsafen.integration.uc.client.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.solsafen.integration.uc.client.service.BusinessException;
import com.solsafen.integration.uc.client.vo.NbcUcDiction;
import com.solsafen.integration.uc.client.vo.NbcUcParent;
import com.solsafen.integration.uc.client.vo.NbcUcPerson;
import com.solsafen.integration.uc.client.vo.NbcUcStuClsPar;
import com.solsafen.integration.uc.client.vo.NbcUcStudent;
import com.solsafen.integration.uc.client.vo.NbcUcTeacher;
import com.solsafen.integration.uc.client.vo.VO;

/**
 * 身份与职务、人员查询
 */
public class PersonClientTest {

	private final BaseClient client = BaseClient.getInstance();

	@BeforeClass
	public static void data() throws Exception {
		ClientFixture.load();
	}

	/**
	 * One-entry map for the calls that take their filter as a map keyed by field name.
	 */
	private static Map<String, String> map(String key, String value) {
		Map<String, String> m = new HashMap<String, String>();
		m.put(key, value);
		return m;
	}

	/** 按 pid（或学生 pid）排序后的 pid 串 */
	private static String pids(List<?> list) {
		List<String> pids = new ArrayList<String>();
		for (Object o : list) {
			// Persons give their pid and dictionary entries their id; any other element fails the
			// cast with ClassCastException.
			pids.add(o instanceof NbcUcPerson ? ((NbcUcPerson) o).getPid() : String.valueOf(((NbcUcDiction) o).getId()));
		}
		Collections.sort(pids);
		return pids.toString();
	}

	@Test
	public void queryIdentityByUid() {
		// The second argument picks the set: 1 gives two ids of the 3022 range, 2 the 9902001
		// entry, and 3 all three.
		assertEquals("[3022100, 3022102]", pids(client.queryIdentity("c3tuT1", 1)));
		assertEquals("[9902001]", pids(client.queryIdentity("c3tuT1", 2)));
		assertEquals("[3022100, 3022102, 9902001]", pids(client.queryIdentity("c3tuT1", 3)));
		// For the parent account P3tS2 the first identity is 3022300, named 家长.
		NbcUcDiction parent = client.queryIdentity("P3tS2", 1).get(0);
		assertEquals(3022300, parent.getId());
		assertEquals("家长", parent.getName());
	}

	@Test
	public void queryIdentityByUidRejectsUnknownUserAndType() {
		// An unknown uid and operate type 4 must each throw BusinessException.
		Object[][] bad = { { "c3tnobody", 1 }, { "c3tuT1", 4 } };
		for (Object[] b : bad) {
			try {
				client.queryIdentity((String) b[0], (Integer) b[1]);
				fail();
			} catch (BusinessException e) {
			}
		}
	}

	@Test
	public void queryUidPid() {
		// Mode 1 maps a uid to its pid, mode 2 a pid to its uid.
		assertEquals("c3tT1", client.queryUidPid(1, "c3tuT1"));
		assertEquals("c3tuT2", client.queryUidPid(2, "c3tT2"));
	}

	@Test
	public void queryPersonByUidOrPid() {
		NbcUcPerson teacher = client.queryPerson(1, "c3tuT1");
		// queryPerson returns the subclass for the account kind, here NbcUcTeacher, with type
		// 3022100.
		assertTrue(teacher instanceof NbcUcTeacher);
		assertEquals("c3t教师甲", teacher.getName());
		assertEquals("3022100", teacher.getType());
		// Mode 2 looks up by pid and still fills uid.
		NbcUcPerson student = client.queryPerson(2, "c3tS1");
		assertEquals("c3t学生甲", student.getName());
		assertEquals("c3tuS1", student.getUid());
		// 家长帐号的 pid 即学生 pid，取该生的第一位家长
		NbcUcPerson parent = client.queryPerson(1, "P3tS2");
		assertEquals("c3t家长乙", parent.getName());
		assertEquals("3022300", parent.getType());
	}

	@Test
	public void queryPersonByName() {
		// Exact-name search; mode 1 covers teachers, 2 students and 3 parents.
		List<NbcUcPerson> teachers = client.queryPersonByName(1, "c3t教师甲");
		assertEquals("[c3tT1]", pids(teachers));
		assertEquals("c3tuT1", teachers.get(0).getUid());
		assertEquals("c3tuS1", client.queryPersonByName(2, "c3t学生甲").get(0).getUid());
		assertEquals("c3tP1", ((NbcUcParent) client.queryPersonByName(3, "c3t家长甲").get(0)).getId());
		assertEquals("c3tuP1", client.queryPersonByName(3, "c3t家长甲").get(0).getUid());
	}

	@Test
	public void queryPersonLikeByName() {
		// Null offset and count return every match; 0 and 1 cut the teacher list to one row.
		assertEquals("[c3tT1, c3tT2, c3tT9]", pids(client.queryPersonLikeByName(1, "c3t教师", null, null)));
		assertEquals(1, client.queryPersonLikeByName(1, "c3t教师", 0, 1).size());
		assertEquals("[c3tS1, c3tS2, c3tS3]", pids(client.queryPersonLikeByName(2, "c3t学生", 0, 1)));
		assertEquals(2, client.queryPersonLikeByName(3, "c3t家长", null, null).size());
		assertEquals("c3tuP1", client.queryPersonLikeByName(3, "c3t家长甲", null, null).get(0).getUid());
	}

	@Test
	public void queryStudentByIdOrNumber() {
		// Mode 1 looks a student up by pid, mode 2 by student number.
		assertEquals("c3tNO1", client.queryStudent(1, "c3tS1").getStudentno());
		NbcUcStudent s = client.queryStudent(2, "c3tNO2");
		assertEquals("c3tS2", s.getPid());
		assertEquals("c3t学生乙", s.getName());
	}

	@Test
	public void queryComboStudent() {
		// The result is typed as VO and must be cast; the map names the lookup field, here
		// studentNo.
		NbcUcStuClsPar s = (NbcUcStuClsPar) client.queryComboStudent(1, 1, map("studentNo", "c3tNO1"));
		assertEquals("c3tS1", s.getSid());
		assertEquals("91", s.getStugrade());
		assertEquals("1", s.getStuclass());
		assertEquals("c3t教师甲", s.getTname());
		assertEquals("13700000001", s.getPtelephone());
	}

	@Test
	public void queryStudentList() {
		// Mode 1 filters by classId, 2 by parentId, 3 by gradeId, and 4 takes a null map; 3 and 4
		// use contains because the database may hold other students.
		assertEquals("[c3tS1, c3tS2]", pids(client.queryStudentList(2, 1, map("classId", "c3tC1"))));
		List<VO> byParent = client.queryStudentList(2, 2, map("parentId", "c3tP2"));
		assertEquals("[c3tS1, c3tS2]", pids(byParent));
		assertEquals("c3tC1", ((NbcUcStudent) byParent.get(0)).getClassId());
		assertTrue(pids(client.queryStudentList(2, 3, map("gradeId", "91"))).contains("c3tS1, c3tS2"));
		assertTrue(pids(client.queryStudentList(2, 4, null)).contains("c3tS1, c3tS2"));
	}

	@Test
	public void queryTeacherByIdOrEmployeeId() {
		NbcUcTeacher t = client.queryTeacher(1, "c3tT1");
		assertEquals("c3t教师甲", t.getName());
		assertEquals("c3tE001", t.getEmployId());
		// Mode 2 looks teachers up by employee id.
		assertEquals("c3tT2", client.queryTeacher(2, "c3tE002").getPid());
	}

	@Test
	public void queryTeacherCounts() {
		// At least, not equal, since other rows in the database add to the fixture's teachers.
		assertTrue(client.queryTeacherCounts(1) >= 3);
		assertTrue(client.queryTeacherCounts(2) >= 3);
	}

	@Test
	public void queryTeacherList() {
		assertEquals("[c3tT1, c3tT2]", pids(client.queryTeacherList(2, 1, map("classId", "c3tC1"))));
		// The overload with offset and count also fills uid, and 0, 1 limits the list to one row.
		List<NbcUcTeacher> withUid = client.queryTeacherList(2, 2, map("classId", "c3tC1"), 0, 10);
		assertEquals("[c3tT1, c3tT2]", pids(withUid));
		assertTrue(withUid.get(0).getUid().startsWith("c3tuT"));
		assertTrue(pids(client.queryTeacherList(4, 0, null)).contains("c3tT1, c3tT2"));
		assertEquals(1, client.queryTeacherList(4, 0, null, 0, 1).size());
	}

	@Test
	public void queryTeacherByDepart() {
		List<NbcUcTeacher> list = client.queryTeacherByDepart("c3tD2");
		assertEquals("[c3tT1, c3tT2]", pids(list));
		assertTrue(list.get(0).getUid().startsWith("c3tuT"));
	}

	@Test
	public void queryParentById() {
		NbcUcParent p = client.queryParent(1, "c3tP1");
		assertEquals("c3t家长甲", p.getName());
		assertEquals("13700000001", p.getTelephone());
	}

	@Test
	public void queryParentListOfStudent() {
		// Student c3tS1 has two parents; student number c3tNO2 has one.
		assertEquals("[c3tP1, c3tP2]", pids(client.queryParentList(2, 2, map("studentId", "c3tS1"))));
		assertEquals("[c3tP2]", pids(client.queryParentList(2, 2, map("studentNo", "c3tNO2"))));
	}

	@Test
	public void querySSOEnabledPeople() {
		// Mode 0 with a null filter counts all SSO-enabled people and mode 1 filters by name;
		// students come back with type 3022200.
		assertTrue(client.querySSOEnabledCounts(0, null) >= 4);
		assertEquals(2, client.querySSOEnabledCounts(1, map("name", "c3t教师")));
		List<NbcUcPerson> students = client.querySSOEnabledList(1, map("name", "c3t学生"), 0, 10);
		assertEquals("[c3tS1, c3tS2]", pids(students));
		assertEquals("3022200", students.get(0).getType());
		assertEquals(1, client.querySSOEnabledList(0, null, 0, 1).size());
	}
}
