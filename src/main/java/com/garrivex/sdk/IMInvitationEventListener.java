/*
 * Receives an incoming invitation, or notice that one was cancelled.
 */
package com.garrivex.sdk;

import com.garrivex.sdk.model.Invitation;

public interface IMInvitationEventListener {

    void onReceivedInvitation(Invitation invitation);
    void onCancelledInvitation();
}
