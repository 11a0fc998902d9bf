/*
 * Builds a registry of DAO instances once, when the class loads. It reads daoContext.xml from the
 * classpath, creates the class named by each element's class attribute through its no-argument
 * constructor, and stores the instance under the element's id. Callers then fetch an instance by
 * id and cast it to the DAO interface they need, and init only forces this loading to happen
 * early.
 */
package com.solsafen.integration.uc.client.dao;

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
import org.xml.sax.SAXException;

public class DaoFactory {
    private static final Logger LOG = Logger.getLogger(DaoFactory.class);
    /**
     * Filled only in the static block; if an id repeats, the instance created last replaces the
     * earlier one.
     */
    private static Map<String, Object> daoMap = new HashMap<String, Object>();
    static {
        InputStream  input_dao_ctx = DaoFactory.class.getClassLoader().getResourceAsStream("daoContext.xml");  
        Document doc = null;
        try {
            SAXReader reader = new SAXReader();
            // 禁止解析外部实体
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            doc = reader.read(input_dao_ctx);
            Element root = doc.getRootElement(); // 得到根节点：beans
            // Every direct child of the root is taken as a bean, whatever its tag name.
            List el = root.elements();// 得到所有的节点：bean
            Iterator it = el.iterator();
            while (it.hasNext()) {
                Element em = (Element) it.next();
                String id = em.attributeValue("id");// 得到id
                String impl = em.attributeValue("class");// 得到class
                
                // If a class is missing or cannot be created, the loop stops at that element, so
                // the beans after it are never registered and getDao returns null for them.
                Class implClass = Class.forName(impl);
                Object obj = implClass.newInstance();
                daoMap.put(id, obj);
            }
        } catch (SAXException e) {
            e.printStackTrace();
            LOG.error("初始化DAO异常");
        } catch (DocumentException e) {
            e.printStackTrace();
            LOG.error("初始化DAO异常");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } finally {
            if (input_dao_ctx != null) {
                try {
                    input_dao_ctx.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private DaoFactory() {
    	
    }

    /**
     * 初始化DAO：注册表已在静态块中建好，调用本方法即触发类加载
     */
    public static void init() {
    }

    /**
     * Returns null for an unknown id and for an id whose bean was not created.
     */
    public static Object getDao(String id) {
        return daoMap.get(id);
    }
}
