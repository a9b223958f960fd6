/*
 * Extends commons-lang StringUtils with helpers that turn strings into bytes and into URL-encoded
 * HTTP form pairs.
 */
package com.sj.pay.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.commons.httpclient.NameValuePair;

public class StringUtils extends org.apache.commons.lang.StringUtils
{
	public static byte[] getContentBytes(String content, String charset)
	{
		// A null or empty charset falls back to the platform default.
		if (charset == null || "".equals(charset)) {
			return content.getBytes();
		}
		try {
			return content.getBytes(charset);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException("Not support:" + charset, e);
		}
	}
	
	public static NameValuePair createNameValuePair(String attribute,String value) throws UnsupportedEncodingException{
		// A blank name or value yields null; only the value is UTF-8 URL-encoded.
		if(isBlank(attribute)||isBlank(value)) return null;
		return new NameValuePair(attribute,URLEncoder.encode(value,"utf-8"));
	}
}
