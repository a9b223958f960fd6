package com.sj.pay.utils;

public class CodingUtils
{
	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	/**
	 * Upper-case hex, two digits a byte.
	 */
	public static String bin2hex(byte[] data)
	{
		StringBuilder builder = new StringBuilder(data.length * 2);
		for (byte b : data) {
			builder.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
		}
		return builder.toString();
	}

	/**
	 * Inverse of bin2hex; either letter case is read.
	 */
	public static byte[] hex2bin(String hex)
	{
		byte[] data = new byte[hex.length() / 2];
		for (int i = 0; i < data.length; i++) {
			data[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
		}
		return data;
	}
}
