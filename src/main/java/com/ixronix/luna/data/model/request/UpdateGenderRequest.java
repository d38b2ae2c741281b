package com.ixronix.luna.data.model.request;

public class UpdateGenderRequest {
    private String gender;

    public UpdateGenderRequest(String gender) {
        this.gender = gender;
    }
}
