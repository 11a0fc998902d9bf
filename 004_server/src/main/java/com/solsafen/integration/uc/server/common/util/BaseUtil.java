/*
 * Static helpers for null and blank checks, date formatting and parsing, cutting a date to its
 * day, range tests and regex matching; none of them keep state.
 */
package com.solsafen.integration.uc.server.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 基础工具类：空值判断、日期转换、正则匹配
 */
public class BaseUtil {

	/**
	 * 对象不为null
	 */
	public static boolean objectNotNull(Object obj) {
		return obj != null;
	}

	/**
	 * List不为null且不为空
	 */
	public static boolean listNotNull(List<?> list) {
		return list != null && !list.isEmpty();
	}

	/**
	 * 字符串不为null且去掉首尾空格后不为空串
	 */
	public static boolean stringNotNull(String str) {
		// trim() strips every character up to and including the space, so a string of only spaces
		// or tabs counts as empty.
		return str != null && str.trim().length() > 0;
	}

	/**
	 * 日期转换为yyyy-MM-dd格式的字符串，日期为null时返回null
	 */
	public static String dateToString(Date date) {
		if (date == null) {
			return null;
		}
		// A new SimpleDateFormat is built on each call because that class is not thread-safe and
		// these methods are static.
		return new SimpleDateFormat("yyyy-MM-dd").format(date);
	}

	/**
	 * 按给定格式把字符串转换为日期，字符串为空或格式不符时返回null
	 */
	public static Date convertDateByFormat(String dateStr, String format) {
		if (!stringNotNull(dateStr)) {
			return null;
		}
		try {
			// parse(String) reads from the start and ignores any trailing text, and the default
			// format is lenient, so out-of-range fields roll over instead of failing.
			return new SimpleDateFormat(format).parse(dateStr);
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * 当前日期时间
	 */
	public static Date getCurrentDate() {
		return new Date();
	}

	/**
	 * 去掉日期中的时间部分，日期为null时返回null
	 */
	public static Date getCurrentDateNoTime(Date date) {
		if (date == null) {
			return null;
		}
		// Uses the default time zone, so the result is midnight local time.
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
	}

	/**
	 * date是否在[startDate, endDate]之内（含两端）
	 */
	public static boolean between(Date startDate, Date endDate, Date date) {
		// Inclusive at both ends; a null argument throws NullPointerException.
		return !date.before(startDate) && !date.after(endDate);
	}

	/**
	 * 返回str中依次匹配regex的所有子串
	 */
	public static List<String> matcher(String regex, String str) {
		List<String> list = new ArrayList<String>();
		Matcher m = Pattern.compile(regex).matcher(str);
		while (m.find()) {
			list.add(m.group());
		}
		return list;
	}

	/**
	 * 是否为数字型字符串（字典编码）
	 */
	public static boolean integerCodeMatcher(String code) {
		return code != null && code.matches("\\d+");
	}

	/**
	 * 是否为uuid：32位十六进制，或带4个"-"的36位形式
	 */
	public static boolean uuidCodeMatcher(String code) {
		// The group captures the first separator and \1 repeats it, so either all four hyphens or
		// none are accepted, and mixed separators fail.
		return code != null
				&& code.matches("[0-9a-fA-F]{8}(-?)[0-9a-fA-F]{4}\\1[0-9a-fA-F]{4}\\1[0-9a-fA-F]{4}\\1[0-9a-fA-F]{12}");
	}
}
