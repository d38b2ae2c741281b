package com.ixronix.luna.data.model.request;

public class UpdateBirthdayRequest {
    private String birthday;

    public UpdateBirthdayRequest(String birthday) {
        this.birthday = birthday;
    }
}
