/*
 * Stand-in for the gateway maker's outside library (web-service client classes), which can't be had here:
 * only the members that this project calls.
 */
package com.sdo.mas.common.api.query.order30.entity;

import javax.xml.datatype.XMLGregorianCalendar;

public class OrderBatchQueryRequest {
	private String merchantNo;
	private XMLGregorianCalendar startTime;
	private XMLGregorianCalendar endTime;
	private String remark1;
	private String remark2;
	private int signType;
	private String mac;

	public String getMerchantNo() {
		return merchantNo;
	}

	public void setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
	}

	public XMLGregorianCalendar getStartTime() {
		return startTime;
	}

	public void setStartTime(XMLGregorianCalendar startTime) {
		this.startTime = startTime;
	}

	public XMLGregorianCalendar getEndTime() {
		return endTime;
	}

	public void setEndTime(XMLGregorianCalendar endTime) {
		this.endTime = endTime;
	}

	public String getRemark1() {
		return remark1;
	}

	public void setRemark1(String remark1) {
		this.remark1 = remark1;
	}

	public String getRemark2() {
		return remark2;
	}

	public void setRemark2(String remark2) {
		this.remark2 = remark2;
	}

	public int getSignType() {
		return signType;
	}

	public void setSignType(int signType) {
		this.signType = signType;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}
}
