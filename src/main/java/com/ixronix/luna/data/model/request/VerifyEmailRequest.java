/*
 * Holds one email verification code, which the getter and setter can read and replace after
 * construction.
 */
package com.ixronix.luna.data.model.request;

public class VerifyEmailRequest {
    private String email_code;

    public VerifyEmailRequest(String email_code) {
        this.email_code = email_code;
    }

    public String getEmail_code() {
        return email_code;
    }

    public void setEmail_code(String email_code) {
        this.email_code = email_code;
    }
}
