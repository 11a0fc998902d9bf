/*
 * Looks up a function key's display name by parsing the bundled service-default.xml again on every
 * call. XMLUtils turns each child of the root into a map of child tag to text. Each map's
 * serviceUrl yields a key, and its name tag gives the value. Entries whose serviceUrl lacks
 * "schoolapp" are skipped. A parse failure leaves the map empty, so the lookup returns null.
 */
package com.solsafen.integration.openplatform.portal.support;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.dom4j.DocumentException;

public class FunctionUtils {

	private static Logger logger = Logger.getLogger(FunctionUtils.class);

	public static String getFunctionNameCN(String functionName) {
		String moduleName = buildData(getXMLFile()).get(functionName);
		logger.info("模块中文名为：" + moduleName);
		return moduleName;
	}

	/**
	 * The resource is read through its URL, so it is found inside a jar as well as in a folder.
	 */
	private static URL getXMLFile() {
		return new FunctionUtils()
					.getClass()
					.getResource(
							"/com/solsafen/integration/portal/config/service-conf/service-default.xml");
	}

	private static Map<String, String> buildData(URL file) {
		Map<String, String> result = new HashMap<String, String>();
		try {
			List<Map<String, String>> xmlData = XMLUtils.parseXMLFile(file);
			if (xmlData != null) {
				for (Map<String, String> function : xmlData) {
					String key = getFunctionName(function.get("serviceUrl"));
					// A later entry with the same key overwrites an earlier one.
					if (key != null && !"".equals(key)) {
						result.put(key, function.get("name"));
					}
				}
			}
		} catch (DocumentException e) {
			e.printStackTrace();
		}
		return result;
	}

	private static String getFunctionName(String serviceUrl) {
		String result = "";
		if (!serviceUrl.contains("schoolapp")) {
			return null;
		}
		serviceUrl = serviceUrl.substring(
				serviceUrl.indexOf("schoolapp"), serviceUrl.length());
		serviceUrl = serviceUrl.replaceFirst("schoolapp/", "");
		if (serviceUrl.indexOf("/") >= 0) {
			serviceUrl = serviceUrl.replace(
					serviceUrl.substring(serviceUrl.indexOf("/"),
							serviceUrl.length()), "");
		}
		result = serviceUrl;
		return result;
	}
}
