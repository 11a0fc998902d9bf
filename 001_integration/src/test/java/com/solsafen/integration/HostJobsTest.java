/*
 * Runs each integration class against the HTTP hosts that StandInHosts serves on port 18181. Each
 * test then checks either the returned values or what a host recorded (messagesOf, getSent).
 * hosts() runs once before all tests and registers four users, t001 to t004, on both the open
 * platform and the IM host. Host state is shared and test order is not fixed. Tests that read
 * recorded messages therefore use recipients no other test writes to, or compare against a count
 * taken before their calls.
 */
package com.solsafen.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.junit.BeforeClass;
import org.junit.Test;

import com.solsafen.integration.im.WebservicesLocator;
import com.solsafen.integration.im.WebservicesSoap;
import com.solsafen.integration.im.WebservicesSoapProxy;
import com.solsafen.integration.im.support.ImSupport;
import com.solsafen.integration.openplatform.enums.AppName;
import com.solsafen.integration.openplatform.message.MessageAccessor;
import com.solsafen.integration.openplatform.message.support.MessageAccessorSupport;
import com.solsafen.integration.openplatform.person.PersonAccessor;
import com.solsafen.integration.openplatform.person.support.PersonAccessorSupport;
import com.solsafen.integration.openplatform.portal.PortalAccessor;
import com.solsafen.integration.openplatform.portal.support.FunctionUtils;
import com.solsafen.integration.openplatform.portal.support.PortalAccessorSupport;
import com.solsafen.integration.openplatform.support.OpenPlatformAccessorSupport;
import com.solsafen.integration.openplatform.support.Poster;
import com.solsafen.integration.sms.moderm.support.SmsModermSupport;
import com.solsafen.integration.sso.support.SsoOperatorAccessorSupport;
import com.solsafen.integration.sso.support.SsoOperatorParamWrapperImpl;
import com.solsafen.stub.hosts.StandInHosts;

/**
 * 开放平台、门户、IM、HTTP 短信与单点登录的各项工作，经本库的类打到本机替身主机（测试配置：18181 端口）。
 */
public class HostJobsTest {

	/**
	 * userkey for the direct IM calls; an empty key is expected to fail with a RemoteException
	 * naming userkey.
	 */
	private static final String KEY = "uc-nbc-key";

	@BeforeClass
	public static void hosts() throws Exception {
		StandInHosts.start(18181);
		// Each row holds uid, personid, name and mobile. The IM password is "pw-" plus the uid,
		// which checkUser relies on below.
		String[][] people = { { "t001", "p001", "张老师", "13800000001" }, { "t002", "p002", "李老师", "13800000002" },
				{ "t003", "p003", "王老师", "13800000003" }, { "t004", "p004", "赵老师", "13800000004" } };
		for (String[] p : people) {
			StandInHosts.OPEN_PLATFORM.addUser(p[0], "personid", p[1], "uname", p[2], "mobile", p[3], "sex", "1", "schoolid", "s1", "email", p[0] + "@school.cn");
			StandInHosts.IM.addUser(p[0], "pw-" + p[0], p[2]);
		}
	}

	/**
	 * Builds a request from a dynamic proxy. getParameter("sessionid") gives the session id, and
	 * any other parameter gives null. getRequestURI gives uri, getContextPath gives "/app", and
	 * every other method gives null.
	 */
	private static HttpServletRequest request(final String sessionid, final String uri) {
		return (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(), new Class<?>[] { HttpServletRequest.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method m, Object[] args) {
						if (m.getName().equals("getParameter")) {
							return "sessionid".equals(args[0]) ? sessionid : null;
						}
						return m.getName().equals("getRequestURI") ? uri : m.getName().equals("getContextPath") ? "/app" : null;
					}
				});
	}

	@Test
	public void currentUidFromRequest() throws Exception {
		OpenPlatformAccessorSupport accessor = new OpenPlatformAccessorSupport();
		// login returns a session id for t001. For "/app/notice/list.action" the function name
		// expected is "notice", the segment after the context path.
		HttpServletRequest r1 = request(StandInHosts.OPEN_PLATFORM.login("t001"), "/app/notice/list.action");
		assertEquals("notice", accessor.getFunctionName(r1));
		assertEquals("t001", accessor.getCurrentUID(r1));
		assertEquals("t002", accessor.getCurrentUID(request(StandInHosts.OPEN_PLATFORM.login("t002"), "/app/car")));
		// An unknown session id gives a null uid rather than an exception.
		assertNull(accessor.getCurrentUID(request("expired", "/app/car")));
	}

	@Test
	public void personInfo() throws Exception {
		PersonAccessor persons = new PersonAccessorSupport();
		assertEquals("张老师", persons.getInfo("notice", "t001").get("uname"));
		assertEquals("13800000002", persons.getInfo("notice", "t002").get("mobile"));
	}

	@Test
	public void severalPersons() throws Exception {
		// Results follow the order of the requested uids: t003 first, then t001.
		List<Map<String, String>> infos = new PersonAccessorSupport().getInfos("notice", Arrays.asList("t003", "t001"));
		assertEquals(2, infos.size());
		assertEquals("王老师", infos.get(0).get("uname"));
		assertEquals("t001", infos.get(1).get("uid"));
	}

	@SuppressWarnings("deprecation")
	@Test
	public void personWithOrgData() throws Exception {
		// getAll looks up by personid (p002) and returns the uid together with the other
		// registered fields. A field never registered, such as branchid, comes back null.
		Map<String, String> p = new PersonAccessorSupport().getAll("notice", "p002").get(0);
		assertEquals("t002", p.get("uid"));
		assertEquals("李老师", p.get("uname"));
		assertEquals("s1", p.get("schoolid"));
		assertNull(p.get("branchid"));
		assertEquals("t004@school.cn", new PersonAccessorSupport().getAll("notice", "p004").get(0).get("email"));
	}

	@Test
	public void myMessagesAllOrUnread() throws Exception {
		MessageAccessor messages = new MessageAccessorSupport();
		messages.addMessage("notice", "t003", AppName.WZ, "http://127.0.0.1/a");
		messages.addMessage("notice", "t003", AppName.BX, "http://127.0.0.1/b");
		// Two messages go to t003. After the first (WZ) is marked read, only the BX one stays
		// unread, and its topic carries that app's name, 报修.
		List<Map<String, String>> all = messages.getMyMessage("notice", "t003");
		assertEquals(2, all.size());
		messages.modifyMessageState("notice", "t003", all.get(0).get("msgid"));
		List<Map<String, String>> unread = messages.getUnreadMessages("notice", "t003");
		assertEquals(1, unread.size());
		assertEquals("您在{报修}中提交了一条信息", unread.get(0).get("topic"));
	}

	@Test
	public void sendMessage() throws Exception {
		MessageAccessor messages = new MessageAccessorSupport();
		// An unknown recipient makes addMessage return false. The URL arrives unchanged, including
		// its & parameter.
		assertTrue(messages.addMessage("notice", "t002", AppName.CGYD, "http://127.0.0.1/v?id=1&t=2"));
		assertTrue(messages.addMessage("notice", "t002", AppName.YCYD, "http://127.0.0.1/c"));
		assertFalse(messages.addMessage("notice", "nobody", AppName.YCYD, "http://127.0.0.1/c"));
		List<Map<String, String>> got = StandInHosts.OPEN_PLATFORM.messagesOf("t002");
		assertEquals("您在{场馆预订}中提交了一条信息,【点此查看】", got.get(0).get("content"));
		assertEquals("http://127.0.0.1/v?id=1&t=2", got.get(0).get("url"));
		assertEquals("您在{用车预订}中提交了一条信息", got.get(1).get("topic"));
	}

	@Test
	public void adminPendingMessage() throws Exception {
		MessageAccessor messages = new MessageAccessorSupport();
		assertTrue(messages.addAdminMessage("notice", "t001", "t004", AppName.SBJY, "http://127.0.0.1/s"));
		assertTrue(messages.addAdminMessage("notice", "t002", "t004", AppName.DYFY, "http://127.0.0.1/d"));
		List<Map<String, String>> got = StandInHosts.OPEN_PLATFORM.messagesOf("t004");
		// In admin messages the content names the sender by uname: t001 becomes 张老师.
		assertEquals("【张老师】在{设备借用}中提交了一条信息,等待您的处理", got.get(0).get("content"));
		assertEquals("您在{打印复印}中有一条待处理的信息", got.get(1).get("topic"));
	}

	@Test
	public void markRead() throws Exception {
		MessageAccessor messages = new MessageAccessorSupport();
		messages.addMessage("notice", "t001", AppName.WPLY, "http://127.0.0.1/w");
		messages.addMessage("notice", "t001", AppName.ZPSP, "http://127.0.0.1/z");
		// Only the recipient can mark a message read: t001 succeeds and t002 gets false.
		// Afterwards t001 has nothing unread.
		for (Map<String, String> m : StandInHosts.OPEN_PLATFORM.messagesOf("t001")) {
			assertTrue(messages.modifyMessageState("notice", "t001", m.get("msgid")));
			assertFalse(messages.modifyMessageState("notice", "t002", m.get("msgid")));
		}
		assertEquals(0, messages.getUnreadMessages("notice", "t001").size());
	}

	@Test
	public void pushToPortal() throws Exception {
		PortalAccessor portal = new PortalAccessorSupport();
		// Portal calls return the string "true". Module "notice" is expected to give
		// applicationIdentifier "nbc.notice.uc", and module "car" type "type_07".
		assertEquals("true", portal.sendMsgToPortal("m1", "放假通知", "国庆放假", "http://127.0.0.1/n/1", "notice", new String[] { "u1", "u2" }));
		assertEquals("true", portal.sendMsgToPortal("m2", "用车", "已批准", "http://127.0.0.1/c/2", "car", new String[] { "u2" }));
		assertEquals("nbc.notice.uc", StandInHosts.PORTAL.messagesOf("u1").get(0).get("applicationIdentifier"));
		List<Map<String, String>> u2 = StandInHosts.PORTAL.messagesOf("u2");
		assertEquals("m1", u2.get(0).get("messageId"));
		assertEquals("已批准", u2.get(1).get("introduction"));
		assertEquals("type_07", u2.get(1).get("type"));
	}

	@Test
	public void removeFromPortal() throws Exception {
		PortalAccessor portal = new PortalAccessorSupport();
		portal.sendMsgToPortal("r1", "甲", "甲", "http://127.0.0.1/r1", "notice", new String[] { "u3", "u4" });
		portal.sendMsgToPortal("r2", "乙", "乙", "http://127.0.0.1/r2", "notice", new String[] { "u3" });
		// Removing r1 a second time returns "false". Removal clears every recipient of r1 (u4) but
		// leaves r2 for u3.
		assertEquals("true", portal.removeMsgFromPortal("r1"));
		assertEquals("false", portal.removeMsgFromPortal("r1"));
		assertEquals(0, StandInHosts.PORTAL.messagesOf("u4").size());
		assertEquals("r2", StandInHosts.PORTAL.messagesOf("u3").get(0).get("messageId"));
	}

	@Test
	public void removeForGivenUsers() throws Exception {
		PortalAccessor portal = new PortalAccessorSupport();
		portal.sendMsgToPortal("o1", "丙", "丙", "http://127.0.0.1/o1", "notice", new String[] { "u5", "u6", "u7" });
		// Removal limited to u5 and u6 leaves u7's copy.
		assertEquals("true", portal.removeMsgFromPortal("o1", new String[] { "u5", "u6" }));
		assertEquals(0, StandInHosts.PORTAL.messagesOf("u5").size() + StandInHosts.PORTAL.messagesOf("u6").size());
		assertEquals("o1", StandInHosts.PORTAL.messagesOf("u7").get(0).get("messageId"));
	}

	@Test
	public void moduleChineseName() {
		assertEquals("通知公告", FunctionUtils.getFunctionNameCN("notice"));
		assertEquals("用车管理", FunctionUtils.getFunctionNameCN("car"));
		// A module without a Chinese name, such as "portal", gives null.
		assertNull(FunctionUtils.getFunctionNameCN("portal"));
	}

	@Test
	public void sendImMessage() throws Exception {
		ImSupport.sendMsgToClient("t001", "t002", "下午开会");
		ImSupport.sendMsgToClient("t003", "t002", "收到");
		// The IM host records sender and text for each recipient in call order.
		List<String[]> got = StandInHosts.IM.messagesOf("t002");
		assertEquals("t001|下午开会", got.get(0)[0] + "|" + got.get(0)[1]);
		assertEquals("t003|收到", got.get(1)[0] + "|" + got.get(1)[1]);
	}

	@Test
	public void otherImCalls() throws Exception {
		WebservicesSoap im = new WebservicesSoapProxy();
		assertTrue(im.checkUser(KEY, "t001", "pw-t001"));
		assertFalse(im.checkUser(KEY, "t001", "wrong"));
		// Only the registered password passes checkUser. getUserModel returns the user as XML, and
		// getUserModelInfo with a wrong password returns "".
		assertEquals("<user><userID>t002</userID><userName>李老师</userName></user>", im.getUserModel(KEY, "t002"));
		assertEquals("", im.getUserModelInfo(KEY, "t003", "wrong"));
		assertTrue(im.sendToClientUserEx(KEY, "t001", "t004", "请审批", "url", "http://127.0.0.1/x"));
		assertEquals("http://127.0.0.1/x", StandInHosts.IM.messagesOf("t004").get(0)[3]);
		String n = im.sendMsg(KEY, "<msg><to>t001</to></msg>");
		// The assert expects sendSms to return sendMsg's number plus one, e.g. 5 then 6. A body
		// that is not XML gives "false".
		assertEquals(Integer.parseInt(n) + 1, Integer.parseInt(im.sendSms(KEY, "<sms><mobile>13800000001</mobile></sms>")));
		assertEquals("false", im.sendSms(KEY, "not xml"));
		// SOAP 1.2 端口
		assertTrue(new WebservicesLocator().getwebservicesSoap12().checkUser(KEY, "t004", "pw-t004"));
		try {
			im.checkUser("", "t001", "pw-t001");
			fail("empty userkey");
		} catch (RemoteException e) {
			assertTrue(e.getMessage().contains("userkey"));
		}
	}

	@Test
	public void smsThroughHttpUrl() {
		// SMS_URL's sent list is shared, so counts are taken relative to before. The null number
		// sends nothing, which leaves exactly two new entries with 13900000002 last.
		int before = StandInHosts.SMS_URL.getSent().size();
		SmsModermSupport.sendSms("13900000001", "明天停课");
		SmsModermSupport.sendSms("13900000002", "家长会");
		SmsModermSupport.sendSms(null, "无号码");
		List<String[]> sent = StandInHosts.SMS_URL.getSent();
		assertEquals(before + 2, sent.size());
		assertEquals("13900000002|家长会", sent.get(before + 1)[0] + "|" + sent.get(before + 1)[1]);
	}

	@Test
	public void thirdPartyIdFromSso() {
		Poster poster = new Poster();
		String sso = "http://127.0.0.1:18181/ssoserver/SsoOperator";
		// Creates two SSO users through raw form posts; getNbcId then maps each uid to its
		// userName, and an unknown uid to null.
		assertEquals("true", poster.getResponse(sso, "systemId=uc&operateType=create&uid=j001&userName=zhangsan&password=1"));
		assertEquals("true", poster.getResponse(sso, "systemId=uc&operateType=create&uid=j002&userName=lisi&password=1"));
		SsoOperatorAccessorSupport accessor = new SsoOperatorAccessorSupport();
		accessor.setSsoOperatorParamWrapper(new SsoOperatorParamWrapperImpl());
		assertEquals("zhangsan", accessor.getNbcId("j001"));
		assertEquals("lisi", accessor.getNbcId("j002"));
		assertNull(accessor.getNbcId("nobody"));
	}
}
