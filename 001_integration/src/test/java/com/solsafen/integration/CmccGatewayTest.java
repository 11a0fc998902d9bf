/*
 * Drives the CMCC channel and SmsSupport against smscommon.SmsClient and checks what
 * SmsClient.getSubmitted recorded. That gateway state is static and shared by every test, so each
 * test uses its own phone numbers and finds its submissions through sentTo.
 */
package com.solsafen.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.solsafen.integration.sms.SmsSupport;
import com.solsafen.integration.sms.cmcc.CmccMessage;
import com.solsafen.integration.sms.cmcc.support.CmccChannelSupport;
import com.solsafen.integration.sms.cmcc.support.CmccMessageImpl;

import smscommon.ComFun;
import smscommon.SmsClient;

/**
 * 移动短信网关（本机替身 smscommon.SmsClient）上的发送、状态报告与上行短信，以及重发规则。
 * 按名字顺序运行（deliver…、messageSent…、reports…、resubmits…）：d… 要在 SmsSupport 起动读报告的线程之前取网关的消息。
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CmccGatewayTest {

	/**
	 * Returns the submitted entries whose element 1 equals num, in submission order. Per the
	 * asserts, element 0 is the id that status reports quote and element 2 is the message text.
	 */
	private static List<String[]> sentTo(String num) {
		List<String[]> list = new ArrayList<String[]>();
		for (String[] s : SmsClient.getSubmitted()) {
			if (s[1].equals(num)) {
				list.add(s);
			}
		}
		return list;
	}

	@Test
	public void deliverGettersReadOneMessage() {
		// Drains messages already waiting at ComFun so that only the uplink and the send below
		// remain. The asserts expect the uplink first (type 0, no delivery status), then the
		// status report (type 1, DELIVRD).
		while (ComFun.getSMS() != null) {
		}
		SmsClient.receive("13700000001", "10657001", "收到");
		new CmccChannelSupport().send("13700000002", "回执");
		CmccMessage msg = new CmccMessageImpl();
		assertEquals(0, msg.getMsgType());
		assertNull(msg.getDeliverStatus());
		assertEquals(1, msg.getMsgType());
		assertEquals("DELIVRD", msg.getDeliverStatus());
		assertNotNull(msg.getArriveTime());
	}

	@Test
	public void messageSentThroughGateway() {
		// A comma-separated number list yields one submission per number.
		new SmsSupport().send("13700000011,13700000012", "明天八点到校");
		assertEquals("明天八点到校", sentTo("13700000011").get(0)[2]);
		assertEquals("1", sentTo("13700000012").get(0)[3]);
	}

	@Test
	public void reportsAndUplinkReachTheReporter() throws Exception {
		final List<String> log = new ArrayList<String>();
		AppenderSkeleton capture = new AppenderSkeleton() {
			protected void append(LoggingEvent e) {
				synchronized (log) {
					log.add(String.valueOf(e.getMessage()));
				}
			}
			public void close() {
			}
			public boolean requiresLayout() {
				return false;
			}
		};
		Logger.getRootLogger().addAppender(capture);
		try {
			SmsClient.receive("13700000021", "10657001", "请假一天");
			new SmsSupport().send("13700000022,123", "已批准");
			// Expected log lines, compared exactly. The number "123" is expected to report
			// UNDELIV, and the uplink line ends with a newline.
			String ok = "-状态报告: 企业下行消息标识 [" + sentTo("13700000022").get(0)[0] + "]，短信接收情况描述 [DELIVRD]";
			String bad = "-状态报告: 企业下行消息标识 [" + sentTo("123").get(0)[0] + "]，短信接收情况描述 [UNDELIV]";
			String up = "-上行短信：上行源号码 [13700000021]+上行目的号码 [10657001]+上行消息内容 [请假一天]\n";
			// Reports arrive on SmsSupport's reader thread, so this polls up to 50 times at 100
			// ms, about five seconds. It returns as soon as all three lines are logged; the final
			// assert prints the captured log if they never all are.
			for (int i = 0; i < 50; i++) {
				synchronized (log) {
					if (log.contains(ok) && log.contains(bad) && log.contains(up)) {
						return;
					}
				}
				Thread.sleep(100);
			}
			synchronized (log) {
				assertTrue(log.toString(), log.contains(ok) && log.contains(bad) && log.contains(up));
			}
		} finally {
			// Detaching the appender keeps later tests' log output out of this list.
			Logger.getRootLogger().removeAppender(capture);
		}
	}

	/**
	 * While disconnected or over the flow limit, send keeps retrying on the sender thread. Nothing
	 * is submitted after the wait, and restoring the connection, or setting the limit to -1, lets
	 * that same call finish within the 5 s join.
	 */
	@Test
	public void resubmitsWhileNotConnectedOrOverFlowLimit() throws Exception {
		final CmccChannelSupport channel = new CmccChannelSupport();
		// 2：没有建立连接
		channel.disconnect();
		Thread sender = new Thread() {
			public void run() {
				channel.send("13700000031", "重发");
			}
		};
		sender.start();
		Thread.sleep(1500);
		assertEquals(0, sentTo("13700000031").size());
		channel.connect();
		sender.join(5000);
		assertEquals(1, sentTo("13700000031").size());
		// 3：流量超过设定值
		SmsClient.setFlowLimit(0);
		sender = new Thread() {
			public void run() {
				channel.send("13700000032", "限流");
			}
		};
		sender.start();
		Thread.sleep(2500);
		assertEquals(0, sentTo("13700000032").size());
		SmsClient.setFlowLimit(-1);
		sender.join(5000);
		assertEquals(1, sentTo("13700000032").size());
		// 连接一直没有：试过几次后放弃，不再挂住发送的线程
		channel.disconnect();
		sender = new Thread() {
			public void run() {
				channel.send("13700000033,13700000034", "断线");
			}
		};
		sender.start();
		// With no connection at all, send must give up within 20 s and submit neither number, even
		// after reconnecting.
		sender.join(20000);
		assertFalse(sender.isAlive());
		channel.connect();
		assertEquals(0, sentTo("13700000033").size() + sentTo("13700000034").size());
	}
}
