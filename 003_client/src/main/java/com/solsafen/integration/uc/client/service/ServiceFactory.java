/*
 * Builds a registry of service objects once, when the class loads, by reading serviceContext.xml
 * from the classpath, creating one instance per child element of the root, and storing it under
 * that element's id. Lookups only read the map afterwards, so every caller of one id shares the
 * same instance.
 */
package com.solsafen.integration.uc.client.service;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class ServiceFactory {
    private final static Logger LOG = Logger.getLogger(ServiceFactory.class);
    /**
     * Written only in the static block; later lookups read it without locking.
     */
    private static Map<String, Object> serviceMap = new HashMap<String, Object>();
    static {
        InputStream inputStream = ServiceFactory.class.getClassLoader().getResourceAsStream("serviceContext.xml");
        try {
            Document doc = new SAXReader().read(inputStream);
            Element root = doc.getRootElement();
            List el = root.elements();
            Iterator it = el.iterator();
            while (it.hasNext()) {
                Element em = (Element) it.next();
                String id = em.attributeValue("id");
                String impl = em.attributeValue("class");
                // The class attribute must name a class with an accessible no-argument
                // constructor, and a repeated id replaces the instance stored earlier.
                Class implClass = Class.forName(impl);
                Object obj = implClass.newInstance();
                serviceMap.put(id, obj);
            }
        } catch (DocumentException e) {
            e.printStackTrace();
            LOG.error("初始化业务异常");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private ServiceFactory() {
    }

    /**
     * 初始化业务层：注册表已在静态块中建好，调用本方法即触发类加载
     */
    public static void init() {
    }

    /**
     * Returns null for an id that was never registered.
     */
    public static Object getService(String id) {
        return serviceMap.get(id);
    }
}
