/*
 * Pairs a new mobile number with a mobile code used to verify it.
 */
package com.ixronix.luna.data.model.request;

public class VerifyMobileCodeRequest {
    private String new_mobile;

    private String mobile_code;

    public VerifyMobileCodeRequest(String new_mobile, String mobile_code) {
        this.new_mobile = new_mobile;
        this.mobile_code = mobile_code;
    }
}
