/*
 * Carries a Facebook login token, device token, login type and an optional boxed event id, all set
 * in the constructor.
 */
package com.ixronix.luna.data.model.request;

public class FBLoginRequest {

    private String token;
    private Integer event_id;
    private String type;
    private String mobile_token;

    public FBLoginRequest(String token, String mobile_token, String type, Integer event_id) {
        this.token = token;
        this.mobile_token = mobile_token;
        this.type = type;
        this.event_id = event_id;
    }

}
