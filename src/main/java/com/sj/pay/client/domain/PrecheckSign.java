/*
 * Carries the fields of a quick-pay sign precheck request. SjPayClient.precheckForSign reads each
 * getter, and the inherited merchant number, into one request parameter of the same name.
 */
package com.sj.pay.client.domain;

/**
 * 快捷签约前置请求
 */
public class PrecheckSign extends PayBaseInfo {
    /**
     * Supplied by the caller, for example from SjPayClient.getRequestNo, and sent exactly as
     * given.
     */
    private String requestNo;

    private String outMemberId;

    /**
     * bankCode and bankCardType use the same parameter names as getInstList, so values from an
     * Inst entry can be passed straight through.
     */
    private String bankCode;

    private String bankCardType;

    private String bankCardNo;

    private String realName;

    private String idNo;

    private String idType;

    private String mobileNo;

    /**
     * Sent as the userIp parameter with no format check here; every field may be null, and no
     * value is checked before sending.
     */
    private String userIp;

    public String getRequestNo() {
        return requestNo;
    }

    public void setRequestNo(String requestNo) {
        this.requestNo = requestNo;
    }

    public String getOutMemberId() {
        return outMemberId;
    }

    public void setOutMemberId(String outMemberId) {
        this.outMemberId = outMemberId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getUserIp() {
        return userIp;
    }

    public void setUserIp(String userIp) {
        this.userIp = userIp;
    }
}
