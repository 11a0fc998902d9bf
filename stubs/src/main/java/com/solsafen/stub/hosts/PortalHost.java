package com.solsafen.stub.hosts;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

/**
 * 本机替身：代替门户的消息接口（appconfig.properties 的 portal.sendmsg / portal.removemsg）。
 * 表单字段 messageDto.*：
 * <ul>
 * <li>.../sendMessage：消息（messageId, title, introduction, url, applicationIdentifier, type）送进每个 uids 的收件箱；
 *     有编号和收件人时答 true，否则 false</li>
 * <li>.../removeMessage：从所有收件箱删去 messageId 这条消息，删到了答 true</li>
 * <li>.../removeOtherMessage：只从 uids 的收件箱删去它，删到了答 true</li>
 * </ul>
 */
public class PortalHost implements HttpHandler {

	/** 收件人 -> 收到的消息 */
	private final Map<String, List<Map<String, String>>> inboxes = new LinkedHashMap<String, List<Map<String, String>>>();

	/** uid 收件箱里的消息（副本），每条为 messageDto 的字段名（去掉前缀）到值 */
	public synchronized List<Map<String, String>> messagesOf(String uid) {
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		if (inboxes.containsKey(uid)) {
			for (Map<String, String> m : inboxes.get(uid)) {
				list.add(new LinkedHashMap<String, String>(m));
			}
		}
		return list;
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		Map<String, List<String>> form = StandInHosts.form(ex);
		String path = ex.getRequestURI().getPath();
		boolean ok;
		synchronized (this) {
			String id = StandInHosts.first(form, "messageDto.messageId");
			List<String> uids = form.get("messageDto.uids");
			if (path.endsWith("/sendMessage")) {
				ok = id != null && uids != null;
				if (ok) {
					Map<String, String> m = new LinkedHashMap<String, String>();
					for (String f : new String[] { "messageId", "title", "introduction", "url", "applicationIdentifier", "type" }) {
						m.put(f, StandInHosts.first(form, "messageDto." + f));
					}
					for (String uid : uids) {
						if (!inboxes.containsKey(uid)) {
							inboxes.put(uid, new ArrayList<Map<String, String>>());
						}
						inboxes.get(uid).add(m);
					}
				}
			} else if (path.endsWith("/removeMessage") || path.endsWith("/removeOtherMessage")) {
				ok = false;
				for (Map.Entry<String, List<Map<String, String>>> e : inboxes.entrySet()) {
					if (path.endsWith("/removeMessage") || uids != null && uids.contains(e.getKey())) {
						for (java.util.Iterator<Map<String, String>> it = e.getValue().iterator(); it.hasNext();) {
							if (it.next().get("messageId").equals(id)) {
								it.remove();
								ok = true;
							}
						}
					}
				}
			} else {
				StandInHosts.reply(ex, 404, "text/plain; charset=UTF-8", "no such portal action");
				return;
			}
		}
		StandInHosts.reply(ex, 200, "text/plain; charset=UTF-8", String.valueOf(ok));
	}
}
