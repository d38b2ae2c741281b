/*
 * Carries token data and a type code, both defaulting to empty values, with -1 marking an unset
 * type.
 */
package com.ixronix.luna.data.model.response

import com.google.gson.annotations.SerializedName

data class RefreshTypeTokenResponse(
    val data: TokenData? = null,
    val type: Int = -1
) {

    /**
     * Snake_case property names match the JSON keys directly, while appleAccessToken is filled
     * from the JSON key token.
     */
    data class TokenData(
        val token_type: String? = null,
        val expires_in: Long = 0L,
        val end_at: Long = 0L,
        val access_token: String? = null,
        val refresh_token: String? = null,
        @SerializedName("token")
        val appleAccessToken: String? = null,
        val type: Int = -1
    )
}
