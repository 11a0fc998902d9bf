/*
 * Builds the form body asking the SSO server for a user's third-party account: operateType, the
 * URL-encoded uid and the configured systemId, joined by &.
 */
package com.solsafen.integration.sso.support;

import com.solsafen.integration.openplatform.support.AppPropertyUtils;
import com.solsafen.integration.sso.SsoOperatorParamWrapper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * <p>SSO操作请求参数的生成</p>
 */
public class SsoOperatorParamWrapperImpl implements SsoOperatorParamWrapper {

	@Override
	public String getParamForNbcId(String uid) {
        StringBuilder sb = new StringBuilder();
        sb.append("operateType=findThirdPartyAccount").append("&");
        try {
            sb.append("uid=" + URLEncoder.encode(String.valueOf(uid), "UTF-8")).append("&");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported
            throw new IllegalStateException(e);
        }
        // systemId is appended without URL encoding and ends the string, so no trailing & follows.
        sb.append("systemId=" + AppPropertyUtils.getSystemId());
        return sb.toString();
	}

}
