/*
 * Maps each node from getNodes to one map of user fields read from its attributes. The attribute
 * "id" is stored as "uid" and "name" as "uname"; the other six keep their names. Any missing
 * attribute is stored as null.
 */
package com.solsafen.integration.openplatform.person.support;

import com.solsafen.integration.openplatform.support.XMLParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jdom.Element;
import org.jdom.JDOMException;

@Deprecated
public class PersonInfoParser extends XMLParser {

	public static List<Map<String, String>> parseXMLStr(String xmlString)
			throws JDOMException, IOException {
		List<?> node = getNodes(xmlString);
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		for (int i = 0; i < node.size(); i++) {
			Map<String, String> result = new HashMap<String, String>();
			Element et = (Element) node.get(i);
			// The key names here are what callers read, for example "uname" rather than the
			// attribute "name".
			result.put("uid", et.getAttributeValue("id"));
			result.put("uname", et.getAttributeValue("name"));
			result.put("sex", et.getAttributeValue("sex"));
			result.put("schoolid", et.getAttributeValue("schoolid"));
			result.put("branchid", et.getAttributeValue("branchid"));
			result.put("groupid", et.getAttributeValue("groupid"));
			result.put("email", et.getAttributeValue("email"));
			result.put("mobile", et.getAttributeValue("mobile"));
			list.add(result);
		}
		return list;
	}
}
