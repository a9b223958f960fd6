/*
 * Stand-in for the gateway maker's outside library (web-service client classes), which can't be had here:
 * only the members that this project calls.
 */
package com.sdo.mas.common.api.sharing40.entity;

public class SharingResponse40 {
	private String sharingReqNo;
	private String returnCode;
	private String returnMsg;

	public String getSharingReqNo() {
		return sharingReqNo;
	}

	public void setSharingReqNo(String sharingReqNo) {
		this.sharingReqNo = sharingReqNo;
	}

	public String getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}

	public String getReturnMsg() {
		return returnMsg;
	}

	public void setReturnMsg(String returnMsg) {
		this.returnMsg = returnMsg;
	}
}
