/*
 * Offers one SMS send call that passes the phone number and message unchanged to SmsSupport.send,
 * reached through the field injected by setSmsSupport.
 */
package com.solsafen.integration.uc.server.biz.ui.smssupport;

import com.solsafen.integration.sms.SmsSupport;
import com.solsafen.integration.uc.server.common.uibiz.UIBaseBiz;

public class UISmsBiz extends UIBaseBiz {

	/**
	 * 
	 * 短信发送
	 * 
	 * @param telePhth
	 *            接收信息的电话号码
	 * @param strMsg
	 *            发送的短信内容
	 * 
	 * */
	@SuppressWarnings("static-access")
	public void smsSend(String telePhth, String strMsg) {
		// send is called through the instance field although it is declared static, which is why
		// the static-access warning is suppressed above.
		smsSupport.send(telePhth, strMsg);
	}

	private SmsSupport smsSupport;

	public SmsSupport getSmsSupport() {
		return smsSupport;
	}

	public void setSmsSupport(SmsSupport smsSupport) {
		this.smsSupport = smsSupport;
	}
}
