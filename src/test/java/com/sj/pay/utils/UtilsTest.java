/*
 * Pins three helpers: createNameValuePair returns null for a blank name or an empty value and
 * URL-encodes the rest. ByteEncoding.getByCode matches case-sensitively and returns null for null.
 * Each PayIdType's code equals its constant name.
 */
package com.sj.pay.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sj.pay.constants.PayIdType;

import org.junit.Test;

public class UtilsTest {

	@Test
	public void createNameValuePairSkipsBlankAndEncodesValue() throws Exception {
		assertNull(StringUtils.createNameValuePair(" ", "1"));
		assertNull(StringUtils.createNameValuePair("merchantNo", ""));
		// A space becomes +, & becomes %26, and 张 becomes its three UTF-8 bytes.
		assertEquals("a+b%26%E5%BC%A0", StringUtils.createNameValuePair("name", "a b&张").getValue());
	}

	@Test
	public void getByCodeMatchesCodeExactly() {
		assertEquals(ByteEncoding.HEXBYTE, ByteEncoding.getByCode("hexbyte"));
		assertNull(ByteEncoding.getByCode("HEXBYTE"));
		assertNull(ByteEncoding.getByCode(null));
	}

	@Test
	public void payIdTypeCodesFindTheirOwnConstant() {
		for (PayIdType type : PayIdType.values()) {
			assertEquals(type.name(), type.getCode());
		}
	}
}
