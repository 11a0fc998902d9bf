/*
 * Mutable holder for an HTTP response: status, header and footer maps, and body. Each value is set
 * and read directly, without copying or checks.
 */
package com.solsafen.integration.uc.server.biz.core.bean;

import java.util.Map;

/**
 * Http响应VO
 */
public class ResponseVO {
	/**
	 * Defaults to 0, so a VO whose status was never set reports 0.
	 */
	private int status; // 返回状态码
	private Map<String, String> header; // 响应头部
	private Map<String, String> footer; // 响应尾部
	private String body; // 响应内容主体

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public Map<String, String> getHeader() {
		return header;
	}

	public void setHeader(Map<String, String> header) {
		this.header = header;
	}

	public Map<String, String> getFooter() {
		return footer;
	}

	public void setFooter(Map<String, String> footer) {
		this.footer = footer;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}
}
