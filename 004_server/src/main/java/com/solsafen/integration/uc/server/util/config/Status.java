/*
 * Fixed set of three upload check results, each pairing an int code with a text. getDesc finds a
 * code by linear scan and returns null for any code not listed.
 */
package com.solsafen.integration.uc.server.util.config;

/**
 * 上传数据文件的校验结果
 */
public enum Status {
	E_NONE(0, "校验通过"),
	E_NOTFOUND(1, "没有找到上传的文件"),
	E_EMPTY(2, "上传的文件为空");

	private final int value;

	private final String desc;

	private Status(int value, String desc) {
		this.value = value;
		this.desc = desc;
	}

	public int getValue() {
		return value;
	}

	/**
	 * 由校验结果值取其说明
	 */
	public static String getDesc(int value) {
		for (Status status : values()) {
			if (status.value == value) {
				return status.desc;
			}
		}
		return null;
	}
}
