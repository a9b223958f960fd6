/*
 * One entry of the instList array in a getInstList reply. fastjson's toJavaList fills it by
 * matching the JSON keys bankCode, bankName and bankCardType to these properties.
 */
package com.sj.pay.client.domain;

/**
 * 直连银行
 */
public class Inst {
    private String bankCode;

    private String bankName;

    private String bankCardType;

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }
}
