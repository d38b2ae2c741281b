/*
 * Carries a user id, vendor, name, deadline and activity id as strings; Gson renames only the two
 * ids.
 */
package com.ixronix.luna.data.model.request;

import com.google.gson.annotations.SerializedName;

public class SendViewActivityRequest {

    @SerializedName("user_id")
    private String userId;

    private String vendor;

    private String name;

    /**
     * Deadline is a plain string, so its date format is set by the caller.
     */
    private String deadline;

    @SerializedName("activity_id")
    private String activityId;

    public SendViewActivityRequest(String userId, String vendor, String name, String deadline, String activityId) {
        this.userId = userId;
        this.vendor = vendor;
        this.name = name;
        this.deadline = deadline;
        this.activityId = activityId;
    }
}
