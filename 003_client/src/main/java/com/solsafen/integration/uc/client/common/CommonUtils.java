package com.solsafen.integration.uc.client.common;

import com.solsafen.common.uuid.UUIDGenerator;

import java.security.SecureRandom;

public class CommonUtils {
	/**
	 * Removes every hyphen from the generated UUID text, so IDs carry no separators.
	 */
	public static String generateUUID(){
		return UUIDGenerator.getInstance().getDefaultUUID().toString().replaceAll("-", "");
	}

	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * A string of n random digits, used as the password of a newly opened parent account.
	 */
	public static String generateRand(int n){
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < n; i++) {
			sb.append(RANDOM.nextInt(10));
		}
		return sb.toString();
	}

	/**
	 * Password of a newly opened or re-opened teacher account: six random digits.
	 */
	public static String creatPassWord(){
		return generateRand(6);
	}
}
