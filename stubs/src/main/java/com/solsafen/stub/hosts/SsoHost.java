package com.solsafen.stub.hosts;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

/**
 * 本机替身：代替单点登录服务器的账号接口 http://{UC.STRSSOURL}/ssoserver/SsoOperator。
 * 表单 systemId, operateType, uid, userName, password；账号以 uid 为键：
 * <ul>
 * <li>create：uid 与 userName 都未被占用时开一个启用的账号，答 true，否则 false</li>
 * <li>open：启用 uid 的账号，带 password 时同时改密码；close：停用；modifyPassword：改密码。账号不存在答 false</li>
 * <li>find / finduser / findUser：{"uid":…,"userName":…,"enable":1|0}；账号不存在时应答为空</li>
 * <li>isExist：userName 已有账号答 true，否则 false</li>
 * <li>findThirdPartyAccount：{"uid":…,"thirdPartyId":…}，第三方（nbc）账号即其登录名 userName；账号不存在时应答为空</li>
 * </ul>
 * 不带查询串的 GET 读回 {"accounts":{uid:[userName, password, enable],...}}。
 */
public class SsoHost implements HttpHandler {

	/** uid -> {userName, password, enable} */
	private final Map<String, String[]> accounts = new LinkedHashMap<String, String[]>();

	/** uid 的账号 {userName, password, enable}，没有时为 null */
	public synchronized String[] account(String uid) {
		String[] a = accounts.get(uid);
		return a == null ? null : a.clone();
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		synchronized (this) {
			if (StandInHosts.readBack(ex, "accounts", accounts)) {
				return;
			}
		}
		Map<String, List<String>> form = StandInHosts.form(ex);
		String reply;
		synchronized (this) {
			reply = answer(StandInHosts.first(form, "operateType"), StandInHosts.first(form, "uid"),
					StandInHosts.first(form, "userName"), StandInHosts.first(form, "password"));
		}
		StandInHosts.reply(ex, 200, "text/plain; charset=UTF-8", reply);
	}

	private String answer(String op, String uid, String userName, String password) {
		String[] a = uid == null ? null : accounts.get(uid);
		if ("create".equals(op)) {
			if (uid == null || userName == null || a != null || nameTaken(userName)) {
				return "false";
			}
			accounts.put(uid, new String[] { userName, password, "1" });
			return "true";
		}
		if ("open".equals(op) || "close".equals(op) || "modifyPassword".equals(op)) {
			if (a == null) {
				return "false";
			}
			if (!"close".equals(op) && password != null && password.length() > 0) {
				a[1] = password;
			}
			if (!"modifyPassword".equals(op)) {
				a[2] = "open".equals(op) ? "1" : "0";
			}
			return "true";
		}
		if ("find".equals(op) || "finduser".equals(op) || "findUser".equals(op)) {
			return a == null ? "" : "{\"uid\":" + StandInHosts.json(uid) + ",\"userName\":" + StandInHosts.json(a[0]) + ",\"enable\":" + a[2] + "}";
		}
		if ("findThirdPartyAccount".equals(op)) {
			return a == null ? "" : "{\"uid\":" + StandInHosts.json(uid) + ",\"thirdPartyId\":" + StandInHosts.json(a[0]) + "}";
		}
		if ("isExist".equals(op)) {
			return String.valueOf(userName != null && nameTaken(userName));
		}
		return "false";
	}

	private boolean nameTaken(String userName) {
		for (String[] a : accounts.values()) {
			if (a[0].equals(userName)) {
				return true;
			}
		}
		return false;
	}
}
