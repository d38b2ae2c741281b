package com.ixronix.luna.data.model.request;

public class RemoveSocialiteRequest {
    private String provider;

    public RemoveSocialiteRequest(String provider) {
        this.provider = provider;
    }
}
