/*
 * Marks notifications read with a flag and click time.
 */
package com.ixronix.luna.data.model.request;

import com.google.gson.annotations.SerializedName;

public class NotificationAllReadRequest {
    /**
     * Gson writes allRead under the lowercase key allread.
     */
    @SerializedName("allread")
    private boolean allRead;
    @SerializedName("clicked_at")
    private String clickedAt;

    public NotificationAllReadRequest(boolean allRead, String clickedAt) {
        this.allRead = allRead;
        this.clickedAt = clickedAt;
    }
}
