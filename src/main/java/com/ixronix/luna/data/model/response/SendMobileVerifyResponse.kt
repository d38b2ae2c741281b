/*
 * Turns the numeric result of a send-verification request into a typed enum.
 */
package com.ixronix.luna.data.model.response

import com.google.gson.annotations.SerializedName

data class SendMobileVerifyResponse(
    val type: Type
) {

    enum class Type {
        @SerializedName("0") SUCCESS,
        @SerializedName("1") PHONE_ERROR,
        @SerializedName("2") REACH_LIMIT,
        @SerializedName("3") REPEAT_SENDING,
        @SerializedName("4") TYPE_ERROR,
        @SerializedName("5") ERROR
    }
}
