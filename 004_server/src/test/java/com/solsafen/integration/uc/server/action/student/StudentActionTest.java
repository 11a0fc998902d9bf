/*
 * Integration tests for the student actions in the back-office student_ namespace and the
 * front-office studentManage_ namespace, built on helpers inherited from StudentTestBase. Each
 * test adds its own students and runs actions by name. It then checks the result codes, values
 * read from the action's value stack and database columns read with SQL. photoUpload rebuilds the
 * servlet context on a temporary directory. accounts disables unrelated student rows while the
 * bulk account actions run, and restores them in a finally block.
 */
package com.solsafen.integration.uc.server.action.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Test;
import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletContext;

import com.solsafen.integration.uc.server.biz.ui.sso.UISsoBiz;

/** 学生列表、查看、添加、修改、删除、开关账号、导出（后台 student_ 与前台 studentManage_） */
public class StudentActionTest extends StudentTestBase {

	@Test
	public void backOffice() throws Exception {
		assertEquals("student_add", run("student_readyToAddStudentBaseInfo"));
		String id = add("student", tag + "1", "张三", cls1);
		// The back office returns to the index after adding, while the front office redirects, as
		// frontOffice shows.
		assertEquals("student_index", proxy.getInvocation().getResultCode());
		add("student", tag + "2", "李四", cls2);
		assertEquals(cls1, classOf(id));
		// Adding a student also creates a t_uc_s_source row for it.
		assertEquals(id, col("SELECT USS_STUDENT FROM t_uc_s_source WHERE USS_STUDENT = ?", id));
		// 按班级、按姓名查在读；离校列表
		assertEquals("student_index", run("student_findAllStudentBaseInfo", "stuState", "1002001"));
		assertEquals(1, qr().getResultList().size());
		assertEquals("男", value("qr.resultList[0].uues.uuesSex"));
		// The name fragment 四 plus the tag matches only the second student.
		assertEquals("student_index", run("student_findAllStudentBaseInfo", "stuState", "1002001", "stuGradeClass", "", "stuName", "四" + tag));
		assertEquals(1, qr().getTotalResultsNum());
		// The same action with stuState 1002002 returns the leave list result instead.
		assertEquals("leave_student_index", run("student_findAllStudentBaseInfo", "stuState", "1002002"));
		// 代码换成名称显示，库里仍是代码
		assertEquals("student_detail", run("student_findStudentBaseInfoDetailByStuId", "stuId", id));
		assertEquals("汉族", value("stuBaseInfoVO.nuues.uuesNationcode"));
		assertEquals("9002001", col("SELECT UUES_NATIONCODE FROM t_uc_user_expand_student WHERE UUES_ID = ?", id));
		// 改名、改性别并调到 2 班
		assertEquals("student_update", run("student_readyUpdateStudentBaseInfoByStuId", "stuId", id));
		// The update form gets the birthday as a yyyy-MM-dd string in the invocation context.
		assertEquals("2010-05-06", proxy.getInvocation().getInvocationContext().get("birthday"));
		assertEquals("student_index", run("student_updateStudentBaseInfo", "stuState", "1002001", "stuBaseInfoVO.nuues.uuesId", id,
				"stuBaseInfoVO.nuues.uuesStudentno", tag + "1", "stuBaseInfoVO.nuues.uuesName", "张三丰", "stuBaseInfoVO.nuues.uuesSex", "9001002",
				"stuBaseInfoVO.nuues.uuesNationcode", "9002001", "stuBaseInfoVO.nuues.uuesStatecode", "1002001", "stuBaseInfoVO.nuc.uucId", gc(cls2)));
		// One update changes both the name column and the class link.
		assertEquals("张三丰", col("SELECT UUES_NAME FROM t_uc_user_expand_student WHERE UUES_ID = ?", id));
		assertEquals(cls2, classOf(id));
		// 软删除，不再列出
		assertEquals("student_index", run("student_deleteStudentBaseInfo", "stuId", id, "stuState", "1002001", "stuGradeClass", gc(cls2)));
		assertEquals(0, col("SELECT NUUS_ENABLE FROM t_uc_user_student WHERE NUUS_ID = ?", id));
		assertEquals(1, qr().getResultList().size());
	}

	@Test
	public void frontOffice() throws Exception {
		assertEquals("student_add", run("studentManage_readyToAddStudentBaseInfo"));
		String id = add("studentManage", tag + "1", "王五", cls1);
		assertEquals("student_index_redirect", proxy.getInvocation().getResultCode());
		add("studentManage", tag + "2", "赵六", cls2);
		assertEquals("student_index", run("studentManage_findAllStudentBaseInfo", "stuState", "1002001", "stuGradeClass", gc(cls2)));
		assertEquals("赵六" + tag, value("qr.resultList[0].uues.uuesName"));
		// stuName set to the tag alone matches both added students, hence a total of 2.
		assertEquals("student_index_inscholl", run("studentManage_findStudentBaseInfo4InSchool", "stuState", "1002001", "stuGradeClass", "", "stuName", tag, "inSchoolStatusCode", "1001001"));
		assertEquals(2, qr().getTotalResultsNum());
		assertEquals("student_detail_inscholl", run("studentManage_findStudentBaseInfoDetailByStuId4InScholl", "stuId", id));
		assertEquals("student_detail", run("studentManage_findStudentBaseInfoDetailByStuId", "stuId", id));
		assertEquals("王五" + tag, value("stuBaseInfoVO.nuues.uuesName"));
		assertEquals("student_updateManage", run("studentManage_stuUpdateManage", "stuId", id, "stuState", "1002001"));
		assertEquals("student_update", run("studentManage_readyUpdateStudentBaseInfoByStuId", "stuId", id));
		// An empty class id keeps the student in cls1, as checked below, while the nation code
		// changes to 9002003.
		assertEquals("stuUpdateManage_redirect", run("studentManage_updateStudentBaseInfo", "stuId", id, "stuState", "1002001", "stuBaseInfoVO.nuues.uuesId", id,
				"stuBaseInfoVO.nuues.uuesStudentno", tag + "1", "stuBaseInfoVO.nuues.uuesName", "王五一", "stuBaseInfoVO.nuues.uuesSex", "9001001",
				"stuBaseInfoVO.nuues.uuesNationcode", "9002003", "stuBaseInfoVO.nuues.uuesStatecode", "1002001", "stuBaseInfoVO.nuc.uucId", ""));
		assertEquals("9002003", col("SELECT UUES_NATIONCODE FROM t_uc_user_expand_student WHERE UUES_ID = ?", id));
		assertEquals(cls1, classOf(id));
		// 导出本学制 1 班
		run("studentManage_stuBaseInfoToExcel", "stuState", "1002001");
		assertTrue(response.getContentType(), response.getContentType().contains("excel"));
		Sheet sheet = new HSSFWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheetAt(0);
		// Row 0 is the header and row 1 the only data row, so getLastRowNum is 1.
		assertEquals(1, sheet.getLastRowNum());
		// Each cell of data row 1 is turned into a string and joined. The row shows the updated
		// name, a class label built from the tag, the student number, sex, and the nation as a
		// name rather than a code.
		assertEquals("[1, 王五一, " + tag + "1年1班, " + tag + "1, 男, 回族]", java.util.Arrays.toString(
				java.util.stream.StreamSupport.stream(sheet.getRow(1).spliterator(), false).map(String::valueOf).toArray()));
		assertEquals("student_index", run("studentManage_deleteStudentBaseInfo", "stuId", id, "stuState", "1002001"));
		assertEquals(0, col("SELECT NUUS_ENABLE FROM t_uc_user_student WHERE NUUS_ID = ?", id));
	}

	/** 学号查重：已用的学号为 true（拒绝），自己的学号与未用的学号为 false */
	@Test
	public void studentNumberCheck() throws Exception {
		String id = add("student", tag + "1", "孙七", cls1);
		// An empty stuId excludes no one, so a number held by any student clashes. Both namespaces
		// give the same answers.
		run("student_checkStudentNo", "stuId", "", "stuNo", tag + "1");
		assertEquals("true", response.getContentAsString());
		run("studentManage_checkStudentNo", "stuId", id, "stuNo", tag + "1");
		assertEquals("false", response.getContentAsString());
		run("studentManage_checkStudentNo", "stuId", "", "stuNo", tag + "9");
		assertEquals("false", response.getContentAsString());
		run("studentManage_checkStudentNo", "stuId", id, "stuNo", tag + "9");
		assertEquals("false", response.getContentAsString());
	}

	/** 照片存进站点下 picPath 目录，应答为 picPath 加生成的文件名；picPath 带".."的不存 */
	@Test
	public void photoUpload() throws Exception {
		// The servlet context is rebuilt on a temporary directory so saved files land under it.
		// The picture has three bytes, so the saved file's length shows its content was copied.
		File dir = Files.createTempDirectory("j3pic").toFile();
		File pic = Files.write(File.createTempFile("j3pic", ".png").toPath(), new byte[] { 1, 2, 3 }).toFile();
		servletContext = new MockServletContext("file:" + dir.getAbsolutePath(), new DefaultResourceLoader());
		request.setParameter("picPath", "upload/student/");
		request.setParameter("pictureFileName", "me.png");
		// The picture file is set on the action instance before execute, so no multipart request
		// is needed.
		proxy = getActionProxy("/student/studentManage_loadpic");
		((com.solsafen.integration.uc.server.action.student.front.StudentManageAction) proxy.getAction()).setPicture(pic);
		proxy.execute();
		// The reply starts with picPath, so removing that prefix leaves the generated file name.
		String name = response.getContentAsString().substring("upload/student/".length());
		assertTrue(name, name.endsWith(".png"));
		assertEquals(3, new File(dir, "upload/student/" + name).length());
		// A fresh response keeps the second reply apart from the first.
		response = new MockHttpServletResponse();
		// From the context root this path climbs to dir's parent and names the sibling directory
		// dir plus x. The assert checks that this sibling was never created.
		request.setParameter("picPath", "upload/../../" + dir.getName() + "x/");
		proxy = getActionProxy("/student/studentManage_loadpic");
		((com.solsafen.integration.uc.server.action.student.front.StudentManageAction) proxy.getAction()).setPicture(pic);
		proxy.execute();
		assertFalse(new File(dir.getParentFile(), dir.getName() + "x").exists());
	}

	private Object sso0(String id) {
		// The tests expect 1 here after an account is opened and 2 after it is closed.
		return col("SELECT NUUS_SSOSTATE FROM t_uc_user_student WHERE NUUS_ID = ?", id);
	}

	/** 替身上该生账号（op 6 find 的应答） */
	private String sso(String id) throws Exception {
		// Maps the student id to its SSO uid through t_uc_uid_pid, then passes that uid to the
		// uiSsoBiz bean.
		String uid = (String) col("SELECT UUP_UID FROM t_uc_uid_pid WHERE UUP_PID = ?", id);
		return ((UISsoBiz) applicationContext.getBean("uiSsoBiz")).execute(6, Collections.singletonMap("uid", uid));
	}

	/** 开户先在单点登录服务器建账号（用户名为姓名加生日），关闭后再开为启用原账号 */
	@Test
	public void accounts() throws Exception {
		String a = add("student", tag + "1", "周八", cls1), b = add("studentManage", tag + "2", "吴九", cls2);
		assertEquals("student_index", run("student_stuAccountOpen", "stuId", a, "stuState", "1002001"));
		assertEquals(1, sso0(a));
		// The expected user name is the stored name, which ends with the tag, followed by the
		// birthday 2010-05-06 without dashes.
		assertTrue(sso(a), sso(a).contains("\"userName\":\"周八" + tag + "20100506\"") && sso(a).contains("\"enable\":1"));
		// Closing through the front office with stuState 1002002 also sets UUP_ENABLE to 0 on the
		// uid mapping.
		assertEquals("leave_student_index", run("studentManage_stuAccountClose", "stuId", a, "stuState", "1002002"));
		assertEquals(2, sso0(a));
		assertEquals(0, col("SELECT UUP_ENABLE FROM t_uc_uid_pid WHERE UUP_PID = ?", a));
		assertTrue(sso(a), sso(a).contains("\"enable\":0"));
		// 全部开关账号处理库里每个学生；别的测试留下的无账号状态或无扩展信息的学生行先停用，测完恢复
		java.util.List<String> others = db.queryForList("SELECT NUUS_ID FROM t_uc_user_student s WHERE NUUS_ENABLE = 1 AND (NUUS_SSOSTATE IS NULL"
				+ " OR NOT EXISTS (SELECT 1 FROM t_uc_user_expand_student e WHERE e.UUES_ID = s.NUUS_ID))", String.class);
		// Only rows that are still enabled are collected, so restoring them to 1 afterwards
		// enables nothing that was disabled before.
		setEnable(others, 0);
		try {
			assertEquals("student_index", run("studentManage_accountAllOpen", "stuState", "1002001"));
			for (String id : new String[] { a, b }) {
				assertEquals(1, sso0(id));
				assertTrue(sso(id), sso(id).contains("\"enable\":1"));
			}
			// Reopening keeps a single uid row for the student rather than adding a second one.
			assertEquals(1L, col("SELECT COUNT(*) FROM t_uc_uid_pid WHERE UUP_PID = ?", a));
			assertEquals("student_index", run("student_accountAllprohibit", "stuState", "1002001"));
			for (String id : new String[] { a, b }) {
				assertEquals(2, sso0(id));
				assertTrue(sso(id), sso(id).contains("\"enable\":0"));
			}
		} finally {
			// Runs even when an assert fails, so later tests see the original rows.
			setEnable(others, 1);
		}
	}

	private void setEnable(java.util.List<String> ids, int enable) {
		for (String id : ids) {
			// One update per id; an empty list changes nothing.
			db.update("UPDATE t_uc_user_student SET NUUS_ENABLE = ? WHERE NUUS_ID = ?", enable, id);
		}
	}
}
