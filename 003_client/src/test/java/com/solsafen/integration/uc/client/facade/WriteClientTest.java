/*
 * Exercises ExpClient writes and reads them back: class create, update and delete, class-teacher
 * links, department create, rename and delete, department members, custom SQL with a raw
 * connection, and loadFile. Each write test confirms its change with a query call.
 */
package com.solsafen.integration.uc.client.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.solsafen.integration.uc.client.service.BusinessException;
import com.solsafen.integration.uc.client.vo.NbcUcClass;
import com.solsafen.integration.uc.client.vo.NbcUcStudent;
import com.solsafen.integration.uc.client.vo.NbcUcTeacher;
import com.solsafen.integration.uc.client.vo.VO;

/**
 * 班级增改删、班级老师、部门增改删、部门人员、自定义SQL与连接、载入文件
 */
public class WriteClientTest {

	private final ExpClient client = new ExpClient();

	@BeforeClass
	public static void data() throws Exception {
		ClientFixture.load();
	}

	/**
	 * Builds a String map from alternating keys and values; an odd count throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static Map<String, String> map(String... kv) {
		Map<String, String> m = new HashMap<String, String>();
		for (int i = 0; i < kv.length; i += 2) {
			m.put(kv[i], kv[i + 1]);
		}
		return m;
	}

	@Test
	public void createUpdateDeleteClass() {
		NbcUcClass c = new NbcUcClass();
		c.setEdusysId("c3tE2");
		c.setGradeNum(95);
		c.setClassNum(1);
		c.setClassName("c3t新班");
		// Mode 1 inserts and returns 1; the read below uses c.getId(), so the insert must store
		// the new id in c.
		assertEquals(1, client.updateClass(1, c));
		assertEquals("c3t新班", client.queryClass(1, map("classId", c.getId())).getClassName());

		c.setClassName("c3t改名班");
		c.setClassNum(2);
		c.setCreateTime(new Date());
		assertEquals(1, client.updateClass(2, c));
		// Grade and class numbers are passed as strings here.
		NbcUcClass read = client.queryClass(3, map("gradeNum", "95", "classNum", "2"));
		assertEquals("c3t改名班", read.getClassName());

		// Mode 3 takes the id alone; the class then reads back as null.
		assertEquals(1, client.updateClass(3, c.getId()));
		assertNull(client.queryClass(1, map("classId", c.getId())));
	}

	@Test
	public void updateClassRejectsWrongObject() {
		try {
			// Mode 1 with a String instead of an NbcUcClass must throw BusinessException.
			client.updateClass(1, "c3tC1");
			fail();
		} catch (BusinessException e) {
		}
	}

	@Test
	public void linkAndUnlinkClassTeacher() {
		// 参数顺序：老师、任职类型、班级
		assertEquals(1, client.updateClassTeacher(1, "c3tT9", "3022102", "c3tC8"));
		assertEquals("c3tC8", client.queryClass(2, map("teacherId", "c3tT9", "typeCode", "3022102")).getId());
		// 改任：该班该类型的任职改为另一位老师，再改回
		assertEquals(1, client.updateClassTeacher(2, "c3tT1", "3022102", "c3tC8"));
		assertNull(client.queryClass(2, map("teacherId", "c3tT9", "typeCode", "3022102")));
		assertEquals(1, client.updateClassTeacher(2, "c3tT9", "3022102", "c3tC8"));
		// Mode 3 takes only the teacher and drops that teacher's link.
		assertEquals(1, client.updateClassTeacher(3, "c3tT9"));
		assertNull(client.queryClass(2, map("teacherId", "c3tT9", "typeCode", "3022102")));
	}

	@Test
	public void createRenameDeleteDepartment() {
		// Mode 1 takes a name and a parent id and returns the new id; the parent then shows one
		// child.
		String id = client.updateDepartment(1, "c3t新部门", "c3tD4");
		assertEquals("c3t新部门", client.queryDepartment(1, id).getName());
		assertTrue(client.queryDepartTree("n|c3tD4", 0).size() == 1);
		client.updateDepartment(2, id, "c3t新部门二");
		assertEquals("c3t新部门二", client.queryDepartment(1, id).getName());
		client.updateDepartment(3, id);
		assertNull(client.queryDepartment(1, id));
	}

	@Test
	public void departmentWithChildrenIsNotDeleted() {
		// Deleting a department that has children returns "-2" and leaves the department in place.
		assertEquals("-2", client.updateDepartment(3, "c3tD1"));
		assertEquals("c3t教务处", client.queryDepartment(1, "c3tD1").getName());
	}

	@Test
	public void addModifyDeleteDepartmentUser() {
		NbcUcTeacher t = new NbcUcTeacher();
		t.setName("c3t新人");
		t.setDepId("c3tD4");
		t.setTelephone("13600000001");
		// Mode 1 returns the new pid and creates an account whose uid maps back to it.
		String pid = client.updateDepartmentUser(1, t);
		List<NbcUcTeacher> members = client.queryTeacherByDepart("c3tD4");
		assertEquals(1, members.size());
		assertEquals(pid, members.get(0).getPid());
		assertEquals(pid, client.queryUidPid(1, members.get(0).getUid()));
		// After a member is added, a department with id undefinedepid named 未分配 must exist.
		assertEquals("未分配", client.queryDepartment(1, "undefinedepid").getName());

		t.setPid(pid);
		t.setName("c3t新人二");
		client.updateDepartmentUser(2, t);
		assertEquals("c3t新人二", client.queryTeacher(1, pid).getName());
		// The telephone survives the rename because t still carries it.
		assertEquals("13600000001", client.queryTeacher(1, pid).getTelephone());

		client.updateDepartmentUser(3, t);
		assertTrue(client.queryTeacherByDepart("c3tD4").isEmpty());

		NbcUcTeacher t2 = new NbcUcTeacher();
		t2.setName("c3t新人三");
		t2.setDepId("c3tD4");
		t2.setPid(client.updateDepartmentUser(1, t2));
		// deleteDepUser removes a list of teachers in one call.
		client.deleteDepUser(Arrays.asList(t2));
		assertTrue(client.queryTeacherByDepart("c3tD4").isEmpty());
	}

	@Test
	public void customSqlAndConnection() throws Exception {
		assertEquals(1, client.excuteUpdate("UPDATE t_uc_user_expand_student SET UUES_NOTE=? WHERE UUES_ID=?", "c3t备注", "c3tS3"));
		List<VO> list = client.excuteQuery("SELECT UUES_ID pid,UUES_NAME name FROM t_uc_user_expand_student WHERE UUES_NOTE=?",
				NbcUcStudent.class, "c3t备注");
		assertEquals(1, list.size());
		assertEquals("c3t学生丙", ((NbcUcStudent) list.get(0)).getName());
		Connection conn = client.ConnectionInstance();
		// ConnectionInstance returns an open connection that the caller must close.
		assertTrue(conn.isValid(2));
		conn.close();
		try {
			// This statement on t_uc_nationcode must be refused with BusinessException.
			client.excuteUpdate("DELETE FROM t_uc_nationcode");
			fail();
		} catch (BusinessException e) {
		}
	}

	@Test
	public void loadFile() {
		// Backslashes are turned into slashes so the path check holds with either file separator.
		assertEquals("conf/a.txt", client.loadFile("conf/a.txt").getPath().replace('\\', '/'));
		try {
			// The text "null" must be rejected with BusinessException.
			client.loadFile("null");
			fail();
		} catch (BusinessException e) {
		}
	}
}
