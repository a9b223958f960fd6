/*
 * Lists two byte-to-text encodings, each looked up by its code string.
 */
package com.sj.pay.utils;

public enum ByteEncoding
{
	BASE64("base64","base64"),HEXBYTE("hexbyte","hexbyte");
	private final String code;
	private final String desc;
	
	private ByteEncoding(String code,String desc){
		this.code = code;
		this.desc = desc;
	}

	public String getCode(){
		return code;
	}
	
	public String getDesc(){
		return desc;
	}
	
	/**
	 * Matches codes exactly and case-sensitively, returning null for an unknown or null code.
	 */
	public static ByteEncoding getByCode(String code){
		for (ByteEncoding byteEncoding : ByteEncoding.values()) {
			if (byteEncoding.getCode().equals(code)) {
				return byteEncoding;
			}
		}
		return null;
	}

}
