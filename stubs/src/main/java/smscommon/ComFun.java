package smscommon;

import smsmessage.sms.DELIVER;

/**
 * 本机替身：代替中国移动短信网关 SDK 的 smscommon.ComFun（SDK 未发布）。
 * getSMS 取出网关交来的下一条状态报告或上行短信，没有时返回 null。
 */
public class ComFun {

	public static DELIVER getSMS() {
		return SmsClient.nextDeliver();
	}
}
