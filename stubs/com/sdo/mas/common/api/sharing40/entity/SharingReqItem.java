/*
 * Stand-in for the gateway maker's outside library (web-service client classes), which can't be had here:
 * only the members that this project calls.
 */
package com.sdo.mas.common.api.sharing40.entity;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;

/**
 * Field access: the getter of checkPayeeName is named is... and returns the String that was set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SharingReqItem {
	private String sharingNo;
	private String sharingAmount;
	private String sharingRate;
	private String payeeId;
	private String payeeIdType;
	private String payeeName;
	private String checkPayeeName;

	public String getSharingNo() {
		return sharingNo;
	}

	public void setSharingNo(String sharingNo) {
		this.sharingNo = sharingNo;
	}

	public String getSharingAmount() {
		return sharingAmount;
	}

	public void setSharingAmount(String sharingAmount) {
		this.sharingAmount = sharingAmount;
	}

	public String getSharingRate() {
		return sharingRate;
	}

	public void setSharingRate(String sharingRate) {
		this.sharingRate = sharingRate;
	}

	public String getPayeeId() {
		return payeeId;
	}

	public void setPayeeId(String payeeId) {
		this.payeeId = payeeId;
	}

	public String getPayeeIdType() {
		return payeeIdType;
	}

	public void setPayeeIdType(String payeeIdType) {
		this.payeeIdType = payeeIdType;
	}

	public String getPayeeName() {
		return payeeName;
	}

	public void setPayeeName(String payeeName) {
		this.payeeName = payeeName;
	}

	public String isCheckPayeeName() {
		return checkPayeeName;
	}

	public void setCheckPayeeName(String checkPayeeName) {
		this.checkPayeeName = checkPayeeName;
	}
}
