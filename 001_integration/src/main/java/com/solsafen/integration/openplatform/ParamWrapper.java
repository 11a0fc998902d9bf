/*
 * Declares how the base parameter text is built for a user ID.
 */
package com.solsafen.integration.openplatform;

public interface ParamWrapper {
    StringBuilder getBaseParams(String uid);
}
