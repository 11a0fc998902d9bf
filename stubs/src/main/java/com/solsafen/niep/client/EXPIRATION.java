package com.solsafen.niep.client;

/**
 * 本机替身：代替 NIEP 消息平台客户端的消息有效期 com.solsafen.niep.client.EXPIRATION（未发布）。
 */
public enum EXPIRATION {
	HOUR
}
