/*
 * The string-key sign and verify decode a Base64 key into a PKCS#8 or X.509 spec and build the RSA
 * key. They then pass it to the package-level overloads, which SNKRSA also calls with keys it
 * builds itself. Key errors surface as unchecked IllegalArgumentException, while a malformed
 * signature only makes verify return false.
 */
package com.sj.pay.sign;

import com.sj.pay.utils.StringUtils;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * SHA1withRSA with Base64 keys: PKCS#8 private key, X.509 public key; the signature is Base64.
 */
public class RSA {
	public static final String SIGN_ALGORITHMS = "SHA1withRSA";

	public static String sign(String text, String privateKey, String charset) {
		try {
			// A string that is not Base64 fails in the decoder with IllegalArgumentException,
			// already unchecked, so it escapes without the wrapper message.
			PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64Util.base64ToByteArray(privateKey));
			return sign(text, KeyFactory.getInstance("RSA").generatePrivate(keySpec), charset);
		} catch (GeneralSecurityException e) {
			throw new IllegalArgumentException("RSA private key not usable", e);
		}
	}

	public static boolean verify(String text, String sign, String publicKey, String charset) {
		try {
			X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64Util.base64ToByteArray(publicKey));
			return verify(text, sign, KeyFactory.getInstance("RSA").generatePublic(keySpec), charset);
		} catch (GeneralSecurityException e) {
			throw new IllegalArgumentException("RSA public key not usable", e);
		}
	}

	static String sign(String text, PrivateKey key, String charset) throws GeneralSecurityException {
		Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
		signature.initSign(key);
		// The signed bytes depend on the charset passed to StringUtils.getContentBytes, so signer
		// and verifier must pass the same one.
		signature.update(StringUtils.getContentBytes(text, charset));
		return Base64Util.byteArrayToBase64(signature.sign());
	}

	/**
	 * A signature that is not Base64 or not of the key's length does not match: false.
	 */
	static boolean verify(String text, String sign, PublicKey key, String charset) throws GeneralSecurityException {
		Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
		signature.initVerify(key);
		signature.update(StringUtils.getContentBytes(text, charset));
		try {
			// Caught here rather than in the public verify, so that only key problems reach its
			// IllegalArgumentException wrapper.
			return signature.verify(Base64Util.base64ToByteArray(sign));
		} catch (IllegalArgumentException | SignatureException e) {
			return false;
		}
	}
}
