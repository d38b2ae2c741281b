/*
 * Describes a call session in a room as a Gson-mapped object. The server keys _id, room, message
 * and initiator fill id, roomId, messageId and initiator, and the other fields use their own
 * names. Only id, roomId and status have setters; the timing fields and the member map have
 * getters alone, so they get their values through Gson's field mapping. toString turns the object
 * back into JSON.
 */
package com.garrivex.sdk.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class RTCSession {

    /**
     * Known values for status; the field itself is a free string and nothing here checks it
     * against these.
     */
    public static final String STATUS_CALLING = "calling";
    public static final String STATUS_IN_COMMUNICATION = "in-communication";

    @SerializedName("_id")
    private String id;

    @SerializedName("room")
    private String roomId;

    @SerializedName("message")
    private String messageId;

    @SerializedName("initiator")
    private String initiator;

    private String status;

    /**
     * Boxed, like the other time fields, so a missing time stays null rather than 0 and must be
     * checked before unboxing.
     */
    private Long startedAtMS;

    private Long endedAtMS;

    private Long durationMS;

    private Long createdAtMS;

    private Long updatedAtMS;

    /**
     * MemberStatus declares no fields, so parsing keeps only the map keys and each value carries
     * nothing.
     */
    private Map<String, MemberStatus> memberStatus;

    /**
     * The only constructor fills just roomId; every other field stays null until it is set or
     * parsed.
     */
    public RTCSession(String roomId) {
        this.setRoomId(roomId);
    }

    public Long getCreatedAtMS() {
        return createdAtMS;
    }

    public Long getDurationMS() {
        return durationMS;
    }

    public Long getEndedAtMS() {
        return endedAtMS;
    }

    public String getId() {
        return id;
    }

    public String getInitiator() {
        return initiator;
    }

    public Map<String, MemberStatus> getMemberStatus() {
        return memberStatus;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getRoomId() {
        return roomId;
    }

    public Long getStartedAtMS() {
        return startedAtMS;
    }

    public String getStatus() {
        return status;
    }

    public Long getUpdatedAtMS() {
        return updatedAtMS;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Gson leaves out null fields by default and writes the serialized names, so a session
        // built from only a room id prints as {"room":"..."}.
        Gson gson = new GsonBuilder().create();
        return gson.toJson(this);
    }


    public static class MemberStatus {

    }
}
