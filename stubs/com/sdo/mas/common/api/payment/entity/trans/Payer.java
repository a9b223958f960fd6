/*
 * Stand-in for the gateway maker's outside library (web-service client classes), which can't be had here:
 * only the members that this project calls.
 */
package com.sdo.mas.common.api.payment.entity.trans;

public class Payer {
	private String memberId;
	private AccountTypes memberIdType;

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public AccountTypes getMemberIdType() {
		return memberIdType;
	}

	public void setMemberIdType(AccountTypes memberIdType) {
		this.memberIdType = memberIdType;
	}
}
