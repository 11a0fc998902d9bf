/*
 * Each request first checks for the read-back GET, then unwraps the RPC operation, records the
 * call and applies it under the host's lock. The call is recorded before its parameters are
 * parsed, so failed calls are kept too. If no operation can be read, the reply is a plain 400; any
 * later error is passed to RpcSoap.reply as the fault text.
 */
package com.solsafen.stub.hosts;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

/**
 * 本机替身：代替 JTLC 的用户同步 SOAP 服务 http://{UC.INTERFACE_JTLC_WEBSERVICE_URL}/Service/userservice.asmx
 * （命名空间 http://www.jtlcsoft.com/Nspace，RPC 调用，一个字符串参数，答 xsd:boolean）。
 * 参数为若干 &lt;param name='字段'&gt;值&lt;/param&gt;，用户以 PID 为键：
 * <ul>
 * <li>AddUser：PID 未登记时登记其各字段，答 true，否则 false</li>
 * <li>UpdateUser：改已登记用户的各字段；DeleteUser：删去已登记用户；PID 未登记时答 false</li>
 * </ul>
 * 参数读不出或操作不认识时答 SOAP Fault。收到的每次调用按顺序留在 getCalls 中；不带查询串的 GET 读回 {"calls":…,"users":…}。
 */
public class JtlcHost implements HttpHandler {

	/** 收到的调用，每条为 {操作名, 参数文本} */
	private final List<String[]> calls = new ArrayList<String[]>();
	/** PID -> 字段名 -> 值 */
	private final Map<String, Map<String, String>> users = new LinkedHashMap<String, Map<String, String>>();

	public synchronized List<String[]> getCalls() {
		return new ArrayList<String[]>(calls);
	}

	/** 已登记用户的字段（副本），没有时为 null */
	public synchronized Map<String, String> user(String pid) {
		return users.containsKey(pid) ? new LinkedHashMap<String, String>(users.get(pid)) : null;
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		Element op = null;
		String value = null;
		String fault = null;
		synchronized (this) {
			if (StandInHosts.readBack(ex, "calls", calls, "users", users)) {
				return;
			}
		}
		try {
			op = RpcSoap.operation(ex);
			String text = RpcSoap.firstElement(op, null).getTextContent();
			synchronized (this) {
				calls.add(new String[] { op.getLocalName(), text });
				value = String.valueOf(apply(op.getLocalName(), fields(text)));
			}
		} catch (Exception e) {
			fault = String.valueOf(e.getMessage());
		}
		if (op == null) {
			StandInHosts.reply(ex, 400, "text/plain; charset=UTF-8", fault);
			return;
		}
		RpcSoap.reply(ex, op, op.getLocalName() + "Result", "boolean", value, fault);
	}

	private boolean apply(String op, Map<String, String> f) {
		String pid = f.get("PID");
		if ("AddUser".equals(op)) {
			if (pid == null || users.containsKey(pid)) {
				return false;
			}
			users.put(pid, f);
			return true;
		}
		if (!users.containsKey(pid)) {
			return false;
		}
		if ("UpdateUser".equals(op)) {
			users.get(pid).putAll(f);
		} else if ("DeleteUser".equals(op)) {
			users.remove(pid);
		} else {
			throw new IllegalArgumentException("unknown operation " + op);
		}
		return true;
	}

	/** &lt;param name='字段'&gt;值&lt;/param&gt;... -> 字段名 -> 值 */
	private static Map<String, String> fields(String text) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		Element root = f.newDocumentBuilder().parse(new InputSource(new StringReader("<p>" + text + "</p>"))).getDocumentElement();
		Map<String, String> m = new LinkedHashMap<String, String>();
		for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				m.put(((Element) n).getAttribute("name"), n.getTextContent());
			}
		}
		return m;
	}
}
