/*
 * Gathers a token, account, password, type and optional event id for sign-up; a recommending
 * mobile number can be added after construction.
 */
package com.ixronix.luna.data.model.request;

public class SignUpRequest {
    private String token;

    private String account;

    private String password;

    private String type;

    private Integer event_id;

    private String recommended_mobile;

    public SignUpRequest(String token, String account, String password, String type, Integer event_id) {
        this.token = token;
        this.account = account;
        this.password = password;
        this.type = type;
        this.event_id = event_id;
    }

    /**
     * Optional; if this is never called, recommended_mobile stays null.
     */
    public void setRecommended_mobile(String recommended_mobile) {
        this.recommended_mobile = recommended_mobile;
    }
}
