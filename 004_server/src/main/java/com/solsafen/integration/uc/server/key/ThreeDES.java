/*
 * Encrypts strings with DESede in ECB mode under a key read from configuration, then
 * Base64-encodes the result. getKey must run before getEncString.
 */
package com.solsafen.integration.uc.server.key;

import com.solsafen.common.support.PropertyAccessorSupport;

import java.security.Key;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * 3DES（DESede）加密：接口用户的密码以密文保存，验证时加密后与库中密文比对
 */
public class ThreeDES {

	private Key key;

	/**
	 * 由配置项 UC.DESKEY 生成密钥（取其 UTF-8 编码的前 24 字节，不足 24 字节则报错）
	 */
	public void getKey() {
		try {
			String strKey = PropertyAccessorSupport.getValue("UC.DESKEY");
			// DESedeKeySpec needs at least 24 bytes and uses the first 24, so a multi-byte UTF-8
			// character counts as several bytes.
			key = SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(strKey.getBytes("UTF-8")));
		} catch (Exception e) {
			throw new IllegalStateException("3DES密钥 UC.DESKEY 无效", e);
		}
	}

	/**
	 * 加密明文，返回 Base64 编码的密文（同一明文总得到同一密文，以便比对）
	 */
	public String getEncString(String strMing) {
		try {
			Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
			// If getKey was never called, key is null, init fails, and the error arrives wrapped
			// as an IllegalStateException.
			cipher.init(Cipher.ENCRYPT_MODE, key);
			return Base64.getEncoder().encodeToString(cipher.doFinal(strMing.getBytes("UTF-8")));
		} catch (Exception e) {
			throw new IllegalStateException("3DES加密失败", e);
		}
	}
}
