/*
 * Unchecked exception of the client service package, carrying a message and optionally its cause.
 */
package com.solsafen.integration.uc.client.service;

/**
 * 业务异常（非受检异常）
 */
public class BusinessException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public BusinessException(String message) {
		super(message);
	}

	public BusinessException(String message, Throwable cause) {
		super(message, cause);
	}
}
