package com.ixronix.luna.data.model.request;

public class UpdateNameRequest {
    private String name;

    public UpdateNameRequest(String name) {
        this.name = name;
    }
}
