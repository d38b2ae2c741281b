/*
 * Holds the number under JSON key badge; getBadge reports null as 0, even after setBadge(null).
 */
package com.garrivex.sdk.model;

import com.google.gson.annotations.SerializedName;

public class Badge {
    @SerializedName("badge")
    private Integer badge;

    public Integer getBadge() {
        return badge == null ? 0 : badge;
    }

    public void setBadge(Integer badge) {
        this.badge = badge;
    }
}
