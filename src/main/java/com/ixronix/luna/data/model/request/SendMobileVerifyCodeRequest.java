/*
 * Wraps a single new mobile number for a verification-code request.
 */
package com.ixronix.luna.data.model.request;

public class SendMobileVerifyCodeRequest {
    private String new_mobile;

    public SendMobileVerifyCodeRequest(String new_mobile) {
        this.new_mobile = new_mobile;
    }
}
