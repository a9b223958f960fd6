/*
 * Stand-in for the gateway maker's outside library (web-service client classes), which can't be had here:
 * only the members that this project calls.
 */
package com.sdo.mas.common.api.payment.entity.trans;

public enum AccountTypes {
	PT_ID;

	public String value() {
		return name();
	}
}
