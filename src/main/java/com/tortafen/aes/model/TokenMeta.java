/*
 * Plain Gson model holding a numeric code and a label, filled as the session of
 * AccessTokenResponse.
 */
package com.tortafen.aes.model;

class TokenMeta {
    public int code;
    public String label;
}
