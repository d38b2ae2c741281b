/*
 * Reports a click on a push notification: user id, notification id and click time.
 */
package com.ixronix.luna.data.model.request;

import com.google.gson.annotations.SerializedName;

public class NotificationPushRequest {
    /**
     * Gson renames userId and notificationId to push_user_id and push_notification_id.
     */
    @SerializedName("push_user_id")
    private int userId;
    @SerializedName("push_notification_id")
    private int notificationId;
    @SerializedName("clicked_at")
    private String clickedAt;

    public NotificationPushRequest(int userId, int notificationId, String clickedAt) {
        this.userId = userId;
        this.notificationId = notificationId;
        this.clickedAt = clickedAt;
    }
}
