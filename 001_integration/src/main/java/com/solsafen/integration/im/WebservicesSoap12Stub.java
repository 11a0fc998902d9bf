package com.solsafen.integration.im;

import org.apache.axis.soap.SOAPConstants;

/**
 * Port webservicesSoap12 of the IM service: the same operations as WebservicesSoapStub, sent as
 * SOAP 1.2.
 */
public class WebservicesSoap12Stub extends WebservicesSoapStub {

    public WebservicesSoap12Stub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(endpointURL, service);
    }

    @Override
    protected SOAPConstants getSOAPVersion() {
        return SOAPConstants.SOAP12_CONSTANTS;
    }
}
