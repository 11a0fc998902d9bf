package com.solsafen.stub.hosts;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

/**
 * 本机替身：代替开放平台 API 主机（appconfig.properties 的 api.url）。表单参数 method 选操作，
 * 应答为 XML；appid/appkey 不校验。人员由 addUser 登记，会话由 login 发给人员。
 * <ul>
 * <li>users.getLoggedInUserID(sessionid)：&lt;users&gt;&lt;user&gt;&lt;uid/&gt;&lt;/user&gt;&lt;/users&gt;；会话无效时为 &lt;users&gt;&lt;error&gt;&lt;msg/&gt;...</li>
 * <li>users.getInfo(uids=a,b)：每个已登记的人一个 &lt;user&gt;，其属性各为子元素</li>
 * <li>users.getOrgs(uids=人员 personid)：每人一个 &lt;user id name sex schoolid branchid groupid email mobile/&gt;</li>
 * <li>messages.send(uid, topic, url, content)：消息存入 uid 的收件箱，应用为请求的 appid，状态 1（未读）；
 *     url 按 XML 文本收下（&amp;amp; 还原为 &amp;）。应答 &lt;response&gt;&lt;msgid/&gt;&lt;result&gt;true|false&lt;/result&gt;&lt;/response&gt;，收件人未登记时 false</li>
 * <li>messages.get(uid, appids[, state])：uid 收到的、应用在 appids 中的（及状态相符的）消息</li>
 * <li>messages.set(uid, appids, msgid)：把 uid 的这条消息置为已读（状态 0），应答同 messages.send</li>
 * </ul>
 */
public class OpenPlatformHost implements HttpHandler {

	private static final String[] USER_FIELDS = { "uid", "uname", "sex", "schoolid", "branchid", "groupid", "email", "mobile" };

	private final Map<String, Map<String, String>> users = new LinkedHashMap<String, Map<String, String>>();
	private final Map<String, String> sessions = new HashMap<String, String>();
	private final List<Map<String, String>> messages = new ArrayList<Map<String, String>>();
	private int msgId;

	/** 登记一个人：keyValues 为成对的 属性名, 值（uname, personid, sex, schoolid, branchid, groupid, email, mobile） */
	public synchronized void addUser(String uid, String... keyValues) {
		Map<String, String> u = new HashMap<String, String>();
		u.put("uid", uid);
		for (int i = 0; i + 1 < keyValues.length; i += 2) {
			u.put(keyValues[i], keyValues[i + 1]);
		}
		users.put(uid, u);
	}

	/** 人员 uid 登录，返回其会话号 */
	public synchronized String login(String uid) {
		String sid = UUID.randomUUID().toString().replace("-", "");
		sessions.put(sid, uid);
		return sid;
	}

	/** uid 收件箱里的消息（副本） */
	public synchronized List<Map<String, String>> messagesOf(String uid) {
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		for (Map<String, String> m : messages) {
			if (m.get("uid").equals(uid)) {
				list.add(new LinkedHashMap<String, String>(m));
			}
		}
		return list;
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		Map<String, List<String>> form = StandInHosts.form(ex);
		String reply;
		synchronized (this) {
			reply = answer(form);
		}
		StandInHosts.reply(ex, 200, "text/xml; charset=UTF-8", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + reply);
	}

	private String answer(Map<String, List<String>> form) {
		String method = StandInHosts.first(form, "method");
		String uid = StandInHosts.first(form, "uid");
		StringBuilder sb = new StringBuilder();
		if ("users.getLoggedInUserID".equals(method)) {
			String who = sessions.get(StandInHosts.first(form, "sessionid"));
			if (who == null) {
				return "<users><error><msg>session invalid</msg></error></users>";
			}
			return "<users><user><uid>" + StandInHosts.xml(who) + "</uid></user></users>";
		}
		if ("users.getInfo".equals(method)) {
			sb.append("<users>");
			for (String id : ids(form)) {
				Map<String, String> u = users.get(id);
				if (u != null) {
					sb.append("<user>");
					for (String f : USER_FIELDS) {
						sb.append('<').append(f).append('>').append(StandInHosts.xml(u.get(f))).append("</").append(f).append('>');
					}
					sb.append("</user>");
				}
			}
			return sb.append("</users>").toString();
		}
		if ("users.getOrgs".equals(method)) {
			sb.append("<users>");
			for (String pid : ids(form)) {
				for (Map<String, String> u : users.values()) {
					if (pid.equals(u.get("personid"))) {
						sb.append("<user id=\"").append(StandInHosts.xml(u.get("uid"))).append("\" name=\"").append(StandInHosts.xml(u.get("uname"))).append('"');
						for (String f : Arrays.asList(USER_FIELDS).subList(2, USER_FIELDS.length)) {
							if (u.get(f) != null) {
								sb.append(' ').append(f).append("=\"").append(StandInHosts.xml(u.get(f))).append('"');
							}
						}
						sb.append("/>");
					}
				}
			}
			return sb.append("</users>").toString();
		}
		if ("messages.send".equals(method)) {
			if (!users.containsKey(uid)) {
				return result(null, false);
			}
			Map<String, String> m = new LinkedHashMap<String, String>();
			m.put("msgid", String.valueOf(++msgId));
			m.put("uid", uid);
			m.put("appid", StandInHosts.first(form, "appid"));
			m.put("topic", StandInHosts.first(form, "topic"));
			m.put("content", StandInHosts.first(form, "content"));
			String url = StandInHosts.first(form, "url");
			m.put("url", url == null ? null : url.replace("&amp;", "&"));
			m.put("state", "1");
			m.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
			messages.add(m);
			return result(m.get("msgid"), true);
		}
		if ("messages.get".equals(method)) {
			String state = StandInHosts.first(form, "state");
			sb.append("<messages>");
			for (Map<String, String> m : messages) {
				if (m.get("uid").equals(uid) && inApps(form, m) && (state == null || state.equals(m.get("state")))) {
					sb.append("<message>");
					for (Map.Entry<String, String> e : m.entrySet()) {
						sb.append('<').append(e.getKey()).append('>').append(StandInHosts.xml(e.getValue())).append("</").append(e.getKey()).append('>');
					}
					sb.append("</message>");
				}
			}
			return sb.append("</messages>").toString();
		}
		if ("messages.set".equals(method)) {
			String id = StandInHosts.first(form, "msgid");
			for (Map<String, String> m : messages) {
				if (m.get("msgid").equals(id) && m.get("uid").equals(uid) && inApps(form, m)) {
					m.put("state", "0");
					return result(id, true);
				}
			}
			return result(id, false);
		}
		return "<error><msg>unknown method " + StandInHosts.xml(method) + "</msg></error>";
	}

	private List<String> ids(Map<String, List<String>> form) {
		String uids = StandInHosts.first(form, "uids");
		return uids == null ? new ArrayList<String>() : Arrays.asList(uids.split(","));
	}

	private boolean inApps(Map<String, List<String>> form, Map<String, String> m) {
		String appids = StandInHosts.first(form, "appids");
		return appids != null && Arrays.asList(appids.split(",")).contains(m.get("appid"));
	}

	private String result(String id, boolean ok) {
		return "<response><msgid>" + StandInHosts.xml(id) + "</msgid><result>" + ok + "</result></response>";
	}
}
