/*
 * Wraps the webservicesSoap port of WebservicesLocator behind the WebservicesSoap interface and
 * creates the stub lazily. Each constructor tries once to build the stub. Each service method
 * first retries creation if the stub is still null, throws RemoteException if it is still missing,
 * and otherwise forwards its arguments unchanged. _endpoint is kept in step with the stub's
 * endpoint property, so an address given before the stub exists is applied once creation succeeds.
 */
package com.solsafen.integration.im;

public class WebservicesSoapProxy implements com.solsafen.integration.im.WebservicesSoap {
  /**
   * Null until a constructor sets it or initialisation copies the stub's own address. Once set, it
   * overrides the locator's address on every later initialisation.
   */
  private String _endpoint = null;
  private com.solsafen.integration.im.WebservicesSoap webservicesSoap = null;
  /**
   * Changed only when initialisation throws a ServiceException, so it may describe an earlier
   * failed attempt.
   */
  private javax.xml.rpc.ServiceException _initError = null;
  
  /**
   * Keeps the locator's configured address, which a successful initialisation then records in
   * _endpoint.
   */
  public WebservicesSoapProxy() {
    _initWebservicesSoapProxy();
  }
  
  /**
   * The given address replaces the locator's address on the stub as soon as one is created.
   */
  public WebservicesSoapProxy(String endpoint) {
    _endpoint = endpoint;
    _initWebservicesSoapProxy();
  }
  
  /**
   * A ServiceException is kept in _initError, leaving webservicesSoap null. Each later call retries
   * initialisation.
   */
  private void _initWebservicesSoapProxy() {
    try {
      // Always uses the webservicesSoap port, never webservicesSoap12. A new locator is built on
      // each attempt, so the configured address is read again.
      webservicesSoap = (new com.solsafen.integration.im.WebservicesLocator()).getwebservicesSoap();
      // The locator returns null when the stub constructor raises an AxisFault; that leaves
      // webservicesSoap null and _initError unchanged.
      if (webservicesSoap != null) {
        if (_endpoint != null)
          ((javax.xml.rpc.Stub)webservicesSoap)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        else
          _endpoint = (String)((javax.xml.rpc.Stub)webservicesSoap)._getProperty("javax.xml.rpc.service.endpoint.address");
      }
      
    }
    catch (javax.xml.rpc.ServiceException serviceException) {
      _initError = serviceException;
    }
  }
  
  public String getEndpoint() {
    return _endpoint;
  }
  
  /**
   * Takes effect on the current stub at once; without a stub, the value waits in _endpoint for the
   * next successful initialisation.
   */
  public void setEndpoint(String endpoint) {
    _endpoint = endpoint;
    if (webservicesSoap != null)
      ((javax.xml.rpc.Stub)webservicesSoap)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
    
  }
  
  /**
   * Retries initialisation when needed but can still return null; unlike the service methods it
   * never throws.
   */
  public com.solsafen.integration.im.WebservicesSoap getWebservicesSoap() {
    if (webservicesSoap == null)
      _initWebservicesSoapProxy();
    return webservicesSoap;
  }
  
  /**
   * Initialisation is retried here. If it fails again, a RemoteException carrying the cause is thrown.
   */
  public boolean checkUser(String userkey, String userID, String password) throws java.rmi.RemoteException{
    if (webservicesSoap == null)
      _initWebservicesSoapProxy();
    // _initError may be null or stale here, for example when the retry got null back from the
    // locator rather than a ServiceException.
    if (webservicesSoap == null)
      throw new java.rmi.RemoteException("webservicesSoap port could not be created", _initError);
    return webservicesSoap.checkUser(userkey, userID, password);
  }
  
  public String getUserModel(String userkey, String userID) throws java.rmi.RemoteException{
    if (webservicesSoap == null)
      _initWebservicesSoapProxy();
    if (webservicesSoap == null)
      throw new java.rmi.RemoteException("webservicesSoap port could not be created", _initError);
    return webservicesSoap.getUserModel(userkey, userID);
  }
  
  public String getUserModelInfo(String userkey, String userID, String userPwd) throws java.rmi.RemoteException{
    if (webservicesSoap == null)
      _initWebservicesSoapProxy();
    if (webservicesSoap == null)
      throw new java.rmi.RemoteException("webservicesSoap port could not be created", _initError);
    return webservicesSoap.getUserModelInfo(userkey, userID, userPwd);
  }
  
  /**
   * Follows the same retry-then-throw pattern as checkUser before it forwards the call.
   */
  public boolean sendToClientUser(String userkey, String senderID, String receiverID, String msgContent) throws java.rmi.RemoteException{
    if (webservicesSoap == null)
      _initWebservicesSoapProxy();
    if (webservicesSoap == null)
      throw new java.rmi.RemoteException("webservicesSoap port could not be created", _initError);
    return webservicesSoap.sendToClientUser(userkey, senderID, receiverID, msgContent);
  }
  
  public boolean sendToClientUserEx(String userkey, String senderID, String receiverID, String msgContent, String openMod, String openParam) throws java.rmi.RemoteException{
    if (webservicesSoap == null)
      _initWebservicesSoapProxy();
    if (webservicesSoap == null)
      throw new java.rmi.RemoteException("webservicesSoap port could not be created", _initError);
    return webservicesSoap.sendToClientUserEx(userkey, senderID, receiverID, msgContent, openMod, openParam);
  }
  
  public String sendMsg(String userkey, String xmlstr) throws java.rmi.RemoteException{
    if (webservicesSoap == null)
      _initWebservicesSoapProxy();
    if (webservicesSoap == null)
      throw new java.rmi.RemoteException("webservicesSoap port could not be created", _initError);
    return webservicesSoap.sendMsg(userkey, xmlstr);
  }
  
  public String sendSms(String userkey, String xmlstr) throws java.rmi.RemoteException{
    if (webservicesSoap == null)
      _initWebservicesSoapProxy();
    if (webservicesSoap == null)
      throw new java.rmi.RemoteException("webservicesSoap port could not be created", _initError);
    return webservicesSoap.sendSms(userkey, xmlstr);
  }
  
  
}
