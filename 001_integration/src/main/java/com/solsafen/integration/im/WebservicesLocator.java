/*
 * Axis client service that hands out WebservicesSoap stubs for two ports. Both ports start at the
 * address from AppPropertyUtils.getNBCAPIURL(). Every factory call builds a new stub from the
 * port's current address and its WSDD name, so later setter calls change only stubs created after
 * them. getPort and setEndpointAddress pick a port by its local name or by interface and then use
 * the same per-port fields.
 */
package com.solsafen.integration.im;

import com.solsafen.integration.openplatform.support.AppPropertyUtils;

public class WebservicesLocator extends org.apache.axis.client.Service implements Webservices {

    
    public WebservicesLocator() {
    }


    /**
     * Passes an Axis engine configuration through to the base service; the port addresses still
     * come from the field initialisers.
     */
    public WebservicesLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    /**
     * Lets the base service load a WSDL document and service name; the port fields below are set
     * as in the other constructors.
     */
    public WebservicesLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for webservicesSoap12
    private java.lang.String webservicesSoap12_address = AppPropertyUtils.getNBCAPIURL();

    /**
     * Returns the current address. It is read from AppPropertyUtils.getNBCAPIURL() when the
     * locator is built and changes only through setwebservicesSoap12EndpointAddress or
     * setEndpointAddress.
     */
    public java.lang.String getwebservicesSoap12Address() {
        return webservicesSoap12_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String webservicesSoap12WSDDServiceName = "webservicesSoap12";

    public java.lang.String getwebservicesSoap12WSDDServiceName() {
        return webservicesSoap12WSDDServiceName;
    }

    /**
     * The name set here becomes the port name of stubs built later by getwebservicesSoap12() or
     * getPort; stubs that already exist keep their old name.
     */
    public void setwebservicesSoap12WSDDServiceName(java.lang.String name) {
        webservicesSoap12WSDDServiceName = name;
    }

    /**
     * Parses the stored address first, so a malformed value fails here as a ServiceException
     * wrapping the MalformedURLException, before any stub is built.
     */
    public com.solsafen.integration.im.WebservicesSoap getwebservicesSoap12() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(webservicesSoap12_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getwebservicesSoap12(endpoint);
    }

    /**
     * Builds a new WebservicesSoap12Stub bound to this locator on each call. An AxisFault from its
     * constructor yields null, not an exception, so callers must check the result for null.
     */
    public com.solsafen.integration.im.WebservicesSoap getwebservicesSoap12(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            com.solsafen.integration.im.WebservicesSoap12Stub _stub = new com.solsafen.integration.im.WebservicesSoap12Stub(portAddress, this);
            _stub.setPortName(getwebservicesSoap12WSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    /**
     * Nothing is checked here; a bad address only shows up as a ServiceException at the next
     * getwebservicesSoap12() call.
     */
    public void setwebservicesSoap12EndpointAddress(java.lang.String address) {
        webservicesSoap12_address = address;
    }


    // Use to get a proxy class for webservicesSoap
    private java.lang.String webservicesSoap_address = AppPropertyUtils.getNBCAPIURL();

    /**
     * Starts with the same configured value as the Soap12 port, but the two addresses are changed
     * independently.
     */
    public java.lang.String getwebservicesSoapAddress() {
        return webservicesSoap_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String webservicesSoapWSDDServiceName = "webservicesSoap";

    public java.lang.String getwebservicesSoapWSDDServiceName() {
        return webservicesSoapWSDDServiceName;
    }

    public void setwebservicesSoapWSDDServiceName(java.lang.String name) {
        webservicesSoapWSDDServiceName = name;
    }

    /**
     * Works like getwebservicesSoap12(): a malformed stored address becomes a ServiceException
     * before getwebservicesSoap(URL) is called.
     */
    public com.solsafen.integration.im.WebservicesSoap getwebservicesSoap() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(webservicesSoap_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getwebservicesSoap(endpoint);
    }

    /**
     * Returns null instead of throwing when the WebservicesSoapStub constructor raises an
     * AxisFault.
     */
    public com.solsafen.integration.im.WebservicesSoap getwebservicesSoap(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            com.solsafen.integration.im.WebservicesSoapStub _stub = new com.solsafen.integration.im.WebservicesSoapStub(portAddress, this);
            _stub.setPortName(getwebservicesSoapWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    public void setwebservicesSoapEndpointAddress(java.lang.String address) {
        webservicesSoap_address = address;
    }


    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            // A request for WebservicesSoap or any subtype is served by a WebservicesSoap12Stub at
            // the current Soap12 address. Unlike the URL factories, a failure here is not turned
            // into null.
            if (com.solsafen.integration.im.WebservicesSoap.class.isAssignableFrom(serviceEndpointInterface)) {
                com.solsafen.integration.im.WebservicesSoap12Stub _stub = new com.solsafen.integration.im.WebservicesSoap12Stub(new java.net.URL(webservicesSoap12_address), this);
                _stub.setPortName(getwebservicesSoap12WSDDServiceName());
                return _stub;
            }
            if (com.solsafen.integration.im.WebservicesSoap.class.isAssignableFrom(serviceEndpointInterface)) {
                com.solsafen.integration.im.WebservicesSoapStub _stub = new com.solsafen.integration.im.WebservicesSoapStub(new java.net.URL(webservicesSoap_address), this);
                _stub.setPortName(getwebservicesSoapWSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            // Every failure is wrapped in a ServiceException: a malformed address, an AxisFault,
            // or the NullPointerException that isAssignableFrom throws when the interface class is
            // null.
            throw new javax.xml.rpc.ServiceException(t);
        }
        // Reached for interfaces not assignable to WebservicesSoap; for example, passing
        // java.rmi.Remote itself ends here.
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        // With no port name the choice rests on the interface alone.
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        // Only the local part is compared, so QName("x", "webservicesSoap12") selects the same
        // port as the service's own QName.
        java.lang.String inputPortName = portName.getLocalPart();
        if ("webservicesSoap12".equals(inputPortName)) {
            // Goes through the no-argument getters, which can return null when the stub
            // constructor fails.
            return getwebservicesSoap12();
        }
        else if ("webservicesSoap".equals(inputPortName)) {
            return getwebservicesSoap();
        }
        else  {
            // An unknown port name still gets a stub chosen by interface, and that stub is then
            // given the caller's QName as its port name.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    /**
     * Builds a new QName on each call; the namespace matches the one used for both port QNames.
     */
    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("MQHome", "webservices");
    }

    private java.util.HashSet ports = null;

    /**
     * The set is filled once, on the first call, and the same set is reused afterwards; it holds
     * exactly the two port QNames.
     */
    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("MQHome", "webservicesSoap12"));
            ports.add(new javax.xml.namespace.QName("MQHome", "webservicesSoap"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        
// Matching is exact and case-sensitive; for example, "WebservicesSoap" reaches the unknown-port
// branch and throws.
if ("webservicesSoap12".equals(portName)) {
            setwebservicesSoap12EndpointAddress(address);
        }
        else 
if ("webservicesSoap".equals(portName)) {
            setwebservicesSoapEndpointAddress(address);
        }
        else 
{ // Unknown Port Name
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        // Uses only the local part, so the namespace plays no role; a null QName throws
        // NullPointerException here.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
