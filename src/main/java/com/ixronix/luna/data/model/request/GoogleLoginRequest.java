/*
 * Carries a Google login token, device token, login type and optional event id.
 */
package com.ixronix.luna.data.model.request;

public class GoogleLoginRequest {

    private String token;
    private String os;
    private Integer event_id;
    private String type;
    private String mobile_token;

    public GoogleLoginRequest(String token, String mobile_token,String type, Integer event_id) {
        this.token = token;
        this.mobile_token = mobile_token;
        // os is always "android"; no argument or setter changes it.
        this.os = "android";
        this.type = type;
        this.event_id = event_id;
    }
}
