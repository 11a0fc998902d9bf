package com.solsafen.stub.hosts;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;

/**
 * 替身共用：SOAP 1.1 RPC 请求（Axis 1.4 动态 Call 发出的那种）的读取与应答。
 * 请求的 Body 下第一个元素为操作，其子元素为参数（名 -> 文本）。
 */
class RpcSoap {

	/** 操作元素，读不出时抛异常 */
	static Element operation(HttpExchange ex) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		Element env = f.newDocumentBuilder().parse(new ByteArrayInputStream(StandInHosts.body(ex))).getDocumentElement();
		return firstElement(firstElement(env, "Body"), null);
	}

	/** 操作的参数：名 -> 文本 */
	static Map<String, String> params(Element op) {
		Map<String, String> p = new LinkedHashMap<String, String>();
		for (Node n = op.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				p.put(n.getLocalName(), n.getTextContent());
			}
		}
		return p;
	}

	static Element firstElement(Element parent, String localName) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && (localName == null || localName.equals(n.getLocalName()))) {
				return (Element) n;
			}
		}
		throw new IllegalArgumentException("no element " + localName + " in " + parent.getLocalName());
	}

	/** 应答 &lt;操作Response&gt;&lt;result xsi:type=xsdType&gt;value&lt;/result&gt;；value 为 null 时答 SOAP Fault（fault 为原因） */
	static void reply(HttpExchange ex, Element op, String result, String xsdType, String value, String fault) throws IOException {
		String body;
		int status = 200;
		if (value == null) {
			status = 500;
			body = "<soapenv:Fault><faultcode>soapenv:Client</faultcode><faultstring>" + StandInHosts.xml(fault) + "</faultstring></soapenv:Fault>";
		} else {
			body = "<ns1:" + op.getLocalName() + "Response xmlns:ns1=\"" + StandInHosts.xml(op.getNamespaceURI()) + "\"><" + result
					+ " xsi:type=\"xsd:" + xsdType + "\">" + StandInHosts.xml(value) + "</" + result + "></ns1:" + op.getLocalName() + "Response>";
		}
		StandInHosts.reply(ex, status, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
				+ "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
				+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><soapenv:Body>" + body + "</soapenv:Body></soapenv:Envelope>");
	}
}
