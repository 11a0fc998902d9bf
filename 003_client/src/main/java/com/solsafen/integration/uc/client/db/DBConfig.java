/*
 * Loads clientdb.properties once, when the class initializes, into the single instance; each
 * getter then reads the stored Properties on every call. A missing or unreadable file throws
 * DataAccessException during that initialization, which surfaces as an
 * ExceptionInInitializerError.
 */
package com.solsafen.integration.uc.client.db;

import java.io.InputStream;
import java.util.Properties;

/**
 * 数据库连接池配置，读取类路径下的 clientdb.properties；系统属性 uc.db.url 优先于文件中的 jdbcUrl。
 */
public class DBConfig {

	private static final DBConfig instance = new DBConfig();

	private Properties props = new Properties();

	private DBConfig() {
		try {
			InputStream in = DBConfig.class.getClassLoader().getResourceAsStream("clientdb.properties");
			try {
				props.load(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			throw new DataAccessException("读取 clientdb.properties 失败", e);
		}
	}

	public static DBConfig getInstance() {
		return instance;
	}

	/**
	 * Trims before parsing, so " 20 " gives 20. A missing key throws NullPointerException and a
	 * non-number throws NumberFormatException, each time the getter is called.
	 */
	private int getInt(String key) {
		return Integer.parseInt(props.getProperty(key).trim());
	}

	public String getJdbcDriver() {
		return props.getProperty("jdbcDriver");
	}

	public String getJdbcUrl() {
		// The system property is looked up on every call, so setting it after startup still takes
		// effect.
		return System.getProperty("uc.db.url", props.getProperty("jdbcUrl"));
	}

	public String getDbuser() {
		return props.getProperty("dbuser");
	}

	public String getDbpass() {
		return props.getProperty("dbpass");
	}

	public int getMaxPoolSize() {
		return getInt("maxPoolSize");
	}

	public int getMinPoolSize() {
		return getInt("minPoolSize");
	}

	public int getAcquireIncrement() {
		return getInt("acquireIncrement");
	}

	public int getInitialPoolSize() {
		return getInt("initialPoolSize");
	}

	public int getMaxStatements() {
		return getInt("maxStatements");
	}

	public int getIdleTestPeriod() {
		return getInt("idleTestPeriod");
	}

	public String getPreferredTestQuery() {
		return props.getProperty("preferredTestQuery");
	}

	/**
	 * Only "true", in any case, gives true; a missing key gives false.
	 */
	public boolean isTestConnectionOnCheckout() {
		return Boolean.parseBoolean(props.getProperty("testConnectionOnCheckout"));
	}

	public boolean isTestConnectionOnCheckin() {
		return Boolean.parseBoolean(props.getProperty("testConnectionOnCheckin"));
	}

	public int getIdleConnectionTestPeriod() {
		return getInt("idleConnectionTestPeriod");
	}

	public int getMaxIdleTime() {
		return getInt("maxIdleTime");
	}
}
