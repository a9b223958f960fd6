/*
 * Stand-in for the gateway maker's outside library (common lang utilities), which can't be had here:
 * only the members that this project calls.
 */
package com.sdo.common.lang;

import org.apache.commons.lang.StringUtils;

public class StringUtil {
	public static boolean equalsIgnoreCase(String str1, String str2) {
		return StringUtils.equalsIgnoreCase(str1, str2);
	}
}
