package smsmessage.sms;

/**
 * 本机替身：代替中国移动短信网关 SDK 的 smsmessage.sms.DELIVER（SDK 未发布）。
 * 网关交给应用的一条消息：状态报告（msgFlag 1，msgContent 为企业下行消息标识，reserve 为接收情况描述）
 * 或用户上行短信（msgFlag 0）。由本机网关替身 smscommon.SmsClient 生成。
 */
public class DELIVER {

	private int msgFlag;
	private String msgContent;
	private String reserve;
	private String srcID;
	private String destID;
	private String ariveTime;

	public DELIVER() {
	}

	public DELIVER(int msgFlag, String msgContent, String reserve, String srcID, String destID, String ariveTime) {
		this.msgFlag = msgFlag;
		this.msgContent = msgContent;
		this.reserve = reserve;
		this.srcID = srcID;
		this.destID = destID;
		this.ariveTime = ariveTime;
	}

	public int getMsgFlag() {
		return msgFlag;
	}

	public String getMsgContent() {
		return msgContent;
	}

	public String getReserve() {
		return reserve;
	}

	public String getSrcID() {
		return srcID;
	}

	public String getDestID() {
		return destID;
	}

	public String getAriveTime() {
		return ariveTime;
	}
}
