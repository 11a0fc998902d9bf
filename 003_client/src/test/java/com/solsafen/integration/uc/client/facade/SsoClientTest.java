/*
 * Drives SSO account operations through ExpClient.execute against StandInHosts, which is started
 * before the class and stopped after it; each code returns a string such as "true", "false", JSON
 * or an empty string.
 */
package com.solsafen.integration.uc.client.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.solsafen.common.support.PropertyAccessorSupport;
import com.solsafen.stub.hosts.StandInHosts;

/**
 * 经 ExpClient 对 SSO 服务器做帐号操作（SSO 为本机替身，地址取 UC.STRSSOURL）
 */
public class SsoClientTest {

	private final ExpClient client = new ExpClient();

	@BeforeClass
	public static void startSso() throws Exception {
		String url = PropertyAccessorSupport.getValue("UC.STRSSOURL");
		// Takes everything after the first colon as the port, so the value must be host:port only;
		// "localhost:8089" gives 8089.
		StandInHosts.start(Integer.parseInt(url.substring(url.indexOf(':') + 1)));
	}

	@AfterClass
	public static void stopSso() {
		StandInHosts.stop();
	}

	private static Map<String, String> account(String uid, String userName) {
		Map<String, String> m = new HashMap<String, String>();
		m.put("uid", uid);
		m.put("userName", userName);
		m.put("password", "123456");
		return m;
	}

	@Test
	public void createCloseOpenFindAccount() throws Exception {
		Map<String, String> a = account("c3tuS1", "c3tNO1");
		// Code 1 creates the account and returns "true"; code 6 then returns the account as JSON
		// with enable 1.
		assertEquals("true", client.execute(1, a));
		assertEquals("{\"uid\":\"c3tuS1\",\"userName\":\"c3tNO1\",\"enable\":1}", client.execute(6, a));
		assertEquals("true", client.execute(3, a));
		// After code 3, code 4 returns the same JSON with enable 0.
		assertEquals("{\"uid\":\"c3tuS1\",\"userName\":\"c3tNO1\",\"enable\":0}", client.execute(4, a));
		a.put("password", "654321");
		assertEquals("true", client.execute(5, a));
		assertEquals("true", client.execute(2, a));
		// Reads the record kept by StandInHosts.SSO, where index 1 holds the password set by code
		// 5.
		assertEquals("654321", StandInHosts.SSO.account("c3tuS1")[1]);
	}

	@Test
	public void ssoRefusesTakenNameAndUnknownAccount() throws Exception {
		assertEquals("true", client.execute(1, account("c3tuT1", "c3tE001")));
		// A second uid with a taken userName gets "false"; an unknown uid gets "false" from code 2
		// and an empty string from code 6.
		assertEquals("false", client.execute(1, account("c3tuT2", "c3tE001")));
		assertEquals("false", client.execute(2, account("c3tnobody", null)));
		assertEquals("", client.execute(6, account("c3tnobody", null)));
	}

	@Test
	public void unknownOperateTypeSendsNothing() {
		try {
			client.execute(7, account("c3tuT1", null));
			fail();
		} catch (Exception e) {
			assertEquals("操作类型参数不合法!", e.getMessage());
		}
	}
}
