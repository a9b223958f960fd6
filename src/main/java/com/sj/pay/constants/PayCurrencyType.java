/*
 * Lists ten currencies, each with a code equal to its constant name and a Chinese label.
 */
package com.sj.pay.constants;

public enum PayCurrencyType {
    CNY("CNY", "人民币"), USD("USD", "美元"), GBP("GBP", "英镑"), HKD("HKD", "港币"), SGD("SGD", "新加坡"), JPY("JPY", "日元"), CAD(
            "CAD", "加拿大"), AUD("AUD", "澳元"), EUR("EUR", "欧元"), CHF("CHF", "瑞士法郎");

    private String code;
    private String msg;

    private PayCurrencyType(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    /**
     * Setting code or msg changes the single shared constant for the whole JVM, not a copy.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
