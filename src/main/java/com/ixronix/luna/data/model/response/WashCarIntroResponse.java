package com.ixronix.luna.data.model.response;

public class WashCarIntroResponse {

    private WashCarIntro data;

    public WashCarIntro getData() {
        return data;
    }
}
