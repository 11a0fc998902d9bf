/*
 * Declares how a servlet request yields the current user ID, a SID and a function name; only the
 * user-ID lookup may throw JDOMException or IOException.
 */
package com.solsafen.integration.openplatform;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

import org.jdom.JDOMException;

public interface OpenPlatformAccessor {
    String getCurrentUID(HttpServletRequest request) throws JDOMException, IOException;

    String getSID(HttpServletRequest request);

    String getFunctionName(HttpServletRequest request);
}
