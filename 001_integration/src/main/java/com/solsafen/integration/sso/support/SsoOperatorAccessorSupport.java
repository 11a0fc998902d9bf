/*
 * Looks up a user's nbcId from the SSO server: the injected param wrapper builds the request body,
 * getJSONResult sends it to the SsoOperator endpoint on the configured host, and the JSON reply is
 * read as a map. The wrapper must be set through the setter before getNbcId is called.
 */
package com.solsafen.integration.sso.support;

import com.solsafen.integration.openplatform.support.AppPropertyUtils;
import com.solsafen.integration.openplatform.support.Poster;
import com.solsafen.integration.sso.SsoOperatorAccessor;
import com.solsafen.integration.sso.SsoOperatorParamWrapper;

import java.util.Map;

import org.json.simple.JSONValue;

/**
 * <p>SSO操作访问器</p>
 */
public class SsoOperatorAccessorSupport implements SsoOperatorAccessor {

	/** post提交器 */
    private Poster poster = new Poster();
    
    /**
     * SsoOperatorParamWrapper
     */
    private SsoOperatorParamWrapper ssoOperatorParamWrapper;

    @SuppressWarnings("unchecked")
    @Override
    public String getNbcId(String uid) {
		Map<String, String> result = (Map<String, String>) JSONValue.parse(getJSONResult(ssoOperatorParamWrapper.getParamForNbcId(uid)));
		// A reply that JSONValue cannot parse gives null here, and a parsed reply without
		// thirdPartyId also yields null from the lookup.
		if (result == null) return null;
		return result.get("thirdPartyId");
    }

	protected final String getJSONResult(String args) {
        return poster.getResponse("http://"+AppPropertyUtils.getSsoServer()+"/ssoserver/SsoOperator", args);
    }

    /**
     * 设置ssoOperatorParamWrapper
     * @param ssoOperatorParamWrapper The ssoOperatorParamWrapper to set.
     */
    public void setSsoOperatorParamWrapper(SsoOperatorParamWrapper ssoOperatorParamWrapper) {
        this.ssoOperatorParamWrapper = ssoOperatorParamWrapper;
    }

}
