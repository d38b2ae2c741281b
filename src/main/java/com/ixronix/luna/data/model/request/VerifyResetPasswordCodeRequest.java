/*
 * Pairs a mobile number and a mobile code to check one step of a password reset.
 */
package com.ixronix.luna.data.model.request;

public class VerifyResetPasswordCodeRequest {

    private String mobile;

    private String mobile_code;

    public VerifyResetPasswordCodeRequest(String mobile, String mobile_code) {
        this.mobile = mobile;
        this.mobile_code = mobile_code;
    }
}
