/*
 * Stand-in for the gateway maker's outside library (web-service client classes), which can't be had here:
 * only the members that this project calls.
 */
package com.sdo.mas.common.api.common.entity;

public class Header {
	private String charset;
	private String sendTime;
	private Sender sender;
	private String traceNo;
	private Service service;

	public String getCharset() {
		return charset;
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}

	public String getSendTime() {
		return sendTime;
	}

	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}

	public Sender getSender() {
		return sender;
	}

	public void setSender(Sender sender) {
		this.sender = sender;
	}

	public String getTraceNo() {
		return traceNo;
	}

	public void setTraceNo(String traceNo) {
		this.traceNo = traceNo;
	}

	public Service getService() {
		return service;
	}

	public void setService(Service service) {
		this.service = service;
	}
}
