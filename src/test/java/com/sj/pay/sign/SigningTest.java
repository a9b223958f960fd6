/*
 * Checks MD5, RSA and SNK signing against fixed vectors, fresh key pairs and the key properties
 * set for the tests. Each verify test signs one text and expects true only for that exact text
 * with the matching key, and false for a changed text or another key.
 */
package com.sj.pay.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sj.pay.sign.snk.PublicKeyBlob;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

import org.junit.Test;

public class SigningTest {

	/** the gateway's SNK public key written in BaseExpressService and SendSmsDemo */
	private static final String GATEWAY_SNK_PUBLIC_KEY = "ACQAAASAAACUAAAABgIAAAAkAABSU0ExAAQAAAEAAQCvPKuUnRKvI8ed92Q/xoqhfFtCEDzd8wQt0M775b6egKsgRGOKEqzYI3LhNQKLnhVxOQ/0Y2V85ez2eUp1fP5WMMj8oWdqGBJDbXEQUK0jKvdDBRlWv0RB/XMSvbBBSHDZTrPckvjWn8OU6C+5uHVFSoxSNFEXfNw4JHZ93wXQpw==";

	/**
	 * Contains Chinese characters, so the charset argument changes the signed bytes.
	 */
	private static final String TEXT = "merchantNo=245888&realName=张三";

	@Test
	public void md5SignsTextAndKeyInTheCharset() {
		// md5sum of "摘要信息abcdefg" in gb2312 and in utf-8
		assertEquals("A5091CAAC90C92BE3D875363AAD20095", MD5.sign("摘要信息", "abcdefg", "gb2312"));
		assertEquals("11B4232A9E051BD2CEEDD1F72AEB1445", MD5.sign("摘要信息", "abcdefg", "utf-8"));
	}

	@Test
	public void rsaVerifiesOnlyTheSignedTextWithTheMatchingKey() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		// 1024 bits, the same size as the parsed SNK key; two pairs so one can serve as the wrong
		// key.
		generator.initialize(1024);
		KeyPair pair = generator.generateKeyPair();
		KeyPair other = generator.generateKeyPair();
		// getEncoded on an RSA private key gives PKCS#8 bytes, the form RSA.sign decodes.
		String privateKey = Base64Util.byteArrayToBase64(pair.getPrivate().getEncoded());
		String sign = RSA.sign(TEXT, privateKey, "utf-8");

		assertTrue(RSA.verify(TEXT, sign, Base64Util.byteArrayToBase64(pair.getPublic().getEncoded()), "utf-8"));
		assertFalse(RSA.verify(TEXT + "1", sign, Base64Util.byteArrayToBase64(pair.getPublic().getEncoded()), "utf-8"));
		assertFalse(RSA.verify(TEXT, sign, Base64Util.byteArrayToBase64(other.getPublic().getEncoded()), "utf-8"));
	}

	@Test
	public void snkVerifiesOnlyTheSignedTextWithTheMatchingKey() {
		String sign = SNKRSA.sign(TEXT, System.getProperty("pay.snkPrivateKey"), "utf-8");

		assertTrue(SNKRSA.verify(TEXT, sign, System.getProperty("pay.snkPublicKey"), "utf-8"));
		assertFalse(SNKRSA.verify(TEXT + "1", sign, System.getProperty("pay.snkPublicKey"), "utf-8"));
		// The gateway key is a different pair, so a signature made with the test key must not
		// verify against it.
		assertFalse(SNKRSA.verify(TEXT, sign, GATEWAY_SNK_PUBLIC_KEY, "utf-8"));
	}

	@Test
	public void snkPublicKeyBlobParses() {
		// The fixed blob must parse to bitlen 1024 and exponent 65537, and a modulus bitLength of
		// 1024 shows its top bit survived the byte reversal.
		PublicKeyBlob blob = SNKRSA.getPublicKeyBlob(GATEWAY_SNK_PUBLIC_KEY);
		assertEquals(1024, blob.rsapubkey.bitlen);
		assertEquals(65537, blob.rsapubkey.pubexp);
		assertEquals(1024, blob.modulus.bitLength());
		assertEquals(0x8004, blob.hashAlg);
	}

	@Test(expected = IllegalArgumentException.class)
	public void badPrivateKeyIsUnchecked() {
		// The underscores make the string invalid Base64, so decoding throws
		// IllegalArgumentException, the same unchecked type RSA uses for unusable keys.
		RSA.sign(TEXT, "YOUR_RSA_PRIVATE_KEY", "utf-8");
	}
}
