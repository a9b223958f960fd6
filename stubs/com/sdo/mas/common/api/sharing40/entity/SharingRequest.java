/*
 * Stand-in for the gateway maker's outside library (web-service client classes), which can't be had here:
 * only the members that this project calls.
 */
package com.sdo.mas.common.api.sharing40.entity;

import com.sdo.mas.common.api.common.entity.Extension;
import com.sdo.mas.common.api.common.entity.Header;
import com.sdo.mas.common.api.common.entity.Signature;

public class SharingRequest {
	private Header header;
	private SharingReqItem[] items;
	private String notifyURL;
	private String paymentOrderNo;
	private String sharingReqNo;
	private Extension extension;
	private Signature signature;

	public Header getHeader() {
		return header;
	}

	public void setHeader(Header header) {
		this.header = header;
	}

	public SharingReqItem[] getItems() {
		return items;
	}

	public void setItems(SharingReqItem[] items) {
		this.items = items;
	}

	public String getNotifyURL() {
		return notifyURL;
	}

	public void setNotifyURL(String notifyURL) {
		this.notifyURL = notifyURL;
	}

	public String getPaymentOrderNo() {
		return paymentOrderNo;
	}

	public void setPaymentOrderNo(String paymentOrderNo) {
		this.paymentOrderNo = paymentOrderNo;
	}

	public String getSharingReqNo() {
		return sharingReqNo;
	}

	public void setSharingReqNo(String sharingReqNo) {
		this.sharingReqNo = sharingReqNo;
	}

	public Extension getExtension() {
		return extension;
	}

	public void setExtension(Extension extension) {
		this.extension = extension;
	}

	public Signature getSignature() {
		return signature;
	}

	public void setSignature(Signature signature) {
		this.signature = signature;
	}
}
