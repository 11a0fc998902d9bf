/*
 * Drives a GSM modem through the prosms.noahsms ActiveX control via JACOB. run connects once per
 * process through the static comx, starts a Receiver, then loops taking messages from the client
 * queue, copying each to the sender queue and sending it through Noah_Send with retries.
 * Connection, sending and disconnection each treat a returned state of 1 as success.
 */
package com.solsafen.integration.sms.moderm;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.solsafen.integration.openplatform.support.AppPropertyUtils;

/**
 * 
 * 短信包装后经modem发射
 * 
 */
public class Sender extends BaseThread {
	/** queue 接口/发送信息空间准备 */
	private Queue queue;
	/** sms 记录要即将发送的短信后台明细 */
	private Sms sms;
	
	/**comx noahAx控件的DispatchHandle*/
	static Dispatch comx;
	
	private static Queue q = null;
	private static Receiver r = null;

	public Sender(Queue q) {
		queue = q;
	}

	public void run() {
		try {
			// comx is static, so the ActiveX control, the connection and the Receiver are set up
			// only by the first Sender to run that connects successfully.
			if (comx == null) {
				comx = new ActiveXComponent("prosms.noahsms");
			    if (!smsConnection()) {
			    	// Clearing comx lets a later Sender attempt the setup again.
			    	comx = null;
			    	return;
			    }

				// q is never assigned in this class, so the Receiver gets null and falls back to
				// Queue.createQueue().
				r = new Receiver(q);
				r.start();
			}

			while (senRun()) {
				senderSms();
				if (sms != null) {
					// 将空间转发
					queue.putSender(sms);
					// 立即发送
					int count = 1;
					// Up to six attempts: count reaches 6 only after the sixth failure, the first
					// time count > 5 holds.
					while (true) {
						if (sendSms(sms.getMobile(), sms.getContext())) {
							break;
						}
						if (count > 5) {
							break;
						}
						count++;
					}
				}
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			this.smsDisconnection();
		}
	}
	
	/**
	 * <pre>
	 * 断开与GSM的连接
	 * 使用方法：smsDisconnection();
	 * 返回值：true,成功；false,失败
	 * </pre>
	 * @return true,成功；false,失败
	 */
	public boolean smsDisconnection(){
		try {
			// A reply that is not an integer throws and is reported as false.
			int state = Integer.parseInt(Dispatch.call(comx,
					"Noah_Disconnection").toString());
			if (state == 1) {
				System.out.println("已断开连接！");
				return true;
			} else {
				System.out.println("未断开连接！");
				return false;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}
	
	
	
	/**
	 * <pre>
	 * 发送短信
	 * 使用方法：sendSms(mobile,content);
	 * 返回值：true,成功；false,失败
	 * </pre>
	 * @return true,成功；false,失败
	 */
	public boolean sendSms(String mobile, String content) {
		Sms sms = new Sms(mobile, content);
		boolean b = false;
		try {

			int state = Integer.parseInt(Dispatch.call(comx, "Noah_Send",
					sms.getMobile(), sms.getContext()).toString());
			if (state == 1) {
				System.out.println("短信发送成功");
				b = true;
			} else {
				System.out.println("短信发送失败");
				b = false;
			}

			// Each attempt that gets a reply holds this thread for five seconds, so six failed
			// attempts take about thirty.
			Thread.sleep(5000);

		} catch (Exception ex) {
			ex.printStackTrace();
			// After an exception the connection is reset, and false is returned for this attempt.
			this.smsDisconnection();
			this.smsConnection();
		}
		return b;
	}
	
	
	
	
	/**
	 * <pre>
	 * 连接到GSM
	 * 使用方法：smsConnection();
	 * 返回值：true,成功；false,失败
	 * </pre>
	 * @return true,成功；false,失败
	 */
	public boolean smsConnection() {
	    String Com_Port = AppPropertyUtils.getComPort();
		try {
			if(Com_Port == null){
				Com_Port = "1";
			}
			int state = Integer.parseInt(Dispatch.call(comx,
					"Noah_Connection", Com_Port).toString());

			if (state == 1) {
				System.out.println("连接成功！");
				return true;
			} else {
				System.out.println("连接失败！");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			this.smsDisconnection();
		}

		return false;
	}
	
	
	//空间到短信发送数据
	public void senderSms() {
		// Null when the client queue is still empty after the 100 ms wait, in which case run sends
		// nothing this pass.
		sms = queue.getClient(100);
	}
	
}
