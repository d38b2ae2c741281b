package com.ixronix.luna.data.model.request;

public class VerifyPasswordRequest {
    private String password;

    public VerifyPasswordRequest(String password) {
        this.password = password;
    }
}
