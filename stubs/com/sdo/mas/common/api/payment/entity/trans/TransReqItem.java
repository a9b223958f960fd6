/*
 * Stand-in for the gateway maker's outside library (web-service client classes), which can't be had here:
 * only the members that this project calls.
 */
package com.sdo.mas.common.api.payment.entity.trans;

import java.math.BigDecimal;

public class TransReqItem {
	private BigDecimal amount;
	private CurrencyType currency;
	private String merchantOrderId;
	private String productDesc;
	private Payer payer;
	private Payer toPayer;
	private ArrayOfKvp ext;

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public CurrencyType getCurrency() {
		return currency;
	}

	public void setCurrency(CurrencyType currency) {
		this.currency = currency;
	}

	public String getMerchantOrderId() {
		return merchantOrderId;
	}

	public void setMerchantOrderId(String merchantOrderId) {
		this.merchantOrderId = merchantOrderId;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public Payer getPayer() {
		return payer;
	}

	public void setPayer(Payer payer) {
		this.payer = payer;
	}

	public Payer getToPayer() {
		return toPayer;
	}

	public void setToPayer(Payer toPayer) {
		this.toPayer = toPayer;
	}

	public ArrayOfKvp getExt() {
		return ext;
	}

	public void setExt(ArrayOfKvp ext) {
		this.ext = ext;
	}
}
