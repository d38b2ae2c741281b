/*
 * Receives typing notices for a room, with the client and its typing value.
 */
package com.garrivex.sdk;

import com.garrivex.sdk.model.Client;

public interface IMRoomEventListener {

    void onMemberTypingEvent(String roomKey, Client client, String typing);
}
