/*
 * Checks the teacher, class and student log searches of LogAction against rows the setup inserts
 * straight into the log tables. The tests go through rows, which runs an action and asserts its
 * result and JSP. It then scans that JSP's static includes for a UTF-8 page encoding and returns
 * the list from either getQr or getQueryResults. Searching by the random key as a name means only
 * this instance's teacher, student and class are counted.
 */
package com.solsafen.integration.uc.server.action.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import com.solsafen.integration.uc.server.ActionTestCase;
import com.solsafen.integration.uc.server.biz.ui.log.model.ClassLogVO;
import com.solsafen.integration.uc.server.biz.ui.log.model.TeacherLogVO;

/** 教师、班级、学生日志（日志行按 LogBiz 写入的样子插入） */
public class LogActionTest extends ActionTestCase<LogAction> {

	@Autowired
	private DataSource dataSource;
	/**
	 * All ids and names carry this key, so a name search for it finds exactly the one teacher and
	 * the one student inserted here.
	 */
	private final String key = "j4" + UUID.randomUUID().toString().substring(0, 8);

	/** 教师 T、学生 S 在学制 key 的 97 年级 97 班；教师、班级、学生日志各两行 */
	@Before
	public void logs() {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		jdbc.update("INSERT INTO t_uc_edusys (UE_ID, UE_NAME, UE_LENGTH, UE_ENABLE) VALUES (?, ?, 6, 1)", key, key);
		jdbc.update("INSERT INTO t_uc_class (UUC_ID, UUC_EDUSYS, UUC_GRADE, UUC_CLASS, UUC_CLASSNAME, UUC_ENABLE) VALUES (?, ?, 97, 97, '97班', 1)", key, key);
		jdbc.update("INSERT INTO t_uc_user_teacher (NUUT_ID, NUUT_REALNAME, NUUT_ENABLE, NUUT_SSOSTATE) VALUES (?, ?, 1, 0)", key + "T", key + "师");
		jdbc.update("INSERT INTO t_uc_user_expand_teacher (UUET_ID, UUET_NAME, UUET_SEXCODE, UUET_POSTSTATE) VALUES (?, ?, '9001001', '3003001')", key + "T", key + "师");
		jdbc.update("INSERT INTO t_uc_user_student (NUUS_ID, NUUS_REALNAME, NUUS_ENABLE, NUUS_SSOSTATE) VALUES (?, ?, 1, 0)", key + "S", key + "生");
		jdbc.update("INSERT INTO t_uc_user_expand_student (UUES_ID, UUES_NAME, UUES_SEX, UUES_STATECODE) VALUES (?, ?, '9001001', '1002001')", key + "S", key + "生");
		jdbc.update("INSERT INTO t_uc_class_students (UCU_ID, UCU_STUDENT, UCU_CLASSID, UCU_ENABLE) VALUES (?, ?, ?, 1)", key + "S", key + "S", key);
		for (int i = 1; i <= 2; i++) {
			// The loop writes two rows to each of the teacher, class and student log tables, which
			// is where the expected counts of 2 come from.
			jdbc.update("INSERT INTO t_uc_class_teachers_log (UCM_ID, UCM_TEACHER, UCM_CLASSID, UCM_CLASS, UCM_GRADE, UCM_CREATETIME, UCM_OPERATOR_IP) VALUES (?, ?, ?, 97, 97, NOW(), '127.0.0.1')", key + "t" + i, key + "T", key);
			jdbc.update("INSERT INTO t_uc_class_log (UUC_ID, UUC_CLASSID, UUC_EDUSYS, UUC_GRADE, UUC_CLASS, UUC_CLASSNAME, UUC_CREATETIME) VALUES (?, ?, ?, 97, 97, '97班', NOW())", key + "c" + i, key, key);
			jdbc.update("INSERT INTO t_uc_s_beadroll_log (USB_ID, USB_STUDENT, USB_CLASSID, USB_CLASS, USB_GRADE, USB_CREATETIME) VALUES (?, ?, ?, 97, 97, NOW())", key + "s" + i, key + "S", key);
		}
	}

	private static String page(String name) throws Exception {
		// The path is relative, so the test must run with the module directory as its working
		// directory.
		return new String(Files.readAllBytes(new File("src/main/webapp/WEB-INF/jsp/log/" + name).toPath()), StandardCharsets.UTF_8);
	}

	/** 结果页静态引入的日志表（中文表头）须自己声明 UTF-8，否则按 ISO-8859-1 读入，表头成乱码 */
	private List<?> rows(String uri, String result, boolean qr) throws Exception {
		assertEquals(result, execute(uri));
		assertEquals("/WEB-INF/jsp/log/" + result + ".jsp", response.getForwardedUrl());
		// Only includes of the form include file="name.jspf", with a word-character name, are
		// found; a JSP without such includes passes with no check.
		Matcher m = Pattern.compile("include file=\"(\\w+\\.jspf)\"").matcher(page(result + ".jsp"));
		while (m.find()) {
			assertTrue(m.group(1), page(m.group(1)).contains("pageEncoding=\"UTF-8\""));
		}
		// Which list holds the result differs by action, so the caller chooses: true reads getQr
		// and false reads getQueryResults.
		return (qr ? action().getQr() : action().getQueryResults()).getResultList();
	}

	/** 按姓名查到教师，再看他的两行日志 */
	@Test
	public void teacherLog() throws Exception {
		request.setParameter("strName", key);
		request.setParameter("strDepartmentId", "");
		assertEquals(1, rows("/log/log_teaLog", "tsuccess", true).size());
		request.setParameter("nuutId", key + "T");
		List<?> logs = rows("/log/log_findTeacheretails", "tdetail", true);
		assertEquals(2, logs.size());
		assertEquals(key + "师", ((TeacherLogVO) logs.get(0)).getTeacherName());
	}

	/** 首页；班级日志按树节点 id（学制_class_班级）；该班的教师与学生日志 */
	@Test
	public void classLog() throws Exception {
		assertEquals("csuccess", execute("/log/log_index"));
		// The id is built from the edu system, then _class_, then the class id; here both parts
		// are the key.
		request.setParameter("id", key + "_class_" + key);
		String classes = "";
		for (Object log : rows("/log/log_classLog", "cdetail", false)) {
			// A trailing comma after each id lets contains match the whole class id rather than a
			// longer id that starts with it.
			classes += ((ClassLogVO) log).getUucClassId() + ",";
		}
		assertTrue(classes, classes.contains(key + ","));
		request.setParameter("uucClassId", key);
		request.setParameter("uucClass", "97");
		request.setParameter("uucGrade", "97");
		assertEquals(2, rows("/log/log_findClassDetails", "cstDetail", false).size());
		// Besides the list returned above, getQr also holds two rows, one per log row inserted for
		// this class.
		assertEquals(2, action().getQr().getResultList().size());
	}

	/** 按姓名查到在校学生，再看其日志；姓名取自日志行 */
	@Test
	public void studentLog() throws Exception {
		request.setParameter("stuName", key);
		assertEquals(1, rows("/log/log_stuLog", "ssuccess", true).size());
		request.setParameter("uucStudentId", key + "S");
		assertEquals(2, rows("/log/log_findStuDetails", "sdetail", false).size());
		assertEquals(key + "生", action().getStuName());
	}
}
