/*
 * Returns one key from a classpath properties file, loading the file again on every call.
 */
package com.solsafen.integration.openplatform.support;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 读取类路径下属性文件中的配置项。每次调用都重新读文件；文件或配置项不存在时返回 null。
 */
public class PropertyUtils {

	public static String readValue(String file, String key) {
		Properties props = new Properties();
		InputStream in = PropertyUtils.class.getClassLoader().getResourceAsStream(file);
		// A missing file gives null, the same as a missing key; an unreadable file throws instead.
		if (in == null) {
			return null;
		}
		try {
			props.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("读取 " + file + " 失败", e);
		} finally {
			try {
				in.close();
			} catch (IOException e) {
			}
		}
		return props.getProperty(key);
	}
}
