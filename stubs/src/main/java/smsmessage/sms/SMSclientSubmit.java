package smsmessage.sms;

import java.util.ArrayList;
import java.util.List;

import smscommon.SmsClient;

/**
 * 本机替身：代替中国移动短信网关 SDK 的 smsmessage.sms.SMSclientSubmit（SDK 未发布）。
 * 一条下行短信的提交：交给本机网关替身 smscommon.SmsClient，返回企业下行消息标识，
 * 或返回码 1（下发缓冲池已满）、2（没有建立连接）、3（流量超过设定值）。
 */
public class SMSclientSubmit {

	private String destID;
	private int priority;
	private String msgContent;

	public void setDestID(String destID) {
		this.destID = destID;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}

	public String getMsgContent() {
		return msgContent;
	}

	/** 提交给 destID 中的号码（一个） */
	public String sendSMS() {
		return SmsClient.submit(destID, msgContent, priority);
	}

	/** destID 为逗号分隔的号码表：逐个提交，按号码顺序返回各自的标识或返回码 */
	public List<String> sendSMSList() {
		List<String> ids = new ArrayList<String>();
		for (String num : destID.split(",")) {
			ids.add(SmsClient.submit(num, msgContent, priority));
		}
		return ids;
	}
}
