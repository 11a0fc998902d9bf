/*
 * Parses the posted envelope with DOCTYPE disabled, turns the children of the first element under
 * Body into a name-to-text map, answers under the host's lock, and wraps the result in an envelope
 * of the request's SOAP version. Any failure, including an unknown operation or empty userkey,
 * becomes a 500 Fault, in SOAP 1.1 form when the envelope could not be read. Users, inboxes and
 * posts are shared by all requests and by the test-side readers, which all synchronize on this
 * host.
 */
package com.solsafen.stub.hosts;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

/**
 * 本机替身：代替 IM 的 SOAP 服务 webservices（命名空间 MQHome，appconfig.properties 的 nbc.api.url），
 * 接受 SOAP 1.1 与 1.2 的 document/literal 请求，应答 &lt;操作Response&gt;&lt;操作Result&gt;。
 * 用户由 addUser 登记；userkey 为空时答 SOAP Fault。
 * <ul>
 * <li>checkUser：用户存在且密码相符答 true</li>
 * <li>getUserModel / getUserModelInfo（要密码相符）：&lt;user&gt;&lt;userID/&gt;&lt;userName/&gt;&lt;/user&gt;，否则空串</li>
 * <li>sendToClientUser / sendToClientUserEx：消息存入接收人的收件箱，接收人已登记答 true</li>
 * <li>sendMsg / sendSms：xmlstr 为合式 XML 时记下，答其序号，否则答 false</li>
 * </ul>
 */
public class ImHost implements HttpHandler {

	private static final String SOAP11 = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String SOAP12 = "http://www.w3.org/2003/05/soap-envelope";

	/** userID -> {密码, 姓名} */
	private final Map<String, String[]> users = new HashMap<String, String[]>();
	/** 收件人 -> 收到的消息 {发送人, 内容, openMod, openParam} */
	private final Map<String, List<String[]>> inboxes = new HashMap<String, List<String[]>>();
	/** sendMsg / sendSms 收下的 XML，每条为 {操作名, xmlstr} */
	private final List<String[]> posts = new ArrayList<String[]>();

	public synchronized void addUser(String userID, String password, String userName) {
		users.put(userID, new String[] { password, userName });
	}

	/** userID 收到的消息（副本），每条为 {发送人, 内容, openMod, openParam} */
	public synchronized List<String[]> messagesOf(String userID) {
		return inboxes.containsKey(userID) ? new ArrayList<String[]>(inboxes.get(userID)) : new ArrayList<String[]>();
	}

	/** sendMsg / sendSms 收下的 XML（副本），每条为 {操作名, xmlstr} */
	public synchronized List<String[]> getPosts() {
		return new ArrayList<String[]>(posts);
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		String soapNs = SOAP11;
		String reply;
		int status = 200;
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Element env = f.newDocumentBuilder().parse(new ByteArrayInputStream(StandInHosts.body(ex))).getDocumentElement();
			soapNs = env.getNamespaceURI();
			Element op = firstChild(firstChild(env, "Body"), null);
			Map<String, String> p = new LinkedHashMap<String, String>();
			for (Node n = op.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof Element) {
					p.put(n.getLocalName(), n.getTextContent());
				}
			}
			String name = op.getLocalName();
			String result;
			synchronized (this) {
				result = answer(name, p);
			}
			reply = "<" + name + "Response xmlns=\"MQHome\"><" + name + "Result>" + StandInHosts.xml(result) + "</" + name
					+ "Result></" + name + "Response>";
		} catch (Exception e) {
			status = 500;
			String msg = StandInHosts.xml(String.valueOf(e.getMessage()));
			reply = SOAP12.equals(soapNs) ? "<soap:Fault><soap:Code><soap:Value>soap:Sender</soap:Value></soap:Code><soap:Reason><soap:Text xml:lang=\"en\">"
					+ msg + "</soap:Text></soap:Reason></soap:Fault>" : "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + msg + "</faultstring></soap:Fault>";
		}
		StandInHosts.reply(ex, status, (SOAP12.equals(soapNs) ? "application/soap+xml" : "text/xml") + "; charset=utf-8",
				"<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + soapNs + "\"><soap:Body>" + reply
						+ "</soap:Body></soap:Envelope>");
	}

	private static Element firstChild(Element parent, String localName) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && (localName == null || localName.equals(n.getLocalName()))) {
				return (Element) n;
			}
		}
		throw new IllegalArgumentException("no element " + localName + " in " + parent.getLocalName());
	}

	private String answer(String op, Map<String, String> p) throws Exception {
		String key = p.get("userkey");
		if (key == null || key.trim().length() == 0) {
			throw new IllegalArgumentException("userkey is empty");
		}
		String[] user = users.get(p.get("userID"));
		if ("checkUser".equals(op)) {
			return String.valueOf(user != null && user[0].equals(p.get("password")));
		}
		if ("getUserModel".equals(op) || "getUserModelInfo".equals(op)) {
			if (user == null || "getUserModelInfo".equals(op) && !user[0].equals(p.get("userPwd"))) {
				return "";
			}
			return "<user><userID>" + StandInHosts.xml(p.get("userID")) + "</userID><userName>" + StandInHosts.xml(user[1]) + "</userName></user>";
		}
		if ("sendToClientUser".equals(op) || "sendToClientUserEx".equals(op)) {
			String to = p.get("receiverID");
			if (!users.containsKey(to)) {
				return "false";
			}
			if (!inboxes.containsKey(to)) {
				inboxes.put(to, new ArrayList<String[]>());
			}
			inboxes.get(to).add(new String[] { p.get("senderID"), p.get("msgContent"), p.get("openMod"), p.get("openParam") });
			return "true";
		}
		if ("sendMsg".equals(op) || "sendSms".equals(op)) {
			String xmlstr = p.get("xmlstr");
			try {
				DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
				f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
				DocumentBuilder b = f.newDocumentBuilder();
				b.setErrorHandler(new DefaultHandler());
				b.parse(new InputSource(new StringReader(xmlstr)));
			} catch (Exception e) {
				return "false";
			}
			posts.add(new String[] { op, xmlstr });
			return String.valueOf(posts.size());
		}
		throw new IllegalArgumentException("unknown operation " + op);
	}
}
