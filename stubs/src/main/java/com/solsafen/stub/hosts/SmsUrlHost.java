package com.solsafen.stub.hosts;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

/**
 * 本机替身：代替 HTTP 短信接口（appconfig.properties 的 smsurl）。表单 mobile, content：
 * mobile 为 11 位手机号时记下这条短信并答 true，否则答 false。getSent 读回发出的短信。
 */
public class SmsUrlHost implements HttpHandler {

	private final List<String[]> sent = new ArrayList<String[]>();

	/** 发出的短信，每条为 {号码, 内容} */
	public synchronized List<String[]> getSent() {
		return new ArrayList<String[]>(sent);
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		Map<String, List<String>> form = StandInHosts.form(ex);
		String mobile = StandInHosts.first(form, "mobile");
		boolean ok = mobile != null && mobile.matches("1\\d{10}");
		if (ok) {
			synchronized (this) {
				sent.add(new String[] { mobile, StandInHosts.first(form, "content") });
			}
		}
		StandInHosts.reply(ex, 200, "text/plain; charset=UTF-8", String.valueOf(ok));
	}
}
