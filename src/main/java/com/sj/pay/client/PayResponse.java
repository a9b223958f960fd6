/*
 * Holds the outcome of one gateway call as SjPayClient.send fills it: the HTTP status, whether the
 * reply's signature checked out, the reply's returnCode and returnMsg, and, for list replies, the
 * parsed items.
 */
package com.sj.pay.client;

import java.util.List;

/**
 * Reply of a gateway call: the HTTP code, the result of its signature check, and what the body says.
 */
public class PayResponse<T> {
    private int httpCode;

    private boolean signResult;

    private String returnCode;

    private String returnMsg;

    /**
     * Stays null unless a caller such as getInstList sets it; precheckForSign never does.
     */
    private List<T> list;

    public int getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public boolean isSignResult() {
        return signResult;
    }

    public void setSignResult(boolean signResult) {
        this.signResult = signResult;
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

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
