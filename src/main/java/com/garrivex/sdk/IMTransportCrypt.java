/*
 * Pluggable string transform for socket payloads, used in place of base64 decoding when IMKit
 * holds one.
 */
package com.garrivex.sdk;

public interface IMTransportCrypt {
    public String encrypt(String text);
    public String decrypt(String encrypted);
}
