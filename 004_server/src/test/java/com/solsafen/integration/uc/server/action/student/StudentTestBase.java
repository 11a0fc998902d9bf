/*
 * Integration-test fixture for the /student/ actions: once per class it starts the local SSO host,
 * before each test it seeds dictionary codes and a fresh school system with two classes, and tests
 * then call actions through run or add and check the outcome via the value stack (qr, value) or
 * direct SQL (classOf, stateOf).
 */
package com.solsafen.integration.uc.server.action.student;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.BeforeClass;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletResponse;

import com.solsafen.integration.uc.server.ActionTestCase;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.stub.hosts.StandInHosts;

/** 学生测试的公共部分：SSO 替身、一个学制两个班、经 action 添加学生、读值栈与库 */
public abstract class StudentTestBase extends ActionTestCase<Object> {

	protected JdbcTemplate db;
	protected String tag, edusys, cls1, cls2;

	@BeforeClass
	public static void ssoStandIn() throws Exception {
		// UC.STRSSOURL 指向本机 18080；端口已被别的替身进程占用时就用那个
		try {
			StandInHosts.start(18080);
		} catch (java.net.BindException e) {
		}
	}

	/** 一个学制下一年级的 1、2 两个班 */
	@Before
	public void classes() {
		// Uses the same dataSource bean as the actions, so rows they write are visible to these
		// queries; INSERT IGNORE keeps dictionary rows left by earlier runs instead of failing on
		// duplicate keys.
		db = new JdbcTemplate((DataSource) applicationContext.getBean("dataSource"));
		// 字典里没有的代码：就读方式、亲属关系、去向、一种离校的异动类型
		db.update("INSERT IGNORE INTO t_uc_diction (UD_DICTID, UD_DICTTYPE, UD_TYPENAME, UD_DICTCODE, UD_DICTNAME) VALUES (1001001, 1001, '就读方式', 1, '走读'),"
				+ " (3015001, 3015, '亲属关系', 1, '父亲'), (1007001, 1007, '去向', 1, '本市'), (8103006, 8103, '学籍异动类型', 6, '转出')");
		// Per-test prefix from base-36 nanoTime, e.g. a nanoTime of 36 gives tag "j310", school
		// system "j310e" and classes "j310c1", "j310c2"; add also appends it to student names.
		tag = "j3" + Long.toString(System.nanoTime(), 36);
		edusys = tag + "e";
		cls1 = tag + "c1";
		cls2 = tag + "c2";
		db.update("INSERT INTO t_uc_edusys (UE_ID, UE_NAME, UE_ENABLE) VALUES (?, ?, 1)", edusys, tag);
		db.update("INSERT INTO t_uc_class (UUC_ID, UUC_EDUSYS, UUC_GRADE, UUC_CLASS, UUC_ENABLE) VALUES (?, ?, 1, 1, 1), (?, ?, 1, 2, 1)", cls1, edusys, cls2, edusys);
	}

	/** 执行 /student/ 下的 action；未给 stuGradeClass 时按 1 班查，列表只含本测试的学生 */
	protected String run(String uri, String... params) throws Exception {
		// Parameters and response are reset on every call; params are name/value pairs applied
		// after the default, so a stuGradeClass pair replaces it, and an odd count throws
		// ArrayIndexOutOfBoundsException.
		request.removeAllParameters();
		response = new MockHttpServletResponse();
		request.setParameter("stuGradeClass", gc(cls1));
		for (int i = 0; i < params.length; i += 2) {
			request.setParameter(params[i], params[i + 1]);
		}
		return execute("/student/" + uri);
	}

	/**
	 * e.g. school system "j310e" with class "j310c1" gives "j310e_class_j310c1".
	 */
	protected String gc(String cls) {
		return edusys + "_class_" + cls;
	}

	/** 经 action 添加一名在读学生（男、汉族，姓名后缀 tag），返回其 id */
	protected String add(String act, String no, String name, String cls) throws Exception {
		run(act + "_addStudentBaseInfo", "stuState", "1002001", "stuBaseInfoVO.uues.uuesStudentno", no,
				"stuBaseInfoVO.uues.uuesName", name + tag, "stuBaseInfoVO.uues.uuesSex", "9001001",
				"stuBaseInfoVO.uues.uuesNationcode", "9002001", "stuBaseInfoVO.uues.uuesBirthday", "2010-05-06",
				"stuBaseInfoVO.uues.uuesColoncode", "", "stuBaseInfoVO.uues.uuesInschoolstatuscode", "1001001",
				"stuBaseInfoVO.uues.uuesStatecode", "1002001", "stuBaseInfoVO.nuc.uucId", gc(cls));
		// The new id is found by student number, so no must match exactly one row; Spring's
		// queryForObject throws when no row or several rows match.
		return db.queryForObject("SELECT UUES_ID FROM t_uc_user_expand_student WHERE UUES_STUDENTNO = ?", String.class, no);
	}

	protected QueryResults qr() {
		return (QueryResults) proxy.getInvocation().getStack().findValue("qr");
	}

	protected Object value(String expr) {
		return proxy.getInvocation().getStack().findValue(expr);
	}

	protected Object col(String sql, String id) {
		// Same one-row rule: a missing row throws rather than returning null.
		return db.queryForObject(sql, Object.class, id);
	}

	protected Object classOf(String id) {
		return col("SELECT UCU_CLASSID FROM t_uc_class_students WHERE UCU_STUDENT = ?", id);
	}

	protected Object stateOf(String id) {
		return col("SELECT UUES_STATECODE FROM t_uc_user_expand_student WHERE UUES_ID = ?", id);
	}
}
