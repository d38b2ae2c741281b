/*
 * Wraps a single user_id string.
 */
package com.ixronix.luna.data.model.request;

public class SendUserIdRequest {
    private String user_id;

    public SendUserIdRequest(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Overwrites user_id with the given value, since the class has no other field.
     */
    public void setNickname(String user_id) {
        this.user_id = user_id;
    }
}
