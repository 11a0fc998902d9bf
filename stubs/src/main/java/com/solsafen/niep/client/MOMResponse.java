/*
 * Immutable status and body pair.
 */
package com.solsafen.niep.client;

/**
 * 本机替身：代替 NIEP 消息平台客户端的发送回执 com.solsafen.niep.client.MOMResponse（未发布）。
 * 存放消息平台对发送请求的 HTTP 状态码和应答内容。
 */
public class MOMResponse {

	private final int status;
	private final String content;

	public MOMResponse(int status, String content) {
		this.status = status;
		this.content = content;
	}

	public int getStatus() {
		return status;
	}

	public String getContent() {
		return content;
	}
}
