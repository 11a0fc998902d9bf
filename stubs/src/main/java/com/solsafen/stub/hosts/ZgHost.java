package com.solsafen.stub.hosts;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.jms.Connection;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.broker.TransportConnector;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

/**
 * 本机替身：代替紫光数据交换平台：Web 服务 http://{UC.INTERFACE_ZGWEBSERVICE_URL}/cxfServlet/... 与它的消息服务器。
 * <ul>
 * <li>getUrl(arg0 用户, arg1 密码, arg2 接口编码)：用户、密码与 setAccount 所设相符且接口编码为 BaseData 时，
 *     答本替身的数据中心地址 http://{请求的 Host}/cxfServlet/dataCenterService，否则答空串</li>
 * <li>initData(arg0 类型)：类型 1 部门、3 教师、4 学生、5 课程；把 load 读进的数据文件中该对象
 *     （bd_dept, th_baseinfo, st_baseinfo, bd_course）的 init 消息逐条以文本消息发到消息服务器的队列上，
 *     发出了消息答 1，没有可发的答 0</li>
 * </ul>
 * 数据文件：根元素下每个子元素是一条完整的交换消息（其下 CIF_Event/CIF_ObjectData/CIF_EventObject）。
 * 消息服务器：startBroker 在本进程内启动一个 ActiveMQ 消息服务器；消息发往 setBroker 所设地址的 setQueue 队列。
 * 收到的调用按顺序留在 getCalls 中，发出的消息留在 getPublished 中；不带查询串的 GET 读回 {"calls":…,"published":…}。
 */
public class ZgHost implements HttpHandler {

	private static final String[] OBJECTS = { null, "bd_dept", null, "th_baseinfo", "st_baseinfo", "bd_course" };

	private String user;
	private String password;
	private String brokerUrl;
	private String queue = "ziguang.exchange";
	private BrokerService broker;
	/** 数据文件中的消息，每条为 {ObjectName, Action, 消息文本} */
	private final List<String[]> data = new ArrayList<String[]>();
	/** 收到的调用，每条为 {操作名, 各参数} */
	private final List<String[]> calls = new ArrayList<String[]>();
	private final List<String> published = new ArrayList<String>();

	public synchronized void setAccount(String user, String password) {
		this.user = user;
		this.password = password;
	}

	public synchronized void setBroker(String brokerUrl) {
		this.brokerUrl = brokerUrl;
	}

	public synchronized void setQueue(String queue) {
		this.queue = queue;
	}

	/** 在 bindUrl（如 tcp://127.0.0.1:61616，端口 0 为任选）上启动消息服务器并以它为发送目标，返回连接地址 */
	public synchronized String startBroker(String bindUrl) throws Exception {
		if (broker == null) {
			BrokerService b = new BrokerService();
			b.setBrokerName("ziguang");
			b.setPersistent(false);
			b.setUseJmx(false);
			TransportConnector c = b.addConnector(bindUrl);
			b.start();
			broker = b;
			brokerUrl = c.getConnectUri().toString();
		}
		return brokerUrl;
	}

	/** 读入数据文件（替换先前读入的） */
	public synchronized void load(File file) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		Element root = f.newDocumentBuilder().parse(file).getDocumentElement();
		Transformer t = TransformerFactory.newInstance().newTransformer();
		t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		data.clear();
		for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				Element o = RpcSoap.firstElement(RpcSoap.firstElement(RpcSoap.firstElement((Element) n, "CIF_Event"), "CIF_ObjectData"),
						"CIF_EventObject");
				StringWriter w = new StringWriter();
				t.transform(new DOMSource(n), new StreamResult(w));
				data.add(new String[] { o.getAttribute("ObjectName"), o.getAttribute("Action"), w.toString() });
			}
		}
	}

	public synchronized List<String[]> getCalls() {
		return new ArrayList<String[]>(calls);
	}

	public synchronized List<String> getPublished() {
		return new ArrayList<String>(published);
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		Element op = null;
		String value = null;
		String fault = null;
		synchronized (this) {
			if (StandInHosts.readBack(ex, "calls", calls, "published", published)) {
				return;
			}
		}
		try {
			op = RpcSoap.operation(ex);
			Map<String, String> p = RpcSoap.params(op);
			List<String> call = new ArrayList<String>();
			call.add(op.getLocalName());
			call.addAll(p.values());
			synchronized (this) {
				calls.add(call.toArray(new String[call.size()]));
				if ("getUrl".equals(op.getLocalName())) {
					boolean ok = user != null && user.equals(p.get("arg0")) && password.equals(p.get("arg1")) && "BaseData".equals(p.get("arg2"));
					value = ok ? "http://" + ex.getRequestHeaders().getFirst("Host") + "/cxfServlet/dataCenterService" : "";
				} else if ("initData".equals(op.getLocalName())) {
					value = publish(p.get("arg0")) > 0 ? "1" : "0";
				} else {
					fault = "unknown operation " + op.getLocalName();
				}
			}
		} catch (Exception e) {
			fault = String.valueOf(e.getMessage());
		}
		if (op == null) {
			StandInHosts.reply(ex, 400, "text/plain; charset=UTF-8", fault);
			return;
		}
		RpcSoap.reply(ex, op, "return", "string", value, fault);
	}

	/** 把 type 对应对象的 init 消息发到队列上，返回发出的条数 */
	private int publish(String type) throws Exception {
		int i = "1".equals(type) ? 1 : "3".equals(type) ? 3 : "4".equals(type) ? 4 : "5".equals(type) ? 5 : 0;
		List<String> out = new ArrayList<String>();
		for (String[] d : data) {
			if (d[0].equals(OBJECTS[i]) && "init".equals(d[1])) {
				out.add(d[2]);
			}
		}
		if (out.isEmpty()) {
			return 0;
		}
		Connection c = new ActiveMQConnectionFactory(brokerUrl).createConnection();
		try {
			Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
			MessageProducer producer = s.createProducer(s.createQueue(queue));
			for (String text : out) {
				producer.send(s.createTextMessage(text));
				published.add(text);
			}
		} finally {
			c.close();
		}
		return out.size();
	}
}
