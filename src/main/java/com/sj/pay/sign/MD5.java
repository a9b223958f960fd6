package com.sj.pay.sign;

public class MD5 {
	/**
	 * MD5 of the text followed by the key, in the given charset, as upper-case hex.
	 */
	public static String sign(String text, String key, String charset) {
		try {
			return DemoMD5Utils.sign(text + key, charset);
		} catch (Exception e) {
			throw new IllegalArgumentException("MD5 sign failed, charset:" + charset, e);
		}
	}
}
