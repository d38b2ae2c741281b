/*
 * Holds a new password and a mobile token together as one password-reset request body.
 */
package com.ixronix.luna.data.model.request;

public class ResetPasswordRequest {
    private String new_password;

    private String mobile_token;

    public ResetPasswordRequest(String new_password, String mobile_token) {
        this.new_password = new_password;
        this.mobile_token = mobile_token;
    }
}
