/*
 * Hashes a string with MD5 after encoding it in a charset the caller gives, and renders the digest
 * as text. sign always uses hex, through a switch that also supports Base64.
 */
package com.sj.pay.sign;

import com.sj.pay.utils.ByteEncoding;
import com.sj.pay.utils.CodingUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DemoMD5Utils {
	/**
	 * 取得字符串的单向HASH结果
	 * @param sourceString
	 * @param charset
	 * @return
	 * @throws NoSuchAlgorithmException
	 * @throws UnsupportedEncodingException
	 */
	public static String sign(String sourceString, String charset) throws NoSuchAlgorithmException,
	UnsupportedEncodingException {
		MessageDigest md = MessageDigest.getInstance("MD5");
		// An unknown charset name fails here with UnsupportedEncodingException before any hashing
		// happens.
		md.update(sourceString.getBytes(charset));
		byte[] enbyte = md.digest();
		return byte2string(enbyte,ByteEncoding.HEXBYTE);
	}
	public static String byte2string(byte[] data, ByteEncoding codetype){
		String resultstr = "";
		// A null codetype throws NullPointerException at the switch. Any other unhandled constant
		// falls to default and returns an empty string.
		switch (codetype) {
		case BASE64:
			resultstr = Base64Util.byteArrayToBase64(data);
			break;
		case HEXBYTE:
			resultstr = CodingUtils.bin2hex(data);
			break;
		default:
			break;
		}
		return resultstr;
	}
	private byte[] string2byte(String encodeString,ByteEncoding codetype) {
		byte[] data = null;
		switch (codetype) {
		case BASE64:
			data = Base64Util.base64ToByteArray(encodeString);
			break;
		case HEXBYTE:
			data = CodingUtils.hex2bin(encodeString);
			break;
		default:
			break;
		}
		return data;
	}
}
