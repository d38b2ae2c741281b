/*
 * Holds one ICE candidate exchanged between two parties, parsed from JSON by matching keys to the
 * field names from, to, candidate, sdpMid and sdpMLineIndex.
 */
package com.garrivex.sdk.model;

import android.util.Log;

import com.google.gson.Gson;

public class RTCIceCandidate {

    private final static String TAG = "RTCIceCandidate";

    private String from;
    private String to;

    private String candidate;
    private String sdpMid;
    /**
     * Primitive, so a message without this key reads as 0 rather than null.
     */
    private int sdpMLineIndex;


    public static com.garrivex.sdk.model.RTCIceCandidate fromJSON(String jsonString) {
        // A new Gson is built on each call; any parse failure is logged and swallowed, so callers
        // get null instead of an exception and must check for it.
        Gson gson = new Gson();
        com.garrivex.sdk.model.RTCIceCandidate rtcIceCandidate = null;
        try {
            // Gson returns null for a null input string without throwing, so null can come back
            // from either path.
            rtcIceCandidate = gson.fromJson(jsonString, com.garrivex.sdk.model.RTCIceCandidate.class);
        } catch (Exception e) {
            Log.e(TAG, "fromJSON", e);
        }
        return rtcIceCandidate;
    }
    public static String getTAG() {
        return TAG;
    }

    public String getCandidate() {
        return candidate;
    }

    public String getFrom() {
        return from;
    }

    public int getSdpMLineIndex() {
        return sdpMLineIndex;
    }

    public String getSdpMid() {
        return sdpMid;
    }

    public String getTo() {
        return to;
    }

    public void setCandidate(String candidate) {
        this.candidate = candidate;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setSdpMLineIndex(int sdpMLineIndex) {
        this.sdpMLineIndex = sdpMLineIndex;
    }

    public void setSdpMid(String sdpMid) {
        this.sdpMid = sdpMid;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
