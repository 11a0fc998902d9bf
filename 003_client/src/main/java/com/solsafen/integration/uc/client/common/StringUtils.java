/*
 * Small static string checks: an all-digits test, and blank-or-"null" tests with a fallback form.
 */
package com.solsafen.integration.uc.client.common;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
	/**
	 * True only when the whole string is digits, so "12" passes while "", "-1" and "1.5" fail; a
	 * null str throws NullPointerException from matcher.
	 */
	public static boolean isRealNumber(String str){
		boolean result = false;
		String regex = "^\\d+$";
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(str);
		result = m.find();
		return result;
	}
	
	public static boolean checkNull(String str)
	{
		boolean check=true;
		
		// Null, whitespace-only text and the literal text "null" count as empty; "NULL" does not,
		// because equals is case-sensitive.
		if(str!=null && !str.trim().equals("") && !str.equals("null"))
		{
			check=false;
		}
		
		return check;
	}
	
	public static String checkNull(String str1,String str2)
	{
		if(str1!=null && !str1.trim().equals("") && !str1.equals("null"))
		{
			return str1;
		}

		return str2;
	}
	
	public static String filterNullObject(Object obj) {
		if(obj == null)
			return "";
		
		return obj.toString();
	}
}
