/*
 * Checks the SMS branch of the account notice. Sms sets UC.NIEPORSMS to "false" after On has set
 * it to "true". The test then opens a new staff member and checks that the last message SmsClient
 * holds went to the staff phone, with the account name and the password the SSO host stores for
 * that staff uid.
 */
package com.solsafen.integration.uc.server.action.outward;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.springframework.context.ApplicationContextInitializer;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.test.context.ContextConfiguration;

import smscommon.SmsClient;

/** 账号通知的短信一支：UC.NIEPORSMS 不为 true 时，开通通知经 001 的 SmsSupport 交给短信网关 */
@ContextConfiguration(initializers = SmsNoticeTest.Sms.class)
public class SmsNoticeTest extends OutwardTestCase {

	public static class Sms implements ApplicationContextInitializer<ConfigurableApplicationContext> {
		@Override
		public void initialize(ConfigurableApplicationContext c) {
			System.setProperty("UC.NIEPORSMS", "false");
		}
	}

	@Test
	public void openNoticeGoesBySms() throws Exception {
		String a = staff(u + "M", "-");
		run("/staff/instaff_userOpen", "nuutId", a);
		List<String[]> sent = SmsClient.getSubmitted();
		// Only the last submitted message is checked, so messages sent earlier in the same JVM do
		// not disturb the test.
		String[] last = sent.get(sent.size() - 1);
		String account = uiInstaffBiz.getBizProxy().getInstaffBiz().findNbcUcUserTeacher(a).getNuutAccout();
		assertEquals("13800000001", last[1]);
		// The expected text joins the teacher's account with element 1 of SSO.account for the uid
		// linked to the staff id.
		assertEquals(last[2], "用户名:" + account + "密码:" + com.solsafen.stub.hosts.StandInHosts.SSO.account(uiInstaffBiz.getBizProxy().getUidPidBiz().findUidByPid(a).getUupUid())[1]);
	}
}
