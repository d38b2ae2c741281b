/*
 * Represents one client inviting another to a room, with its creation time. It is parsed from JSON
 * by field name, since no field carries @SerializedName.
 */
package com.garrivex.sdk.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class Invitation {
    private Long createdTimeMS;
    private Client inviter;
    private Client invitee;
    private Room room;

    /**
     * Builds a new Gson on each call. Returns null after logging when the text cannot be parsed,
     * and also for a null jsonString, so callers must check for null.
     */
    public static Invitation fromJSON(String jsonString) {
        Gson gson = new GsonBuilder().create();
        Invitation invitation = null;
        try{
            invitation = gson.fromJson(jsonString, Invitation.class);
        }
        catch (Exception e)
        {
            Log.e("Invitation", "fromJSON " + e.getMessage());
        }
        return invitation;
    }

    public Long getCreatedTimeMS() {
        return createdTimeMS;
    }

    public Client getInvitee() {
        return invitee;
    }

    public Client getInviter() {
        return inviter;
    }

    public Room getRoom() {
        return room;
    }
}
