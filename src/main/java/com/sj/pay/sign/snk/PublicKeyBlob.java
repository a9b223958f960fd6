/*
 * Holds the fields of a public key blob. The constructor creates empty header and key parts and
 * presets signatureAlg, hashAlg and blobLength to fixed values.
 */
package com.sj.pay.sign.snk;

import java.math.BigInteger;

public class PublicKeyBlob {
	public BlobHeader blobheader;
	
	public RSAPubKey rsapubkey;
	
	/**
	 * 使用RSA签名
	 */
	public int signatureAlg;
	
	public int hashAlg;

	public BigInteger modulus;

	public int blobLength;

	public PublicKeyBlob(){
		blobheader = new BlobHeader();
		rsapubkey = new RSAPubKey();
		signatureAlg = 0x2400;
		hashAlg = 0x8004;
		blobLength = 148;
	}
}
