/*
 * Stand-in for the gateway maker's outside library (web-service client classes), which can't be had here:
 * only the members that this project calls.
 */
package com.sdo.mas.common.api.common.entity;

public class Signature {
	private String signType;
	private String signMsg;

	public String getSignType() {
		return signType;
	}

	public void setSignType(String signType) {
		this.signType = signType;
	}

	public String getSignMsg() {
		return signMsg;
	}

	public void setSignMsg(String signMsg) {
		this.signMsg = signMsg;
	}
}
