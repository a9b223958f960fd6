/*
 * Calls BaseExpressService.send directly against StandInGateway and checks three paths: a reply
 * without a signature, a reply that fails verification, and a request signed with MD5. Failures
 * are expected as IOException with the exact Chinese message text.
 */
package com.sj.pay.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sj.pay.GatewayCase;
import com.sj.pay.sign.MD5;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.httpclient.NameValuePair;
import org.junit.Test;

public class BaseExpressServiceTest extends GatewayCase {

	private static final NameValuePair[] UNSIGN = { new NameValuePair("merchantNo", "245888"),
			new NameValuePair("agreementNo", "21868") };

	private static final String UNSIGN_URL = "/api-acquire-channel/services/express/unsign";

	@Test
	public void replyWithoutSignatureThrows() throws Exception {
		try {
			// The test expects this path's reply to carry no signature, so send must throw before
			// verifying anything.
			BaseExpressService.send("local", "/api-acquire-channel/services/express/nothing", UNSIGN, "RSA");
			fail();
		} catch (IOException e) {
			assertEquals("无签名信息，验证签名失败", e.getMessage());
		}
	}

	@Test
	public void replyWithWrongSignatureThrows() throws Exception {
		String publicKey = System.getProperty("pay.rsaPublicKey");
		// the gateway's own test key: the stand-in's reply was not signed with its pair
		System.clearProperty("pay.rsaPublicKey");
		try {
			BaseExpressService.send("local", UNSIGN_URL, UNSIGN, "RSA");
			fail();
		} catch (IOException e) {
			assertEquals("验签失败", e.getMessage());
		} finally {
			System.setProperty("pay.rsaPublicKey", publicKey);
		}
	}

	@Test
	public void otherSignTypeSignsWithMd5() throws Exception {
		String out = output(() -> BaseExpressService.send("local", UNSIGN_URL, UNSIGN, "md5"));
		// \R matches any line break; group 1 is the printed request body and group 2 the printed
		// signature.
		Matcher matcher = Pattern.compile("Request Body : (.*)\\R.*Request signType : MD5\\RRequest signMsg : (\\w+)").matcher(out);
		assertTrue(matcher.find());
		// Recomputing MD5 of the printed body with key abcdefg in utf-8 shows that send used that
		// key and charset for a non-RSA sign type.
		assertEquals(MD5.sign(matcher.group(1), "abcdefg", "utf-8"), matcher.group(2));
	}
}
