/*
 * Pairs a mobile number with its verification code in one request body, both held as strings.
 */
package com.ixronix.luna.data.model.request;

public class VerifyMobileForTokenRequest {
    private String mobile;

    private String mobile_verify_code;

    public VerifyMobileForTokenRequest(String mobile, String mobile_verify_code) {
        this.mobile = mobile;
        this.mobile_verify_code = mobile_verify_code;
    }
}
