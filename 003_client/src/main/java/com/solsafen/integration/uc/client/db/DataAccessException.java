/*
 * Unchecked exception thrown by DBConfig and TransactionManager, usually wrapping the SQL or I/O
 * cause.
 */
package com.solsafen.integration.uc.client.db;

/**
 * 数据访问异常（非受检异常）
 */
public class DataAccessException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public DataAccessException(String message) {
		super(message);
	}

	public DataAccessException(String message, Throwable cause) {
		super(message, cause);
	}
}
