package com.solsafen.stub.hosts;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

/**
 * 本机替身：代替 NIEP 消息平台（UC.NIEPURL），收 GitpClient 替身 POST 来的表单
 * account, msgStructureId, to, priority, expiration, messageBody, receipt, receiptId。
 * 有应用账号与消息内容时记下这条消息并答 true，否则答 400 false。getMessages 读回收下的消息；
 * 不带查询串的 GET 读回 {"messages":[…]}。
 */
public class NiepHost implements HttpHandler {

	private final List<Map<String, String>> messages = new ArrayList<Map<String, String>>();

	/** 收下的消息（副本），每条为表单字段名到值 */
	public synchronized List<Map<String, String>> getMessages() {
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		for (Map<String, String> m : messages) {
			list.add(new LinkedHashMap<String, String>(m));
		}
		return list;
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		synchronized (this) {
			if (StandInHosts.readBack(ex, "messages", messages)) {
				return;
			}
		}
		Map<String, List<String>> form = StandInHosts.form(ex);
		Map<String, String> m = new LinkedHashMap<String, String>();
		for (String k : form.keySet()) {
			m.put(k, StandInHosts.first(form, k));
		}
		boolean ok = m.get("account") != null && m.get("messageBody") != null;
		if (ok) {
			synchronized (this) {
				messages.add(m);
			}
		}
		StandInHosts.reply(ex, ok ? 200 : 400, "text/plain; charset=UTF-8", String.valueOf(ok));
	}
}
