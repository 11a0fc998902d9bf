/*
 * Parses an XML reply string with JDOM and turns each child of the root into a map from its child
 * tags' names to their values, in document order.
 */
package com.solsafen.integration.openplatform.support;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.xml.sax.InputSource;

public class XMLParser {

	public static List<Map<String, String>> parseXMLStr(String xmlString) throws JDOMException, IOException {
		List<?> node = getNodes(xmlString);
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		for (int i = 0; i < node.size(); i++) {
			Map<String, String> result = new HashMap<String, String>();
			Element et = (Element) node.get(i);
			for (int j = 0; j < et.getChildren().size(); j++) {
				Element etChild = (Element) et.getChildren().get(j);
				// getValue joins the text of all descendants without trimming, so "<uid> 42
				// </uid>" keeps its spaces, unlike the trimmed text XMLUtils stores.
				result.put(etChild.getName(), etChild.getValue());
			}
			list.add(result);
		}
		return list;
	}

	/**
	 * Returns only the root's direct children, so an empty root gives no records.
	 */
	protected static List<?> getNodes(String xmlString) throws JDOMException, IOException {
		return getXMLDoc(xmlString).getRootElement().getChildren();
	}

	private static Document getXMLDoc(String xmlString) throws JDOMException, IOException {
		StringReader xml = new StringReader(xmlString);
		InputSource source = new InputSource(xml);
		// The reader already supplies characters, so this label does not change how the string is
		// decoded.
		source.setEncoding("UTF-8");
		SAXBuilder saxb = new SAXBuilder();
		// the response comes from a remote service, so external entities are not resolved
		saxb.setFeature("http://xml.org/sax/features/external-general-entities", false);
		saxb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		Document doc = saxb.build(source);
		return doc;
	}

}
