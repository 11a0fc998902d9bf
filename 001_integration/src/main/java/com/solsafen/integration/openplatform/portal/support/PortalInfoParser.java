/*
 * Reads each direct child of the root of a people XML file and copies eight of its attributes into
 * a map, renaming id to uid and name to uname. A missing attribute is stored as null.
 */
package com.solsafen.integration.openplatform.portal.support;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class PortalInfoParser extends XMLUtils {

	/**
	 * 解析XML文件中各节点的人员属性
	 * 
	 * @param file
	 * @return
	 * @throws DocumentException
	 */
	public static List<Map<String, String>> parseXMLFile(URL file)
			throws DocumentException {
		// Being static, this hides XMLUtils.parseXMLFile rather than overriding it, so which
		// parser runs depends on the class named in the call.
		List<?> node = getNodes(file);
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		for (int i = 0; i < node.size(); i++) {
			Map<String, String> result = new HashMap<String, String>();
			Element et = (Element) node.get(i);
			result.put("uid", et.attributeValue("id"));
			result.put("uname", et.attributeValue("name"));
			result.put("sex", et.attributeValue("sex"));
			result.put("schoolid", et.attributeValue("schoolid"));
			result.put("branchid", et.attributeValue("branchid"));
			result.put("groupid", et.attributeValue("groupid"));
			result.put("email", et.attributeValue("email"));
			result.put("mobile", et.attributeValue("mobile"));
			list.add(result);
		}
		return list;
	}
	
}
