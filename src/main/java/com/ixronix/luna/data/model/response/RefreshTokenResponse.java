/*
 * Carries a refreshed token set under data: access and refresh tokens, token type, two long timing
 * values and a separately keyed token. TokenData is a non-static inner class, so each instance
 * belongs to an enclosing response object.
 */
package com.ixronix.luna.data.model.response;

import com.google.gson.annotations.SerializedName;

public class RefreshTokenResponse {
    /**
     * Exposed only through getData, with no setter, so it is filled by deserialization.
     */
    private TokenData data;

    public TokenData getData() {
        return data;
    }

    public class TokenData {
        private String access_token;
        private String refresh_token;
        private String token_type;
        private long expires_in;
        private long end_at;
        /**
         * Filled from the JSON key token rather than from a key matching the field name.
         */
        @SerializedName("token")
        private String appleAccessToken;

        public String getAccess_token() {
            return access_token;
        }

        public String getAppleAccessToken() {
            return appleAccessToken;
        }

        public long getEnd_at() {
            return end_at;
        }

        public long getExpires_in() {
            return expires_in;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public String getToken_type() {
            return token_type;
        }
    }
}
