/*
 * Carries a payment confirmation result as eight plain strings, from status and order numbers to
 * amounts, finish time and signing details; no accessor parses or checks a value.
 */
package com.sj.pay.client.domain;

/**
 * Amounts and the finish time stay as the given text, so callers parse them and must allow null,
 * since no field has a default.
 */
public class PayConfirmRes {
    /**
     * 订单支付状态
     */
    private String paymentStatus;

    /**
     * 商户订单号
     */
    private String merchantOrderNo;

    /**
     * 平台订单号
     */
    private String sftOrderNo;

    /**
     * 订单支付金额
     */
    private String orderAmount;

    /**
     * 最终支付金额
     */
    private String payableAmount;

    /**
     * 完成支付时间
     */
    private String finishTime;

    /**
     * 签约状态
     */
    private String signStatus;

    /**
     * 签约协议号
     */
    private String agreementNo;

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getMerchantOrderNo() {
        return merchantOrderNo;
    }

    public void setMerchantOrderNo(String merchantOrderNo) {
        this.merchantOrderNo = merchantOrderNo;
    }

    public String getSftOrderNo() {
        return sftOrderNo;
    }

    public void setSftOrderNo(String sftOrderNo) {
        this.sftOrderNo = sftOrderNo;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    /**
     * payableAmount is set independently of orderAmount; this class neither computes nor compares
     * the two.
     */
    public String getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    /**
     * signStatus and agreementNo are separate fields, so nothing here ties an agreement number to
     * a particular sign status.
     */
    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

}
