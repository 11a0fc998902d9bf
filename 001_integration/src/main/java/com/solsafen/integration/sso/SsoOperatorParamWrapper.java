package com.solsafen.integration.sso;

/**
 * <p>SSO操作参数封装器</p>
 */
public interface SsoOperatorParamWrapper {

    /**
     * 生成查询nbcId的请求参数
     * @param uid
     */
	String getParamForNbcId(String uid);

}
