/*
 * Each POST is unwrapped twice, first the outer body and then the JSON string at arg[0]["1"][0],
 * and the event is recorded before it is applied under the host's lock. Event names ending in Org,
 * which includes addUsersToOrg and delUsersFromOrg, go to applyOrg; every other event except
 * addUser needs a registered loginuserid. Member lists remove each id before re-adding it, so
 * adding the same user twice leaves one entry. Readers get copies rebuilt from JSON text.
 */
package com.solsafen.stub.hosts;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

/**
 * 本机替身：代替云平台（NewXT）的 REST 接口 UC.INTERFACE_URL（corpCommonRestService.execute）。
 * 正文为 {"arg":[{"1":["业务 JSON 文本"]}],"service":[…],"method":[…]}，业务 JSON 为
 * {"businessparams":{…},"controlparams":{"eventName":…}}；按 eventName 维护用户与组织：
 * <ul>
 * <li>addUser：account.loginuserid 未登记时登记（userinfo 各项、启用、account.services 的 servicetype）</li>
 * <li>updateUserinfo：改已登记用户的各项；delUser：删去；lockUser / unlockUser：停用 / 启用；
 *     addServiceOfUser：追加 addservices 的 servicetype</li>
 * <li>addOrg：corporganizationiid 未登记时登记（orgname, parentorganizationiid, director, address）；
 *     updateOrg：改 orgname、director；delOrg：删去</li>
 * <li>addUsersToOrg / delUsersFromOrg：loginuserids 加入 / 移出已登记组织的成员</li>
 * </ul>
 * 做到了答 {"result":"true"}，否则 {"result":"false","message":…}；正文不是上述 JSON 时答 400。
 * 收到的每个事件（含未做成的）按顺序留在 getEvents 中；不带查询串的 GET 读回 {"events":…,"users":…,"orgs":…}。
 */
public class NewXtHost implements HttpHandler {

	/** 收到的事件，每条为 {eventName, businessparams 的 JSON 文本} */
	private final List<String[]> events = new ArrayList<String[]>();
	/** loginuserid -> 用户（userinfo 各项与 locked、services） */
	private final Map<String, JSONObject> users = new LinkedHashMap<String, JSONObject>();
	/** corporganizationiid -> 组织（各项与 members） */
	private final Map<String, JSONObject> orgs = new LinkedHashMap<String, JSONObject>();

	public synchronized List<String[]> getEvents() {
		return new ArrayList<String[]>(events);
	}

	/** 已登记用户的副本，没有时为 null */
	public synchronized JSONObject user(String loginuserid) {
		return users.containsKey(loginuserid) ? new JSONObject(users.get(loginuserid).toString()) : null;
	}

	/** 已登记组织的副本，没有时为 null */
	public synchronized JSONObject org(String id) {
		return orgs.containsKey(id) ? new JSONObject(orgs.get(id).toString()) : null;
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		String reply;
		int status = 200;
		synchronized (this) {
			if (StandInHosts.readBack(ex, "events", events, "users", users, "orgs", orgs)) {
				return;
			}
		}
		try {
			JSONObject body = new JSONObject(new String(StandInHosts.body(ex), "UTF-8"));
			JSONObject inner = new JSONObject(body.getJSONArray("arg").getJSONObject(0).getJSONArray("1").getString(0));
			String event = inner.getJSONObject("controlparams").getString("eventName");
			JSONObject p = inner.getJSONObject("businessparams");
			String error;
			synchronized (this) {
				events.add(new String[] { event, p.toString() });
				error = apply(event, p);
			}
			reply = error == null ? "{\"result\":\"true\"}" : "{\"result\":\"false\",\"message\":" + StandInHosts.json(error) + "}";
		} catch (Exception e) {
			status = 400;
			reply = "{\"result\":\"false\",\"message\":" + StandInHosts.json(String.valueOf(e.getMessage())) + "}";
		}
		StandInHosts.reply(ex, status, "application/json; charset=UTF-8", reply);
	}

	/** 执行一个事件，做成时返回 null，否则返回原因 */
	private String apply(String event, JSONObject p) {
		if ("addUser".equals(event)) {
			String id = p.getJSONObject("account").getString("loginuserid");
			if (users.containsKey(id)) {
				return "user exists: " + id;
			}
			JSONObject u = new JSONObject(p.getJSONObject("userinfo").toString());
			u.put("locked", false);
			JSONArray services = new JSONArray();
			for (Object s : p.getJSONArray("services")) {
				services.put(((JSONObject) s).getString("servicetype"));
			}
			u.put("services", services);
			users.put(id, u);
			return null;
		}
		if (event.endsWith("Org") || event.endsWith("FromOrg") || event.endsWith("ToOrg")) {
			return applyOrg(event, p);
		}
		String id = p.getString("loginuserid");
		JSONObject u = users.get(id);
		if (u == null) {
			return "no user: " + id;
		}
		if ("updateUserinfo".equals(event)) {
			for (String k : p.keySet()) {
				if (!"loginuserid".equals(k)) {
					u.put(k, p.get(k));
				}
			}
		} else if ("delUser".equals(event)) {
			users.remove(id);
		} else if ("lockUser".equals(event) || "unlockUser".equals(event)) {
			u.put("locked", "lockUser".equals(event));
		} else if ("addServiceOfUser".equals(event)) {
			for (Object s : p.getJSONArray("addservices")) {
				u.getJSONArray("services").put(((JSONObject) s).getString("servicetype"));
			}
		} else {
			return "unknown event: " + event;
		}
		return null;
	}

	private String applyOrg(String event, JSONObject p) {
		String id = p.getString("corporganizationiid");
		JSONObject o = orgs.get(id);
		if ("addOrg".equals(event)) {
			if (o != null) {
				return "org exists: " + id;
			}
			o = new JSONObject();
			for (String k : new String[] { "orgname", "parentorganizationiid", "director", "address" }) {
				o.put(k, p.optString(k));
			}
			o.put("members", new JSONArray());
			orgs.put(id, o);
			return null;
		}
		if (o == null) {
			return "no org: " + id;
		}
		if ("updateOrg".equals(event)) {
			o.put("orgname", p.optString("orgname"));
			o.put("director", p.optString("director"));
		} else if ("delOrg".equals(event)) {
			orgs.remove(id);
		} else if ("addUsersToOrg".equals(event) || "delUsersFromOrg".equals(event)) {
			List<Object> members = o.getJSONArray("members").toList();
			for (Object m : p.getJSONArray("loginuserids")) {
				members.remove(m);
				if ("addUsersToOrg".equals(event)) {
					members.add(m);
				}
			}
			o.put("members", new JSONArray(members));
		} else {
			return "unknown event: " + event;
		}
		return null;
	}
}
