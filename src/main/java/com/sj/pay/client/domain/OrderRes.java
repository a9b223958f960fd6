/*
 * Holds four string values of an order result behind plain getters and setters with no checks, so
 * each stays null until set.
 */
package com.sj.pay.client.domain;

public class OrderRes {
    private String merchantOrderNo;

    private String sftOrderNo;

    private String orderCreateTime;

    /**
     * The payment-order demo reads a reply field of the same name, sessionToken, straight from
     * JSON rather than through this class.
     */
    private String sessionToken;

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

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
