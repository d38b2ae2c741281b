/*
 * Builds a password-reset request either from a type and an email or from a mobile number alone.
 */
package com.ixronix.luna.data.model.request;

public class SendResetPasswordRequest {
    private static final String TYPE_MOBILE = "mobile";
    private String type;
    private String email;
    private String mobile;

    @Override
    public String toString() {
        // Prints type and email only, so a request built from a mobile number shows email='null'.
        return "SendResetPasswordRequest{" +
                "type='" + type + "'" +
                "email='" + email + "'" +
                '}';
    }

    public SendResetPasswordRequest(String type, String email) {
        this.type = type;
        this.email = email;
    }

    /**
     * Fixes type to mobile and leaves email null.
     */
    public SendResetPasswordRequest(String mobile) {
        this.type = TYPE_MOBILE;
        this.mobile = mobile;
    }
}
