package com.ixronix.luna.data.model.request;

public class BindSocialiteRequest {
    private String token;
    private String provider;

    public BindSocialiteRequest(String token, String provider) {
        this.token = token;
        this.provider = provider;
    }
}
