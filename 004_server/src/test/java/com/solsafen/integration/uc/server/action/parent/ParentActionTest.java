/*
 * Tests listing, opening and cancelling parent accounts through parent_list and the ajaxParent_
 * JSON actions, with the SSO server run by StandInHosts. Each test's @Before inserts its own
 * edusys, class, two students and their parents, with every id built from a random key so that
 * runs do not collide. ssoState reads the SSO host's account together with the parent's
 * NUUP_SSOSTATE, so each assertion checks that both sides changed together.
 */
package com.solsafen.integration.uc.server.action.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.UUID;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import com.solsafen.integration.uc.server.ActionTestCase;
import com.solsafen.integration.uc.server.biz.ui.parent.model.ParentAccountVO;
import com.solsafen.integration.uc.server.biz.ui.sso.UISsoBiz;
import com.solsafen.stub.hosts.StandInHosts;

/** 家长账号列表，按所选学生或整个学制/年级/班级开通、取消（单点登录服务器为替身） */
public class ParentActionTest extends ActionTestCase<Object> {

	@Autowired
	private DataSource dataSource;
	@Autowired
	private UISsoBiz uiSsoBiz;
	private JdbcTemplate jdbc;
	/**
	 * All inserted ids derive from this: the student is key + "a", its parent key + "ap", its
	 * student number key + "ano".
	 */
	private final String key = "j4" + UUID.randomUUID().toString().substring(0, 8);

	/** 一个学制、三年级一个班、两名在校学生 a、b，各有一位家长 */
	@Before
	public void classWithStudents() throws Exception {
		// The SSO address is set on the bean directly because the context, and the beans that read
		// properties, already exist.
		uiSsoBiz.setSsoUrl("127.0.0.1:" + StandInHosts.start(18080));
		jdbc = new JdbcTemplate(dataSource);
		jdbc.update("INSERT INTO t_uc_edusys (UE_ID, UE_NAME, UE_LENGTH, UE_ENABLE) VALUES (?, ?, 6, 1)", key, key);
		// The class is in grade 3, which is why the login name expected in openAndCancelSelected
		// is the student number.
		jdbc.update("INSERT INTO t_uc_class (UUC_ID, UUC_EDUSYS, UUC_GRADE, UUC_CLASS, UUC_CLASSNAME, UUC_ENABLE) VALUES (?, ?, 3, 1, ?, 1)", key, key, key);
		for (String s : new String[] { "a", "b" }) {
			String sid = key + s;
			jdbc.update("INSERT INTO t_uc_user_student (NUUS_ID, NUUS_REALNAME, NUUS_ENABLE, NUUS_SSOSTATE) VALUES (?, ?, 1, 0)", sid, sid);
			jdbc.update("INSERT INTO t_uc_user_expand_student (UUES_ID, UUES_NAME, UUES_STUDENTNO, UUES_STATECODE) VALUES (?, ?, ?, '1002001')", sid, sid, sid + "no");
			jdbc.update("INSERT INTO t_uc_class_students (UCU_ID, UCU_STUDENT, UCU_CLASSID, UCU_ENABLE) VALUES (?, ?, ?, 1)", sid, sid, key);
			// Parent ids are the student id plus "p"; ssoState relies on this to find the parent
			// row.
			jdbc.update("INSERT INTO t_uc_user_parent (NUUP_ID, NUUP_REALNAME, NUUP_SSOSTATE) VALUES (?, ?, 0)", sid + "p", sid + "p");
			jdbc.update("INSERT INTO t_uc_familymember (UFM_ID, UFM_S, UFM_P, UFM_ENABLE) VALUES (?, ?, ?, 1)", sid, sid, sid + "p");
		}
	}

	private List<ParentAccountVO> list(String param, String value) throws Exception {
		// Parameters are cleared first so that a filter from an earlier call does not carry over;
		// the action's list may be null, as the last test shows.
		request.removeAllParameters();
		request.setParameter(param, value);
		assertEquals("success", execute("/parent/parent_list"));
		return ((ParentAction) action()).getParentAccountVOList();
	}

	/** 按学生 id 排好的家长登录名 */
	private String accounts(List<ParentAccountVO> list) {
		// Sorting by student id puts a at index 0 and b at index 1; the list needs at least two
		// entries, and an unopened parent's account prints as "null".
		java.util.Collections.sort(list, new java.util.Comparator<ParentAccountVO>() {
			public int compare(ParentAccountVO x, ParentAccountVO y) {
				return x.getSid().compareTo(y.getSid());
			}
		});
		return list.get(0).getPaccount() + "," + list.get(1).getPaccount();
	}

	private String json(String method, String requestData) throws Exception {
		request.removeAllParameters();
		request.setParameter("requestData", requestData);
		// A fresh response per call makes the returned content hold only this call's body; the
		// action's result name is ignored.
		response = new org.springframework.mock.web.MockHttpServletResponse();
		execute("/parent/json/ajaxParent_" + method);
		return response.getContentAsString();
	}

	private String ssoState(String sid) {
		// queryForObject needs exactly one "P" uid for the student, so a second uid created on
		// reopening would make this throw.
		String uid = jdbc.queryForObject("SELECT UUP_UID FROM t_uc_uid_pid WHERE UUP_PID = ? AND UUP_UID LIKE 'P%'", String.class, sid);
		String[] account = StandInHosts.SSO.account(uid);
		// Result has the form "login:ssoState:dbState", for example key + "ano:1:1" after opening,
		// or key + "ano:0:0" after cancelling.
		return account[0] + ":" + account[2] + ":" + jdbc.queryForObject("SELECT NUUP_SSOSTATE FROM t_uc_user_parent WHERE NUUP_ID = ?", Integer.class, sid + "p");
	}

	/** 列出班级的家长账号，为 a 开通再取消；登录名是学号（二年级以上） */
	@Test
	public void openAndCancelSelected() throws Exception {
		assertEquals("null,null", accounts(list("classId", key)));
		// The success flag is checked in its escaped form here, whereas the TimeAccount calls
		// below check it unescaped.
		assertTrue(json("openAccount", "{\"sids\":[\"" + key + "a\"]}").contains("\\\"success\\\":true"));
		assertEquals(key + "ano:1:1", ssoState(key + "a"));
		assertEquals(key + "ano,null", accounts(list("classId", key)));
		assertTrue(json("cancelAccount", "{\"sids\":[\"" + key + "a\"]}").contains("\\\"success\\\":true"));
		assertEquals(key + "ano:0:0", ssoState(key + "a"));
		// 再开通用已有的 P 账号
		json("openAccount", "{\"sids\":[\"" + key + "a\"]}");
		assertEquals(key + "ano:1:1", ssoState(key + "a"));
		// 不在班级的学生：登录名取证件号；uid 只换学生 id 的首字母
		String sid = key + "j";
		jdbc.update("INSERT INTO t_uc_user_student (NUUS_ID, NUUS_REALNAME, NUUS_ENABLE, NUUS_SSOSTATE) VALUES (?, ?, 1, 0)", sid, sid);
		jdbc.update("INSERT INTO t_uc_user_expand_student (UUES_ID, UUES_NAME, UUES_CARDSORTCODE, UUES_STATECODE) VALUES (?, ?, ?, '1002001')", sid, sid, sid + "card");
		jdbc.update("INSERT INTO t_uc_user_parent (NUUP_ID, NUUP_REALNAME, NUUP_SSOSTATE) VALUES (?, ?, 0)", sid + "p", sid + "p");
		jdbc.update("INSERT INTO t_uc_familymember (UFM_ID, UFM_S, UFM_P, UFM_ENABLE) VALUES (?, ?, ?, 1)", sid, sid, sid + "p");
		assertTrue(json("openAccount", "{\"sids\":[\"" + sid + "\"]}").contains("\\\"success\\\":true"));
		assertEquals(sid + "card:1:1", ssoState(sid));
		// The uid is "P" plus the student id without its first character, so "j4…j" becomes
		// "P4…j"; exactly one such row must exist.
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM t_uc_uid_pid WHERE UUP_UID = ?", Integer.class, "P" + sid.substring(1)).intValue());
	}

	/** 按学制、按年级开通与取消整批；未选任何条件时不查询 */
	@Test
	public void openAndCancelWholeEdusysOrGrade() throws Exception {
		// An edusysId with gradeNum 0 and an empty classId opens every student of the edusys, so
		// both a and b appear.
		assertTrue(json("openTimeAccount", "{\"edusysId\":\"" + key + "\",\"gradeNum\":0,\"classId\":\"\"}").contains("\"success\":true"));
		assertEquals(key + "bno:1:1", ssoState(key + "b"));
		assertEquals(key + "ano," + key + "bno", accounts(list("edusysId", key)));
		// gradeNum 3 matches the only class, so this cancels both students.
		assertTrue(json("cancelTimeAccount", "{\"edusysId\":\"" + key + "\",\"gradeNum\":3,\"classId\":\"\"}").contains("\"success\":true"));
		assertEquals(key + "ano:0:0", ssoState(key + "a"));
		assertEquals(key + "bno:0:0", ssoState(key + "b"));
		// With only an empty classId, the list stays null because no query runs.
		assertNull(list("classId", ""));
		// The class id key + "x" does not exist, so the call answers success false.
		assertTrue(json("openTimeAccount", "{\"edusysId\":\"\",\"gradeNum\":0,\"classId\":\"" + key + "x\"}").contains("\"success\":false"));
	}
}
