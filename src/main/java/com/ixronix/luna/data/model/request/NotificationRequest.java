/*
 * Reports a click on one notification by id; clickedAt goes out as clicked_at.
 */
package com.ixronix.luna.data.model.request;

import com.google.gson.annotations.SerializedName;

public class NotificationRequest {
    private int id;
    @SerializedName("clicked_at")
    private String clickedAt;

    public NotificationRequest(int id, String clickedAt) {
        this.id = id;
        this.clickedAt = clickedAt;
    }
}
