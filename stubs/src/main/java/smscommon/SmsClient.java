package smscommon;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import smsmessage.sms.DELIVER;

/**
 * 本机替身：代替中国移动短信网关 SDK 的 smscommon.SmsClient（SDK 未发布；网关是运营商的设备）。
 * 本类在内存里充当网关：getInstance 建立连接，stop 断开；SMSclientSubmit 提交的短信记在这里
 * （getSubmitted 可读回），每条下行短信生成一条状态报告（11 位手机号 DELIVRD，否则 UNDELIV）；
 * receive 交来一条用户上行短信。状态报告与上行短信按到达顺序由 ComFun.getSMS 逐条取出。
 * setFlowLimit 设每秒可提交的条数（负数为不限，默认不限；0 为全部限流），超过时提交返回 3。
 */
public class SmsClient {

	private static SmsClient instance;
	private static final List<String[]> submitted = new ArrayList<String[]>();
	private static final LinkedList<DELIVER> delivers = new LinkedList<DELIVER>();
	private static long msgId = 1000000000L;
	private static int flowLimit = -1;
	private static long second;
	private static int countInSecond;

	private SmsClient() {
	}

	public static synchronized SmsClient getInstance() {
		if (instance == null) {
			instance = new SmsClient();
		}
		return instance;
	}

	public void stop() {
		synchronized (SmsClient.class) {
			if (instance == this) {
				instance = null;
			}
		}
	}

	/** 提交一条下行短信：返回企业下行消息标识，或返回码 2（未连接）、3（流量超限） */
	public static synchronized String submit(String destID, String content, int priority) {
		if (instance == null) {
			return "2";
		}
		long now = System.currentTimeMillis() / 1000;
		if (now != second) {
			second = now;
			countInSecond = 0;
		}
		if (flowLimit >= 0 && countInSecond >= flowLimit) {
			return "3";
		}
		countInSecond++;
		String id = String.valueOf(++msgId);
		submitted.add(new String[] { id, destID, content, String.valueOf(priority) });
		String status = destID != null && destID.matches("1\\d{10}") ? "DELIVRD" : "UNDELIV";
		delivers.add(new DELIVER(1, id, status, null, destID, time()));
		return id;
	}

	/** 用户 srcID 向服务号 destID 发来一条上行短信 */
	public static synchronized void receive(String srcID, String destID, String content) {
		delivers.add(new DELIVER(0, content, null, srcID, destID, time()));
	}

	public static synchronized DELIVER nextDeliver() {
		return delivers.poll();
	}

	/** 已提交的下行短信，每条为 {消息标识, 目标号码, 内容, 优先级} */
	public static synchronized List<String[]> getSubmitted() {
		return new ArrayList<String[]>(submitted);
	}

	public static synchronized void setFlowLimit(int perSecond) {
		flowLimit = perSecond;
	}

	private static String time() {
		return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
	}
}
