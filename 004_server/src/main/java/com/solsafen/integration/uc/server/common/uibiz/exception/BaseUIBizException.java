/*
 * Checked exception that carries only a message string, with no cause attached.
 */
package com.solsafen.integration.uc.server.common.uibiz.exception;

/**
 * UCServer错误信息基类的定义<br>
 * 异常信息通常传递至前台页面
 *
 */
public class BaseUIBizException  extends Exception {

	public BaseUIBizException(String message) {
		super(message);
	}
}
