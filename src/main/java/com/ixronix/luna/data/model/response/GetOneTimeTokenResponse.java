/*
 * Holds a single token string in data, exposed through a getter.
 */
package com.ixronix.luna.data.model.response;

public class GetOneTimeTokenResponse {
    private String data;

    public String getData() {
        return data;
    }
}
