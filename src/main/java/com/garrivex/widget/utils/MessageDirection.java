/*
 * Tells whether a message was sent by this side or received.
 */
package com.garrivex.widget.utils;

public enum MessageDirection {
    sent,
    received,
}
