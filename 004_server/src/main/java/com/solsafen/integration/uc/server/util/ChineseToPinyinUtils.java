/*
 * Static helper that walks a string one char at a time, replacing each char pinyin4j can read with
 * its first reading and appending all other chars as they are.
 */
package com.solsafen.integration.uc.server.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（生成云邮箱名、姓名拼音）
 */
public class ChineseToPinyinUtils {

	/**
	 * 汉字转为小写无声调拼音（ü 写作 v，多音字取第一个读音），其他字符原样保留
	 */
	public static String getPinYin(String src) {
		// The format is built on each call, so concurrent callers share no format object.
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		format.setVCharType(HanyuPinyinVCharType.WITH_V);
		StringBuilder sb = new StringBuilder();
		try {
			// A null src throws NullPointerException here, and an empty one returns an empty
			// string.
			for (char c : src.toCharArray()) {
				String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
				// Null or empty means pinyin4j has no reading, as for digits or Latin letters, so
				// the char passes through unchanged; for example 张3 becomes zhang3.
				if (pinyins != null && pinyins.length > 0) {
					sb.append(pinyins[0]);
				} else {
					sb.append(c);
				}
			}
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			// The checked exception only reports a bad combination of format settings, so it is
			// rethrown unchecked.
			throw new IllegalArgumentException(e);
		}
		return sb.toString();
	}
}
