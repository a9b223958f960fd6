/*
 * Stand-in for the gateway maker's outside library (web-service client classes), which can't be had here:
 * only the members that this project calls.
 */
package com.sdo.mas.common.api.common.entity;

public class Sender {
	private String senderId;

	public String getSenderId() {
		return senderId;
	}

	public void setSenderId(String senderId) {
		this.senderId = senderId;
	}
}
