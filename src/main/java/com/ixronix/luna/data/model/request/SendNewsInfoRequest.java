/*
 * Records a user id, campaign name and time as strings; Gson maps the first two to user_id and
 * campaign_name, and time keeps its own name.
 */
package com.ixronix.luna.data.model.request;

import com.google.gson.annotations.SerializedName;

public class SendNewsInfoRequest {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("campaign_name")
    private String campaignName;

    private String time;

    public SendNewsInfoRequest(String userId, String campaignName, String time) {
        this.userId = userId;
        this.campaignName = campaignName;
        this.time = time;
    }
}
