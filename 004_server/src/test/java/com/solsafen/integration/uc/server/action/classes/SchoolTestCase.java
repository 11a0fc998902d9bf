/*
 * Runs Struts actions one request at a time and creates school fixtures for the class and course
 * tests. prepare() gives each request a fresh mock request and response and a deferred-close
 * Hibernate session. That session stays open after execute so values read later through get() can
 * still load lazily, and it is closed by the next prepare() or by closeSessions() after the test.
 * Education systems and grades are created through the actions. Teachers and students are inserted
 * by SQL and their ids are collected in created so disableRows() can disable them after each test.
 */
package com.solsafen.integration.uc.server.action.classes;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.sql.DataSource;

import org.hibernate.SessionFactory;
import org.junit.After;
import org.junit.Before;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.orm.hibernate3.SessionFactoryUtils;

import com.opensymphony.xwork2.ActionProxy;
import com.solsafen.integration.uc.server.ActionTestCase;

/** 学制年级班级、学期课程任课测试的公共部分：逐个请求执行 action，建学制、年级、教师、学生 */
public abstract class SchoolTestCase extends ActionTestCase<Object> {

	@Autowired
	protected DataSource dataSource;
	protected JdbcTemplate db;

	@Autowired
	protected SessionFactory sessionFactory;
	/**
	 * True between initDeferredClose and processDeferredClose, so a close happens only after a
	 * session was opened.
	 */
	private boolean open;
	/**
	 * Holds both teacher and student ids, in creation order.
	 */
	private List<String> created = new ArrayList<String>();

	@Before
	public void initDb() {
		db = new JdbcTemplate(dataSource);
	}

	/** 关闭上一请求的 Session（同 web.xml 中 singleSession=false 的 OpenSessionInViewFilter：页面读懒加载属性要用） */
	/** 建的教师、学生用完即置为无效，免得其他测试“全部开通/同步”时遍历到这些不完整的行 */
	@After
	public void disableRows() {
		// Each id is updated in both tables; the statement on the table that does not hold it
		// matches no rows.
		for (String id : created) {
			db.update("update t_uc_user_teacher set NUUT_ENABLE = 0 where NUUT_ID = ?", id);
			db.update("update t_uc_user_student set NUUS_ENABLE = 0 where NUUS_ID = ?", id);
		}
	}

	@After
	public void closeSessions() {
		if (open) {
			// Closes the session kept open by the previous request.
			SessionFactoryUtils.processDeferredClose(sessionFactory);
			open = false;
		}
	}

	/** 以新的请求执行 action，kv 为参数名、值交替；请求的 Session 留到下一请求 */
	protected String run(String uri, String... kv) throws Exception {
		return prepare(uri, kv).execute();
	}

	/** 准备新的请求（未执行），可先改 action 再 execute */
	protected ActionProxy prepare(String uri, String... kv) throws Exception {
		// The previous request's session must be closed before a new one is opened, or sessions
		// would pile up across requests.
		closeSessions();
		SessionFactoryUtils.initDeferredClose(sessionFactory);
		open = true;
		request = new MockHttpServletRequest();
		response = new MockHttpServletResponse();
		// kv alternates name, value; an odd length throws ArrayIndexOutOfBoundsException at kv[i +
		// 1].
		for (int i = 0; i < kv.length; i += 2) {
			request.setParameter(kv[i], kv[i + 1]);
		}
		// Stored in proxy so get() reads this request's value stack.
		return proxy = getActionProxy(uri);
	}

	protected Object get(String expr) {
		// Evaluates an OGNL expression against the last prepared action's stack.
		return proxy.getInvocation().getStack().findValue(expr);
	}

	protected String id() {
		// 32 hex characters.
		return UUID.randomUUID().toString().replace("-", "");
	}

	/** 经 edusys_insertEdusys 添加学制，返回其 id */
	protected String edusys(String name, int length) throws Exception {
		// Type code 2012002 is used for every system created here.
		assertEquals("class_redirect_edusys", run("/classes/edusys_insertEdusys", "insertEduSysVO.edusysName", name,
				"insertEduSysVO.edusysType", "2012002", "insertEduSysVO.edusysLength", "" + length));
		// Found by name, so names must be unique across the database.
		return db.queryForObject("select UE_ID from t_uc_edusys where UE_NAME = ?", String.class, name);
	}

	/** 经 grade_insertGrade 添加年级（同时建 1 班，manager 为年级组长），返回该班 id */
	protected String grade(String edusys, int grade, String manager) throws Exception {
		// An empty manager sends no leader; the dates are fixed, so the grade's semester starts on
		// 2024-09-01.
		assertEquals("class_redirect_grade", run("/classes/grade_insertGrade", "insertGradeVO.eduSysId", edusys, "insertGradeVO.grade", "" + grade,
				"insertGradeVO.managerId", manager, "insertGradeVO.semesterBegin", "2024-09-01", "insertGradeVO.graduationDate", "2027-07-01"));
		// Returns class 1 of the new grade, which the insert also creates.
		return db.queryForObject("select UUC_ID from t_uc_class where UUC_EDUSYS = ? and UUC_GRADE = ? and UUC_CLASS = 1",
				String.class, edusys, grade);
	}

	protected String teacher(String name) {
		String id = id();
		db.update("insert into t_uc_user_teacher (NUUT_ID, NUUT_REALNAME, NUUT_ENABLE, NUUT_SSOSTATE) values (?, ?, 1, 0)", id, name);
		created.add(id);
		return id;
	}

	protected String student(String classId, String name) {
		String id = id();
		db.update("insert into t_uc_user_student (NUUS_ID, NUUS_REALNAME, NUUS_ENABLE, NUUS_SSOSTATE) values (?, ?, 1, 0)", id, name);
		created.add(id);
		// The student number is the first 8 characters of the id; state 1002001 is the starting
		// state that promotion changes.
		db.update("insert into t_uc_user_expand_student (UUES_ID, UUES_NAME, UUES_STUDENTNO, UUES_STATECODE) values (?, ?, ?, '1002001')", id, name, id.substring(0, 8));
		// Enrols the student in classId through an enabled membership row.
		db.update("insert into t_uc_class_students (UCU_ID, UCU_STUDENT, UCU_CLASSID, UCU_ENABLE) values (?, ?, ?, 1)", id(), id, classId);
		return id;
	}

	protected String tag() {
		// e.g. "j1-" plus 10 hex characters, 13 characters in all.
		return "j1-" + id().substring(0, 10);
	}
}
