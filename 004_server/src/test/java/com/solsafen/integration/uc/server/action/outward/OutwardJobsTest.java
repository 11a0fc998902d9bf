/*
 * Runs staff and department actions with the outward switch on, then reads what the hosts
 * registered in StandInHosts and the GitpClient record received. The dept and staff helpers return
 * the ids the actions are run with. The teacher and uid helpers read the saved teacher and its uid
 * back through the business proxy. The hosts keep every event, so the tests note the event count
 * first and inspect only what follows. The SSO refusal test points the biz at its own handler and
 * restores the URL afterwards.
 */
package com.solsafen.integration.uc.server.action.outward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;

import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;
import com.solsafen.niep.client.GitpClient;
import com.solsafen.stub.hosts.StandInHosts;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

/** 开关打开时，人员与单位组织的各步经替身主机收到了什么 */
public class OutwardJobsTest extends OutwardTestCase {

	private NbcUcUserTeacher teacher(String id) {
		return uiInstaffBiz.getBizProxy().getInstaffBiz().findNbcUcUserTeacher(id);
	}

	private String uid(String id) {
		return uiInstaffBiz.getBizProxy().getUidPidBiz().findUidByPid(id).getUupUid();
	}

	/** 开通、禁用、重新开通、修改、删除一名教职工 */
	@Test
	public void staffLifecycle() throws Exception {
		String d1 = dept(u + "D1"), d2 = dept(u + "D2");
		String a = staff(u + "A", d1 + "_d-");
		assertEquals("success", run("/staff/instaff_userOpen", "nuutId", a));
		NbcUcUserTeacher t = teacher(a);
		// The cloud login is the teacher's cloud mail plus @uc.local, and the NEWXT lookups below
		// are keyed by it.
		String uid = uid(a), login = t.getCloudMail() + "@uc.local";
		// 单点登录账号：建立并启用
		String[] sso = StandInHosts.SSO.account(uid);
		assertEquals(t.getNuutAccout(), sso[0]);
		assertEquals("1", sso[2]);
		// 经 NIEP 告知账号与密码
		Map<String, String> niep = StandInHosts.NIEP.getMessages().get(StandInHosts.NIEP.getMessages().size() - 1);
		assertEquals("13800000001&用户名:" + t.getNuutAccout() + "密码:" + sso[1], niep.get("messageBody"));
		// The same body must also be in the latest message GitpClient recorded.
		assertEquals(niep.get("messageBody"), GitpClient.getSentMessages().get(GitpClient.getSentMessages().size() - 1).getMessageBody());
		// JTLC 登记，云平台建用户、加 IMGROUP 服务、加入 D1
		assertEquals(u + "A", StandInHosts.JTLC.user(a).get("name"));
		assertEquals(uid, StandInHosts.JTLC.user(a).get("UID"));
		JSONObject user = StandInHosts.NEWXT.user(login);
		assertEquals(u + "A", user.getString("usernameLast"));
		assertEquals("[\"ALFRESCO\",\"IM\",\"MAIL\",\"IMGROUP\"]", user.getJSONArray("services").toString());
		assertEquals("[\"" + login + "\"]", StandInHosts.NEWXT.org(d1).getJSONArray("members").toString());

		// 禁用：SSO 停用，JTLC 删去，云平台锁定
		run("/staff/instaff_prohibit", "nuutId", a);
		assertEquals("0", StandInHosts.SSO.account(uid)[2]);
		assertNull(StandInHosts.JTLC.user(a));
		assertTrue(StandInHosts.NEWXT.user(login).getBoolean("locked"));
		// 重新开通：新密码经 NIEP 告知
		run("/staff/instaff_userOpen", "nuutId", a);
		// The account is read again because reopening sets a new password, which the message must
		// carry.
		sso = StandInHosts.SSO.account(uid);
		assertEquals("1", sso[2]);
		assertTrue(GitpClient.getSentMessages().get(GitpClient.getSentMessages().size() - 1).getMessageBody()
				.endsWith("用户已经重新开通。用户名:" + sso[0] + ",密码:" + sso[1]));
		assertEquals(u + "A", StandInHosts.JTLC.user(a).get("name"));
		assertTrue(!StandInHosts.NEWXT.user(login).getBoolean("locked"));

		// 修改：改名并换到 D2
		run("/staff/instaff_modify_instaff", fields(u + "A2", "3003001", "ibiv.departmentId", d2, E + "uuetId", a, E + "uuetTelephone", "13800000009", E + "uuetMerrystatuecode", "3001001"));
		assertEquals(u + "A2", StandInHosts.JTLC.user(a).get("name"));
		assertEquals(u + "A2", StandInHosts.NEWXT.user(login).getString("usernameLast"));
		assertEquals("13800000009", StandInHosts.NEWXT.user(login).getString("mobilephone"));
		assertEquals("[]", StandInHosts.NEWXT.org(d1).getJSONArray("members").toString());
		assertEquals("[\"" + login + "\"]", StandInHosts.NEWXT.org(d2).getJSONArray("members").toString());

		// 删除：SSO 停用，云平台删去用户
		run("/staff/instaff_remove_user", "nuutId", a);
		assertEquals("0", StandInHosts.SSO.account(uid)[2]);
		assertNull(StandInHosts.NEWXT.user(login));
	}

	/** 单点登录服务器拒绝开通，且应答正文晚于应答头到达：人员仍未开通，不建 uid */
	@Test
	public void refusedOpenStaysUnopened() throws Exception {
		StandInHosts.register("/" + u + "/ssoserver/SsoOperator", new HttpHandler() {
			@Override
			public void handle(HttpExchange ex) throws IOException {
				// The headers announce five bytes, the length of false, but the body follows 300
				// ms later, so the caller must wait for the full body before it reads the refusal.
				ex.sendResponseHeaders(200, 5);
				try {
					Thread.sleep(300);
				} catch (InterruptedException e) {
				}
				ex.getResponseBody().write("false".getBytes());
				ex.close();
			}
		});
		// The field is set on the unwrapped target because uiInstaffBiz may be a Spring proxy. The
		// finally block restores the base host so later tests use the usual SSO path.
		Object biz = AopTestUtils.getTargetObject(uiInstaffBiz);
		ReflectionTestUtils.setField(biz, "strSsoUrl", host + "/" + u);
		try {
			String a = staff(u + "R", "-");
			run("/staff/instaff_userOpen", "nuutId", a);
			assertEquals(0, teacher(a).getNuutSSOState().intValue());
			assertNull(uiInstaffBiz.getBizProxy().getUidPidBiz().findUidByPid1(a));
		} finally {
			ReflectionTestUtils.setField(biz, "strSsoUrl", host);
		}
	}

	/** 单位组织的新增、修改、删除（云平台），整棵结构推送 */
	@Test
	public void departmentsAndStructurePush() throws Exception {
		String p = dept(u + "P");
		assertEquals(u + "P", StandInHosts.NEWXT.org(p).getString("orgname"));
		assertEquals("success", run("/struct/department_modify", "id", p, "departmentElement.udName", u + "P2", "departmentElement.udNumber", u + "P2"));
		assertEquals(u + "P2", StandInHosts.NEWXT.org(p).getString("orgname"));
		json("/struct/json/department_remove", "id", p);
		assertNull(StandInHosts.NEWXT.org(p));

		// 整棵结构逐个 addOrg，子节点带上级编号
		String q = dept(u + "Q");
		run("/struct/department_add", "departmentElement.udName", u + "Q1", "departmentElement.udNumber", u + "Q1", "pid", q + "_d");
		String q1 = uiInstaffBiz.getUiDepartmentBiz().findDepartmentElementByName(u + "Q1").getUdId();
		// Counting first limits the check to events raised by this push.
		int before = StandInHosts.NEWXT.getEvents().size();
		assertTrue(json("/struct/json/department_tosyste", "id", "root").contains("组织机构同步完成"));
		Map<String, String> parents = new HashMap<String, String>();
		for (String[] e : StandInHosts.NEWXT.getEvents().subList(before, StandInHosts.NEWXT.getEvents().size())) {
			JSONObject o = new JSONObject(e[1]);
			// Each event's organization id maps to method:parent, so the root gives addOrg: with
			// an empty parent, and Q1 gives addOrg: followed by Q's id.
			parents.put(o.getString("corporganizationiid"), e[0] + ":" + o.getString("parentorganizationiid"));
		}
		assertEquals("addOrg:", parents.get(q));
		assertEquals("addOrg:" + q, parents.get(q1));
	}

	/** 所有已开通的教职工重推到云平台 */
	@Test
	public void syncAllOpenedStaff() throws Exception {
		String a = staff(u + "S1", "-"), b = staff(u + "S2", "-");
		run("/staff/instaff_userOpen", "nuutId", a);
		run("/staff/instaff_userOpen", "nuutId", b);
		int before = StandInHosts.NEWXT.getEvents().size();
		json("/staff/json/jsonInstaff_SychAllUser");
		StringBuilder sent = new StringBuilder();
		for (String[] e : StandInHosts.NEWXT.getEvents().subList(before, StandInHosts.NEWXT.getEvents().size())) {
			sent.append(e[0]).append(' ').append(e[1]).append('\n');
		}
		for (String id : new String[] { a, b }) {
			String login = teacher(id).getCloudMail() + "@uc.local";
			// (?s) lets .* cross lines, while [^\n]* keeps the match inside one event line, so the
			// login must appear in an addUser line itself.
			assertTrue(sent.toString(), sent.toString().matches("(?s).*addUser [^\n]*\"loginuserid\":\"" + login + "\".*"));
		}
	}
}
