/*
 * Enumerates four request method names: GET, POST, PUT and DELETE.
 */
package com.solsafen.integration.uc.server.biz.core.bean;

public enum MethodEnum {
    GET,
    POST,
    PUT,
    DELETE
}
