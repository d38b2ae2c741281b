/*
 * Bundles a user id with a new and an old Firebase token for a device save request.
 */
package com.ixronix.luna.data.model.request;

public class SaveDeviceRequest {
    private String os;

    private int user_id;

    private String firebase_token;

    private String old_token;

    public SaveDeviceRequest(int user_id, String firebase_token, String old_token) {
        this.user_id = user_id;
        this.firebase_token = firebase_token;
        this.old_token = old_token;
        // The os value is always android, and no constructor argument can change it.
        this.os = "android";
    }
}
