/*
 * Wraps one Apache Axis Call bound to one endpoint. The constructor creates the Call and sets its
 * address; callers then set the operation name, parameters, return type and timeout, and invoke
 * sends the SOAP request with the given arguments. Every method changes the same Call, so one
 * instance holds the settings for one operation at a time.
 */
package com.solsafen.integration.uc.server.biz.webservice;

import java.net.MalformedURLException;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;

public abstract class WSBaseClient {

    /**
     * Package-visible so that subclasses such as JTLCWSClient can set SOAPAction options on it
     * directly.
     */
    Call call = null;

    public WSBaseClient(String endpoint) {

        Service service = new Service();
        try {
            // A failure here is rethrown unchecked, so no client is constructed without a Call
            // or without an endpoint.
            call = (Call) service.createCall();
            call.setTargetEndpointAddress(new java.net.URL(endpoint));
        } catch (javax.xml.rpc.ServiceException e) {
            throw new IllegalStateException("Cannot create call", e);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Invalid endpoint: " + endpoint, e);
        }

    }

    /**
     * 用 在call中设定操作名的method
     */
    public void setOperationName(final String nameSpace, final String operationName) {
        call.setOperationName(new QName(nameSpace, operationName));// 该方法是用来调用哪个方法
    }

    /**
     * 用 在call中加入参数
     */
    public void addParameter(final String paramName, final QName paramType, final ParameterMode mode) {
        call.addParameter(paramName, paramType, mode);
    }

    /**
     * 用 在call中设定要返回的参数类型
     */
    public void setReturnType(final QName xmlType) {
        call.setReturnType(xmlType);
    }

    public void setTimeOut(final Integer time) {
        call.setTimeout(time);
    }

    /**
     * 用 依据call中的参数清单，类型，操作名，发出SOAP信息，接收返回
     */
    public Object invoke(final Object[] params) throws RemoteException {
        // The params array is matched by position to the parameters added through addParameter.
        return call.invoke(params);
    }

}
