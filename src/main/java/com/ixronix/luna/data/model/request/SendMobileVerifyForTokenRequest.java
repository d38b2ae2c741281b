/*
 * Wraps one mobile number as the whole body of this request.
 */
package com.ixronix.luna.data.model.request;

public class SendMobileVerifyForTokenRequest {
    private String mobile;

    public SendMobileVerifyForTokenRequest(String mobile) {
        this.mobile = mobile;
    }
}
