package com.solsafen.integration.uc.client.common;

import com.solsafen.common.uuid.UUIDGenerator;

public class CommonUtils {
	/**
	 * Removes every hyphen from the generated UUID text, so IDs carry no separators.
	 */
	public static String generateUUID(){
		return UUIDGenerator.getInstance().getDefaultUUID().toString().replaceAll("-", "");
	}
}
