/*
 * Thin Axis client over WSBaseClient that can also turn on SOAPAction and set its URI.
 */
package com.solsafen.integration.uc.server.biz.webservice;

public class JTLCWSClient extends WSBaseClient {

    public JTLCWSClient(String url) {
        super(url);
    }

    public void setSOAPActionURI(final String uri) {
        call.setUseSOAPAction(true);// 如果使用该字段的话，要加
        call.setSOAPActionURI(uri);
    }

}
