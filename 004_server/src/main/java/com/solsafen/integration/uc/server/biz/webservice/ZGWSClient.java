/*
 * Plain WSBaseClient for the given endpoint URL, adding no extra configuration.
 */
package com.solsafen.integration.uc.server.biz.webservice;

public class ZGWSClient extends WSBaseClient {

    public ZGWSClient(String url) {
        super(url);
    }

}
