/*
 * Sends one instant message through a new WebservicesSoapProxy on each call, using the key from
 * AppPropertyUtils.getNBCKey(). Callers learn of failure only through a thrown RemoteException.
 */
package com.solsafen.integration.im.support;

import com.solsafen.integration.im.WebservicesSoap;
import com.solsafen.integration.im.WebservicesSoapProxy;
import com.solsafen.integration.openplatform.support.AppPropertyUtils;

import java.rmi.RemoteException;

public class ImSupport {
    public static void sendMsgToClient(String senderID, String receiverID, String content) throws RemoteException {
        WebservicesSoap client = new WebservicesSoapProxy();
        client.sendToClientUser(AppPropertyUtils.getNBCKey(), senderID, receiverID, content);
    }
}
