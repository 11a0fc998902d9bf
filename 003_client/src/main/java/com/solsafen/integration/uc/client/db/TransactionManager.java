/*
 * beginTransaction keeps the connection in a field until commitAndClose or rollbackAndClose
 * releases it through ConnectionProvider.close. One instance therefore runs one transaction at a
 * time, and begin must come first.
 */
package com.solsafen.integration.uc.client.db;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * 事务管理：在当前线程的连接（ConnectionProvider）上开启事务，提交后关闭连接。
 */
public class TransactionManager {

	private Connection conn;

	public void beginTransaction() {
		conn = ConnectionProvider.getConnection();
		try {
			conn.setAutoCommit(false);
		} catch (SQLException e) {
			throw new DataAccessException("开启事务异常", e);
		}
	}

	/**
	 * If commit fails, it rolls back, attaching any rollback failure as suppressed, and rethrows;
	 * the connection is closed in every case.
	 */
	public void commitAndClose() {
		try {
			conn.commit();
		} catch (SQLException e) {
			try {
				conn.rollback();
			} catch (SQLException ex) {
				e.addSuppressed(ex);
			}
			throw new DataAccessException("提交事务异常", e);
		} finally {
			ConnectionProvider.close(conn);
		}
	}

	public void rollbackAndClose() {
		try {
			conn.rollback();
		} catch (SQLException e) {
			throw new DataAccessException("回滚事务异常", e);
		} finally {
			ConnectionProvider.close(conn);
		}
	}
}
