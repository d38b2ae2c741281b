/*
 * Receives the signalling events IMKitRTC decodes from the socket: peer ready or gone, offer,
 * answer, ICE candidate and session end.
 */
package com.garrivex.sdk;

import com.garrivex.sdk.model.RTCIceCandidate;
import com.garrivex.sdk.model.RTCSessionDescription;

public interface IMRTCEventListener {

    void onPeerReady(String from);
    void onOfferReceived(RTCSessionDescription desc);
    void onAnswerReceived(RTCSessionDescription desc);
    void onCandidateReceived(RTCIceCandidate candidate);
    void onPeerDisconnected(String from);
    void onEndSession(String createdBy);
}
