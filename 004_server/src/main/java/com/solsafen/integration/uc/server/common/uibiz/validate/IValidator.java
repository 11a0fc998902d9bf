package com.solsafen.integration.uc.server.common.uibiz.validate;

/**
 * 验证VO方法提供接口
 *
 */
public interface IValidator {

	/**
	 * 验证参数用
	 * @param 传入要验证的接口参数方法名
	 */
	public void doValidate(String methodName);
}
