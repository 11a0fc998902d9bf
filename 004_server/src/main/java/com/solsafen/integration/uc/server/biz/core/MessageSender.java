/*
 * Abstract sender for XML messages, created through a static factory, whose subclasses post a body
 * to a URL and return a ResponseVO.
 */
package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.biz.core.bean.ResponseVO;
import com.solsafen.integration.uc.server.biz.core.impl.HttpMessageSender;

import java.io.IOException;
import java.util.Map;

import org.apache.commons.httpclient.HttpException;

public abstract class MessageSender {
	/**
	 * Creates a new HttpMessageSender on each call.
	 */
	public static MessageSender getMessageSender(String flag) {
		MessageSender ms = new HttpMessageSender();
		return ms;
	}

	/**
	 * Sends xml to url with the given headers; network errors surface as the Commons HttpClient
	 * HttpException or IOException.
	 */
	public abstract ResponseVO send(String type, String xml, String url,Map<String, String> headers) throws HttpException,	IOException;

}
