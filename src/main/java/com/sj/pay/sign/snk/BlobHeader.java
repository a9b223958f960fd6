package com.sj.pay.sign.snk;

/**
 * Holds the blob header fields in declaration order, with widths byte, byte, short and int.
 */
public class BlobHeader {
	
	/**
	 * PRIVATEKEYBLOB 或者 PUBLICKEYBLOB
	 */
	public byte bType;
	
	/**
	 * BLOB版本
	 */
	public byte bVersion;
	
	/**
	 * 保留
	 */
	public short reserved;
	
	/**
	 * 算法类型
	 */
	public int  aiKeyAlg;
}
