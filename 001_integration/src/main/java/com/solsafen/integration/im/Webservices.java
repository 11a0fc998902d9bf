/*
 * Declares the JAX-RPC service for the two ports webservicesSoap12 and webservicesSoap. Each port
 * has an address getter and two factories: one returns a WebservicesSoap at the configured
 * address, the other at a caller-given URL.
 */
package com.solsafen.integration.im;

public interface Webservices extends javax.xml.rpc.Service {
    public java.lang.String getwebservicesSoap12Address();

    public com.solsafen.integration.im.WebservicesSoap getwebservicesSoap12() throws javax.xml.rpc.ServiceException;

    /**
     * Lets a caller point one stub at another URL without changing the address stored by the
     * service.
     */
    public com.solsafen.integration.im.WebservicesSoap getwebservicesSoap12(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;

    public java.lang.String getwebservicesSoapAddress();

    public com.solsafen.integration.im.WebservicesSoap getwebservicesSoap() throws javax.xml.rpc.ServiceException;

    public com.solsafen.integration.im.WebservicesSoap getwebservicesSoap(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
