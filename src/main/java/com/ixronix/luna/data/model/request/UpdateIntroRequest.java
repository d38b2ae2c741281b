package com.ixronix.luna.data.model.request;

public class UpdateIntroRequest {
    private String intro;

    public UpdateIntroRequest(String intro) {
        this.intro = intro;
    }
}
