/*
 * Plain holder for three public int fields, which stay zero until a caller sets them.
 */
package com.sj.pay.sign.snk;

public class RSAPubKey {
	public int magic;
	public int bitlen;
	public int pubexp;
};
