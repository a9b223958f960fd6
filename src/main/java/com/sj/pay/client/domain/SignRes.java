/*
 * Carries one agreement number string, null until setAgreementNo is called.
 */
package com.sj.pay.client.domain;

public class SignRes {
    private String agreementNo;

    public String getAgreementNo() {
        return agreementNo;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

}
