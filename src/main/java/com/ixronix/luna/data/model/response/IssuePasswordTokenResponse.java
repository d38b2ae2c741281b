/*
 * Holds a token string inside TokenData, a non-static inner class that is tied to its enclosing
 * response instance.
 */
package com.ixronix.luna.data.model.response;

public class IssuePasswordTokenResponse {
    private TokenData data;

    public TokenData getData() {
        return data;
    }

    public class TokenData {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
