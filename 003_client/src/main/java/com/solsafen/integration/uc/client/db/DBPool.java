/*
 * Builds one static c3p0 pool when the class loads and hands out connections from it. The pool
 * copies its driver, URL, credentials, sizing, statement cache and connection-test settings from
 * DBConfig. Closing a connection taken from it returns the connection to the pool and does not end
 * the physical link.
 */
package com.solsafen.integration.uc.client.db;

import com.mchange.v2.c3p0.ComboPooledDataSource;

import java.beans.PropertyVetoException;
import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * 实现java.sql.Connection的连接池
 * 
 */

public class DBPool {

	private static final Logger LOG = Logger.getLogger(DBPool.class);

	private static ComboPooledDataSource ds = new ComboPooledDataSource();

	static {
		try {
			if (LOG.isDebugEnabled()) {
				LOG.debug("正在初始化数据连接池");
			}
			DBConfig config = DBConfig.getInstance();
			ds.setDriverClass(config.getJdbcDriver());
			ds.setJdbcUrl(config.getJdbcUrl());
			ds.setUser(config.getDbuser());
			ds.setPassword(config.getDbpass());
			ds.setMaxPoolSize(config.getMaxPoolSize());
			ds.setMinPoolSize(config.getMinPoolSize());
			ds.setAcquireIncrement(config.getAcquireIncrement());
			ds.setInitialPoolSize(config.getInitialPoolSize());
			ds.setMaxStatements(config.getMaxStatements());
			ds.setIdleConnectionTestPeriod(config.getIdleTestPeriod());
			ds.setPreferredTestQuery(config.getPreferredTestQuery());
			ds.setTestConnectionOnCheckout(config.isTestConnectionOnCheckout());
			ds.setTestConnectionOnCheckin(config.isTestConnectionOnCheckin());
			// This sets the idle test period a second time, and the value from
			// getIdleConnectionTestPeriod replaces the one set from getIdleTestPeriod above.
			ds.setIdleConnectionTestPeriod(config.getIdleConnectionTestPeriod());
			ds.setMaxIdleTime(config.getMaxIdleTime());
			if (LOG.isDebugEnabled()) {
				LOG.debug("数据连接池初始化完成" + ds.getInitialPoolSize()
						+ ", 最大可用连接数：" + ds.getMaxPoolSize() + ", 最小连接数："
						+ ds.getMinPoolSize());
			}
		} catch (PropertyVetoException e) {
			// A veto is only logged, so the class still loads and the pool keeps the settings
			// applied before the failing setter.
			LOG.error("连接池初始化失败，原因：" + e.getMessage());
			e.printStackTrace();
		}
	}

	private DBPool() {
	};

	public static Connection getConnection() throws SQLException {
		return ds.getConnection();
	}

	public static void closeConnection(Connection conn) throws SQLException {
		conn.close();
	}
}
