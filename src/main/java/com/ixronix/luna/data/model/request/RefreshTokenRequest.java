/*
 * Wraps a refresh token, set once in the constructor.
 */
package com.ixronix.luna.data.model.request;

public class RefreshTokenRequest {
    public RefreshTokenRequest(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    private String refresh_token;
}
