/*
 * Loads the file once, when the class initializes; a read error makes initialization fail.
 */
package com.solsafen.common.support;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * 本机替身：代替公司公共库中的 com.solsafen.common.support.PropertyAccessorSupport（未发布）。
 * 从类路径资源 ucconfig.properties（UTF-8）读取配置项；同名的系统属性优先（便于测试切换）。
 */
public class PropertyAccessorSupport {

	private static final Properties props = new Properties();

	static {
		try {
			InputStream in = PropertyAccessorSupport.class.getClassLoader().getResourceAsStream("ucconfig.properties");
			if (in != null) {
				try {
					props.load(new InputStreamReader(in, "UTF-8"));
				} finally {
					in.close();
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("读取 ucconfig.properties 失败", e);
		}
	}

	public static String getValue(String key) {
		return System.getProperty(key, props.getProperty(key));
	}
}
