/*
 * Reads an XML resource from a URL with dom4j and flattens each child of the root into a map from
 * its child tags' names to their trimmed text. Only one level below each record is read, and a
 * repeated tag name keeps the last value.
 */
package com.solsafen.integration.openplatform.portal.support;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class XMLUtils {

	/*
	 * 解析配置文件
	 */
	public static List<Map<String,String>> parseXMLFile(URL file) throws DocumentException{
		List<Element> node = getNodes(file);
		List<Map<String,String>> list = new ArrayList<Map<String,String>>();
		for(Iterator<Element> it = node.iterator();it.hasNext();){
			Map<String,String> result = new HashMap<String,String>();
			Element et = it.next();
			for(int j=0;j<et.elements().size();j++){
				Element etChild = (Element) et.elements().get(j);
				result.put(etChild.getName(), etChild.getTextTrim());
			}
			list.add(result);
		}
		return list;
	}
	
	/**
	 * Protected so that subclasses such as PortalInfoParser can read the root's children and build
	 * their own maps.
	 */
	protected static List<Element> getNodes(URL file) throws DocumentException{
		Element root;
		root = getXMLDoc(file).getRootElement();
		return root.elements();
	}
	
	/*
	 * 使用dom4j解析XML配置文件
	 */
	private static Document getXMLDoc(URL file) throws DocumentException{
		SAXReader saxReader = new SAXReader();
        Document document = saxReader.read(file);
		return document;
	}

	
}
