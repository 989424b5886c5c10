/*
 * Adds a private tokenNo string, which is reached only through its getter and setter.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

public class LoginResponse extends NewResponseData {
    private String tokenNo;

    public String getTokenNo() {
        return tokenNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
