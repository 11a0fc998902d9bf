package com.solsafen.integration.sso;

/**
 * <p>SSO操作访问器</p>
 */
public interface SsoOperatorAccessor {

    /**
     * SSO的nbcid
     * @param uid
     */
	String getNbcId(String uid);

}
