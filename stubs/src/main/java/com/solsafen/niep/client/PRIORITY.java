package com.solsafen.niep.client;

/**
 * 本机替身：代替 NIEP 消息平台客户端的消息优先级 com.solsafen.niep.client.PRIORITY（未发布）。
 */
public enum PRIORITY {
	NORM
}
