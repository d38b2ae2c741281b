package com.ixronix.luna.data.model.request;

import com.google.gson.annotations.SerializedName;

public class SendCompleteRegistrationRequest {

    @SerializedName("user_id")
    private String userId;

    private String method;

    private String source;

    public SendCompleteRegistrationRequest(String userId, String method, String source) {
        this.userId = userId;
        this.method = method;
        this.source = source;
    }
}
