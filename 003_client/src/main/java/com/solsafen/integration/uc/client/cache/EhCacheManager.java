/*
 * Wraps one Ehcache cache named "default" behind static put, get and remove calls. The static
 * block builds the shared CacheManager from the clientehcache.xml classpath resource and adds the
 * default cache once, at class load, so every caller shares that single cache.
 */
package com.solsafen.integration.uc.client.cache;

import com.solsafen.integration.uc.client.service.ServiceFactory;

import java.io.IOException;
import java.io.InputStream;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

public class EhCacheManager {
	private static CacheManager manager;

	static {
		InputStream inputStream = ServiceFactory.class.getClassLoader()
				.getResourceAsStream("clientehcache.xml");
		try {
			// The stream is closed in the finally block only after create has read it, and a
			// failed close is only printed, so setup still goes on to add the cache.
			manager = CacheManager.create(inputStream);
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		manager.addCache("default");
	}

	public static Cache getCache() {
		return manager.getCache("default");
	}

	public static void put(Object key, Object value) {
		Element element = new Element(key, value);
		getCache().put(element);
	}

	public static Object get(Object key) {
		Element element = getCache().get(key);
		// A key that is absent or was evicted gives null, so callers cannot tell it apart from a
		// key stored with a null value.
		if (element == null) {
			return null;
		}
		return element.getObjectValue();
	}

	public static void remove(Object key) {
		getCache().remove(key);
	}
}
