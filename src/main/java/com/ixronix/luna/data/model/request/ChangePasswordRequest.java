/*
 * Pairs a token with a new password for a password change. Its accessors let the caller read or
 * replace either value after construction.
 */
package com.ixronix.luna.data.model.request;

public class ChangePasswordRequest {
    public ChangePasswordRequest(String token, String new_password) {
        this.token = token;
        this.new_password = new_password;
    }

    private String token;
    private String new_password;

    /**
     * The password accessor pair works on new_password; there is no separate old-password value.
     */
    public String getPassword() {
        return new_password;
    }

    public String getToken() {
        return token;
    }

    public void setPassword(String password) {
        new_password = password;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
