/*
 * Holds one SDP session description sent between two parties, with its type and SDP text, parsed
 * from JSON by field name.
 */
package com.garrivex.sdk.model;

import android.util.Log;

import com.google.gson.Gson;

public class RTCSessionDescription {

    private String from;
    private String to;

    /**
     * Kept as the raw string from JSON; nothing here checks it against a fixed set of types.
     */
    private String type;
    private String sdp;

    public static com.garrivex.sdk.model.RTCSessionDescription fromJSON(String jsonString) {
        // Any parse failure is logged under a fixed tag and swallowed, so a malformed string
        // returns null rather than throwing.
        Gson gson = new Gson();
        com.garrivex.sdk.model.RTCSessionDescription rtcSessionDescription = null;
        try {
            rtcSessionDescription = gson.fromJson(jsonString, com.garrivex.sdk.model.RTCSessionDescription.class);
        } catch (Exception e) {
            Log.e("RTCSessionDescription", "fromJSON", e);
        }
        return rtcSessionDescription;
    }

    public String getFrom() {
        return from;
    }

    public String getSdp() {
        return sdp;
    }

    public String getTo() {
        return to;
    }

    public String getType() {
        return type;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setSdp(String sdp) {
        this.sdp = sdp;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setType(String type) {
        this.type = type;
    }
}
