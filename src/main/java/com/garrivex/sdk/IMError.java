/*
 * Exception with a numeric code; IMRestCallback fills it with the server's RC or the HTTP status.
 */
package com.garrivex.sdk;

public class IMError extends Exception {

    public static final int CODE_ILLEGAL_STATE = 1001;
    public static final int CODE_UNAUTHORIZED = 401;

    public final int code;

    public IMError(int code, String message) {
        super(message);
        this.code = code;
    }
}
