/*
 * Turns an XML reply into a list with one single-entry map per node from getNodes, keyed by the
 * element name.
 */
package com.solsafen.integration.openplatform.message.support;

import com.solsafen.integration.openplatform.support.XMLParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jdom.Element;
import org.jdom.JDOMException;

public class MessageParser extends XMLParser {

	public static List<Map<String, String>> parseXMLStr(String xmlString)
			throws JDOMException, IOException {
		List<?> node = getNodes(xmlString);
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		for (int i = 0; i < node.size(); i++) {
			Map<String, String> result = new HashMap<String, String>();
			Element et = (Element) node.get(i);
			// JDOM's getValue joins the text of all descendants, so any nested markup is flattened
			// into one string.
			result.put(et.getName(), et.getValue());
			list.add(result);
		}
		return list;
	}

}
