/*
 * Turns strong-name key blobs into java.security RSA keys and reuses RSA's package-level sign and
 * verify, so signatures have the same SHA1withRSA Base64 form as RSA's. Both parsers read the
 * decoded bytes through one little-endian ByteBuffer in a fixed order. readHeader consumes the
 * shared 20-byte header; readNumber then takes each number and reverses its bytes into the
 * big-endian order BigInteger expects. Sizes come from the header's bit length, so a blob shorter
 * than it claims ends in BufferUnderflowException.
 */
package com.sj.pay.sign;

import com.sj.pay.sign.snk.BlobHeader;
import com.sj.pay.sign.snk.PublicKeyBlob;
import com.sj.pay.sign.snk.RSAPubKey;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPublicKeySpec;

/**
 * SHA1withRSA with keys in the strong-name key blob layout (Base64, numbers little-endian): the
 * public key blob of PublicKeyBlob, and the private key-pair blob of a strong-name key file.
 */
public class SNKRSA {

	public static String sign(String text, String privateKey, String charset) {
		try {
			return RSA.sign(text, getPrivateKey(privateKey), charset);
		} catch (GeneralSecurityException e) {
			throw new IllegalArgumentException("SNK private key not usable", e);
		}
	}

	public static boolean verify(String text, String sign, String publicKey, String charset) {
		// Parsed outside the try, so a malformed blob throws its own runtime exception instead of
		// the SNK wrapper message.
		PublicKeyBlob blob = getPublicKeyBlob(publicKey);
		try {
			// The public exponent is the header's 32-bit int, widened as read; the gateway key's
			// is 65537, as SigningTest checks.
			RSAPublicKeySpec keySpec = new RSAPublicKeySpec(blob.modulus, BigInteger.valueOf(blob.rsapubkey.pubexp));
			return RSA.verify(text, sign, KeyFactory.getInstance("RSA").generatePublic(keySpec), charset);
		} catch (GeneralSecurityException e) {
			throw new IllegalArgumentException("SNK public key not usable", e);
		}
	}

	/**
	 * signatureAlg, hashAlg, blobLength, BlobHeader, RSAPubKey ("RSA1"), then the modulus.
	 */
	public static PublicKeyBlob getPublicKeyBlob(String publicKey) {
		// For a 1024-bit key the blob is 12 bytes of prefix ints, 20 of header, then 128 modulus
		// bytes: 160 in all.
		ByteBuffer buffer = ByteBuffer.wrap(Base64Util.base64ToByteArray(publicKey)).order(ByteOrder.LITTLE_ENDIAN);
		PublicKeyBlob blob = new PublicKeyBlob();
		blob.signatureAlg = buffer.getInt();
		blob.hashAlg = buffer.getInt();
		blob.blobLength = buffer.getInt();
		readHeader(buffer, blob.blobheader, blob.rsapubkey);
		// bitlen / 8 gives the modulus byte count, so 1024 bits read 128 bytes.
		blob.modulus = readNumber(buffer, blob.rsapubkey.bitlen / 8);
		return blob;
	}

	/**
	 * BlobHeader, RSAPubKey ("RSA2"), modulus, prime1, prime2, exponent1, exponent2, coefficient,
	 * privateExponent.
	 */
	private static PrivateKey getPrivateKey(String privateKey) throws GeneralSecurityException {
		ByteBuffer buffer = ByteBuffer.wrap(Base64Util.base64ToByteArray(privateKey)).order(ByteOrder.LITTLE_ENDIAN);
		RSAPubKey rsapubkey = new RSAPubKey();
		readHeader(buffer, new BlobHeader(), rsapubkey);
		// For 1024 bits the reads are modulus 128 bytes, the two primes and three CRT values 64
		// bytes each, and the private exponent 128. With the header that is 20 + 128 + 5 × 64 +
		// 128 = 596 bytes.
		int length = rsapubkey.bitlen / 8;
		BigInteger modulus = readNumber(buffer, length);
		BigInteger prime1 = readNumber(buffer, length / 2);
		BigInteger prime2 = readNumber(buffer, length / 2);
		BigInteger exponent1 = readNumber(buffer, length / 2);
		BigInteger exponent2 = readNumber(buffer, length / 2);
		BigInteger coefficient = readNumber(buffer, length / 2);
		BigInteger privateExponent = readNumber(buffer, length);
		// The spec takes modulus, public exponent and private exponent before the primes and CRT
		// values, unlike the blob order, so the reads cannot be passed in sequence.
		return KeyFactory.getInstance("RSA").generatePrivate(new RSAPrivateCrtKeySpec(modulus,
				BigInteger.valueOf(rsapubkey.pubexp), privateExponent, prime1, prime2, exponent1, exponent2, coefficient));
	}

	/**
	 * Reads 1 + 1 + 2 + 4 bytes of BlobHeader, then three 4-byte RSAPubKey ints: 20 bytes, leaving
	 * the buffer at the first number.
	 */
	private static void readHeader(ByteBuffer buffer, BlobHeader blobheader, RSAPubKey rsapubkey) {
		blobheader.bType = buffer.get();
		blobheader.bVersion = buffer.get();
		blobheader.reserved = buffer.getShort();
		blobheader.aiKeyAlg = buffer.getInt();
		rsapubkey.magic = buffer.getInt();
		rsapubkey.bitlen = buffer.getInt();
		rsapubkey.pubexp = buffer.getInt();
	}

	private static BigInteger readNumber(ByteBuffer buffer, int length) {
		byte[] bytes = new byte[length];
		buffer.get(bytes);
		// Swaps ends toward the middle; with an odd length the middle byte stays put, so 01 02 03
		// becomes 03 02 01.
		for (int i = 0; i < length / 2; i++) {
			byte b = bytes[i];
			bytes[i] = bytes[length - 1 - i];
			bytes[length - 1 - i] = b;
		}
		// Signum 1 reads the bytes as unsigned, so a top byte of 0x80 or more still gives a
		// positive number.
		return new BigInteger(1, bytes);
	}
}
