/*
 * Hands out and releases JDBC connections through Spring's DataSourceUtils. A connection bound to
 * the current thread's transaction is reused and is not really closed on release; setDataSource
 * must run first.
 */
package com.solsafen.integration.uc.server.biz.ui.config;

import java.sql.Connection;

import javax.sql.DataSource;

import org.springframework.jdbc.datasource.DataSourceUtils;

/**
 * 中心库(CMIS)数据库连接提供者，数据源由Spring注入。
 * 取连接失败时抛出非受检的CannotGetJdbcConnectionException；关闭连接的异常只记日志。
 */
public class ConnectionProvider {

	private DataSource dataSource;

	public Connection getConnection() {
		return DataSourceUtils.getConnection(dataSource);
	}

	public void close(Connection conn) {
		DataSourceUtils.releaseConnection(conn, dataSource);
	}

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}
}
