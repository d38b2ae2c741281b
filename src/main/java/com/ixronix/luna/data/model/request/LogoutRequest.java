/*
 * Wraps the firebase token sent at logout, set once in the constructor.
 */
package com.ixronix.luna.data.model.request;

public class LogoutRequest {

    public LogoutRequest(String firebase_token) {
        this.firebase_token = firebase_token;
    }

    private String firebase_token;


}
