/*
 * Calls the IM web service's operations over Axis by hand. Each public method passes its operation
 * name, its parameter names and its argument values to invoke. invoke describes them as an
 * operation, sets up a new Call from the stub's cached endpoint, timeout and port name, and sends
 * it. Boolean replies are then converted by toBoolean. The only per-port difference is the
 * envelope version, which invoke asks getSOAPVersion for on every call, so a subclass changes
 * ports by overriding that one method.
 */
package com.solsafen.integration.im;

import javax.xml.namespace.QName;

import org.apache.axis.client.Call;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.soap.SOAPConstants;

/**
 * Port webservicesSoap (SOAP 1.1) of the IM service, written by hand over Axis Call in place of
 * the WSDL2Java stub: document/literal wrapped operations in namespace MQHome, SOAPAction
 * "MQHome/&lt;operation&gt;", one xsd:string per parameter and the reply in &lt;operation&gt;Result.
 */
public class WebservicesSoapStub extends org.apache.axis.client.Stub implements com.solsafen.integration.im.WebservicesSoap {

    /**
     * Namespace of every parameter, result and operation QName, and the prefix of each SOAPAction.
     */
    private static final String NS = "MQHome";
    private static final QName XSD_STRING = new QName("http://www.w3.org/2001/XMLSchema", "string");
    private static final QName XSD_BOOLEAN = new QName("http://www.w3.org/2001/XMLSchema", "boolean");

    /**
     * A null service is replaced by a new Axis Service so invoke always has one to create Calls
     * from. The endpoint is only stored here and is applied to each Call.
     */
    public WebservicesSoapStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
        super.cachedEndpoint = endpointURL;
    }

    /**
     * Overridden by the SOAP 1.2 port; read anew for each invocation.
     */
    protected SOAPConstants getSOAPVersion() {
        return SOAPConstants.SOAP11_CONSTANTS;
    }

    /**
     * Rebuilds the operation description on every call, so nothing about an operation is cached.
     * names and args match by position, and every parameter is declared xsd:string. For example,
     * checkUser sends elements userkey, userID and password in namespace MQHome, with SOAPAction
     * "MQHome/checkUser", and reads the element checkUserResult.
     */
    private Object invoke(String operation, String[] names, Object[] args, QName returnType, Class<?> returnClass) throws java.rmi.RemoteException {
        OperationDesc oper = new OperationDesc();
        oper.setName(operation);
        for (String name : names) {
            oper.addParameter(new ParameterDesc(new QName(NS, name), ParameterDesc.IN, XSD_STRING, String.class, false, false));
        }
        oper.setReturnType(returnType);
        oper.setReturnClass(returnClass);
        oper.setReturnQName(new QName(NS, operation + "Result"));
        oper.setStyle(Style.WRAPPED);
        oper.setUse(Use.LITERAL);
        try {
            Call call = super._createCall();
            call.setTargetEndpointAddress(super.cachedEndpoint);
            // Timeout and port name are applied only when they were set on the stub; otherwise the
            // Call keeps its own defaults.
            if (super.cachedTimeout != null) {
                call.setTimeout(super.cachedTimeout);
            }
            if (super.cachedPortName != null) {
                call.setPortName(super.cachedPortName);
            }
            call.setOperation(oper);
            call.setUseSOAPAction(true);
            call.setSOAPActionURI(NS + "/" + operation);
            // No encoding style, no xsi:type attributes and no multi-ref elements, as literal use
            // expects: each argument goes out as a plain element.
            call.setEncodingStyle(null);
            call.setProperty(Call.SEND_TYPE_ATTR, Boolean.FALSE);
            call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
            call.setSOAPVersion(getSOAPVersion());
            call.setOperationName(new QName(NS, operation));
            Object resp = call.invoke(args);
            // A RemoteException returned as the result is thrown rather than handed back as a
            // reply.
            if (resp instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) resp;
            }
            return resp;
        } catch (javax.xml.rpc.ServiceException e) {
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", e);
        }
    }

    /**
     * Converts the reply to boolean with Axis JavaUtils, then unboxes it. Used by checkUser,
     * sendToClientUser and sendToClientUserEx.
     */
    private boolean toBoolean(Object resp) {
        return ((Boolean) org.apache.axis.utils.JavaUtils.convert(resp, boolean.class)).booleanValue();
    }

    public boolean checkUser(String userkey, String userID, String password) throws java.rmi.RemoteException {
        return toBoolean(invoke("checkUser", new String[] { "userkey", "userID", "password" },
                new Object[] { userkey, userID, password }, XSD_BOOLEAN, boolean.class));
    }

    public String getUserModel(String userkey, String userID) throws java.rmi.RemoteException {
        return (String) invoke("getUserModel", new String[] { "userkey", "userID" },
                new Object[] { userkey, userID }, XSD_STRING, String.class);
    }

    public String getUserModelInfo(String userkey, String userID, String userPwd) throws java.rmi.RemoteException {
        return (String) invoke("getUserModelInfo", new String[] { "userkey", "userID", "userPwd" },
                new Object[] { userkey, userID, userPwd }, XSD_STRING, String.class);
    }

    public boolean sendToClientUser(String userkey, String senderID, String receiverID, String msgContent) throws java.rmi.RemoteException {
        return toBoolean(invoke("sendToClientUser", new String[] { "userkey", "senderID", "receiverID", "msgContent" },
                new Object[] { userkey, senderID, receiverID, msgContent }, XSD_BOOLEAN, boolean.class));
    }

    public boolean sendToClientUserEx(String userkey, String senderID, String receiverID, String msgContent, String openMod, String openParam) throws java.rmi.RemoteException {
        return toBoolean(invoke("sendToClientUserEx", new String[] { "userkey", "senderID", "receiverID", "msgContent", "openMod", "openParam" },
                new Object[] { userkey, senderID, receiverID, msgContent, openMod, openParam }, XSD_BOOLEAN, boolean.class));
    }

    /**
     * xmlstr is declared xsd:string, so the XML goes inside the element as escaped text, not as
     * child elements.
     */
    public String sendMsg(String userkey, String xmlstr) throws java.rmi.RemoteException {
        return (String) invoke("sendMsg", new String[] { "userkey", "xmlstr" },
                new Object[] { userkey, xmlstr }, XSD_STRING, String.class);
    }

    public String sendSms(String userkey, String xmlstr) throws java.rmi.RemoteException {
        return (String) invoke("sendSms", new String[] { "userkey", "xmlstr" },
                new Object[] { userkey, xmlstr }, XSD_STRING, String.class);
    }
}
