/*
 * Adds a session token, validation code, signing flag and user IP to the fields inherited from
 * PayBaseInfo, all through accessors that check nothing.
 */
package com.sj.pay.client.domain;

public class PayConfirmInfo extends PayBaseInfo {
    private String sessionToken;
    
    private String validateCode;
    
    /**
     * Defaults to false; the accessors isSign() and setSign() make bean tools see the property as
     * sign, not isSign.
     */
    private boolean isSign;
    
    private String userIp;

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public boolean isSign() {
        return isSign;
    }

    public void setSign(boolean isSign) {
        this.isSign = isSign;
    }

    public String getUserIp() {
        return userIp;
    }

    public void setUserIp(String userIp) {
        this.userIp = userIp;
    }
}
