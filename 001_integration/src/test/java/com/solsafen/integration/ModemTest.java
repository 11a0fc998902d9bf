/*
 * Exercises the modem queue, direct modem sends and queued sends. ActiveXComponent.getSent records
 * each send, and sentTo searches those entries by element 1, the mobile, and returns element 2,
 * the text.
 */
package com.solsafen.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.jacob.activeX.ActiveXComponent;
import com.solsafen.integration.sms.moderm.Client;
import com.solsafen.integration.sms.moderm.Queue;
import com.solsafen.integration.sms.moderm.Sender;
import com.solsafen.integration.sms.moderm.Sms;
import com.solsafen.integration.sms.moderm.SmsApi;

/**
 * 短信猫（本机替身 prosms.noahsms 控件）上的直接发送、经队列发送与发送队列。
 * 按名字顺序运行：队列规则要在 sendThroughQueue 起动 Sender/Receiver 线程之前查。
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ModemTest {

	/**
	 * Returns the text of the first send to mobile, or null if there is none.
	 */
	private static String sentTo(String mobile) {
		for (String[] s : ActiveXComponent.getSent()) {
			if (s[1].equals(mobile)) {
				return s[2];
			}
		}
		return null;
	}

	@Test
	public void clientQueueKeepsOrderSkipsNullAndWaitsWhenEmpty() {
		// createQueue returns one shared queue. A Client holding null is not queued, but the same
		// Sms can be queued twice, giving size 3. getClient hands entries back in put order. On an
		// empty queue it waits about its argument in milliseconds (200 here) and then returns
		// null.
		Queue q = Queue.createQueue();
		assertSame(q, Queue.createQueue());
		Sms a = new Sms("13600000001", "一");
		Sms b = new Sms("13600000002", "二");
		new Client(a).put();
		new Client(null).put();
		q.putClient(b);
		q.putClient(b);
		assertEquals(3, q.getClientQueueSize());
		assertSame(a, q.getClient(10));
		assertSame(b, q.getClient(10));
		assertSame(b, q.getClient(10));
		long t = System.currentTimeMillis();
		assertNull(q.getClient(200));
		assertTrue(System.currentTimeMillis() - t >= 190);
	}

	@Test
	public void sendThroughModem() {
		SmsApi.getInstance().sendSms("13600000011", "设备已连接");
		SmsApi.getInstance().sendSms("13600000012", "第二条");
		assertEquals("设备已连接", sentTo("13600000011"));
		assertEquals("第二条", sentTo("13600000012"));
	}

	@Test
	public void sendThroughQueue() throws Exception {
		new Sender(Queue.createQueue()).start();
		new Client(new Sms("13600000021", "排队一")).put();
		new Client(new Sms("13600000022", "排队二")).put();
		// The Sender thread sends asynchronously, so this waits up to 150 × 100 ms, 15 s, for the
		// second message.
		for (int i = 0; i < 150 && sentTo("13600000022") == null; i++) {
			Thread.sleep(100);
		}
		assertEquals("排队一", sentTo("13600000021"));
		assertEquals("排队二", sentTo("13600000022"));
		List<String[]> sent = ActiveXComponent.getSent();
		assertEquals("1", sent.get(sent.size() - 1)[0]);
	}
}
