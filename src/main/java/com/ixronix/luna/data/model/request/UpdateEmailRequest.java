package com.ixronix.luna.data.model.request;

public class UpdateEmailRequest {
    private String email;

    public UpdateEmailRequest(String email) {
        this.email = email;
    }
}
