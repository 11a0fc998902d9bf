/*
 * Finds a configuration file by name under a fixed relative directory by walking its
 * subdirectories depth first, and wraps a given path in a File.
 */
package com.solsafen.integration.uc.client.common;

import java.io.File;
import java.util.logging.Logger;

public class ConfigUtils {

	private Logger log = Logger.getLogger(ConfigUtils.class.getName());
	/**
	 * A relative path is resolved against the JVM's working directory, so the search result
	 * depends on where the process starts.
	 */
	private static final String defaultPath = "src/com/solsafen/uc/resource";

	/**
	 * Returns the path of the first file named key, or an empty string when nothing matches or
	 * path cannot be listed; listFiles order decides which file wins when a name repeats.
	 */
	private static  String getPath(String path ,String key) {
		File fl = new File(path);

	
		File[] files = fl.listFiles();
		String keyPath = "";
		if (files == null) {
			return keyPath;
		}
		for (File f : files) {
			if (f.isDirectory()) {
				keyPath = getPath(f.getPath(),key);
				if (!keyPath.equals("")) {
					return keyPath;
				}
			} else {
				if (f.getName().equals(key)) {
					keyPath = f.getPath();
					return keyPath;
				} else {
					continue;
				}
			}
		}
		return keyPath;
	}

	public static String getConfPath(String fileKey) {

		if (fileKey == null) {
			throw new RuntimeException("参数错误: 配置文件名不可以为空!");
		}
	
		return getPath(defaultPath,fileKey);
	}
	
	public static File getDataStream(String filepath)
	{
		
		if (filepath == null) {
			throw new RuntimeException("参数错误: 配置文件不可以为空!");
		}
		
		File f=new File(filepath);

		return f;

		
	}

}
