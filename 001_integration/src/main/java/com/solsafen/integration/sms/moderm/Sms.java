/*
 * Pairs a mobile number with message text; the constructor's content argument is what getContext
 * returns.
 */
package com.solsafen.integration.sms.moderm;

/**
 * 一条待发短信：手机号码与短信内容
 */
public class Sms {
	private String mobile;
	private String context;

	public Sms(String mobile, String content) {
		this.mobile = mobile;
		this.context = content;
	}

	public String getMobile() {
		return mobile;
	}

	public String getContext() {
		return context;
	}
}
