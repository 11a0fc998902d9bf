/*
 * One shared instance; each call gives a fresh random UUID.
 */
package com.solsafen.common.uuid;

import java.util.UUID;

/**
 * 本机替身：代替公司公共库中的 com.solsafen.common.uuid.UUIDGenerator（未发布），用 java.util.UUID 生成。
 */
public class UUIDGenerator {

	private static final UUIDGenerator instance = new UUIDGenerator();

	public static UUIDGenerator getInstance() {
		return instance;
	}

	public UUID getDefaultUUID() {
		return UUID.randomUUID();
	}
}
