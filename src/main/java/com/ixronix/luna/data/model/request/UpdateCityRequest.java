package com.ixronix.luna.data.model.request;

public class UpdateCityRequest {
    private String city;

    public UpdateCityRequest(String city) {
        this.city = city;
    }
}
