package com.ixronix.luna.data.model.request;

public class UpdatePhotoRequest {
    private String photo;

    public UpdatePhotoRequest(String photo) {
        this.photo = photo;
    }
}
