package com.sj.pay.client.domain;

/**
 * The merchant number that every request carries.
 */
public class PayBaseInfo {
    private String merchantNo;

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
