/*
 * Holds one transfer entry as Gson reads it from JSON, with each property bound to a snake_case
 * key and left nullable, so a missing key gives null.
 */
package com.ixronix.luna.data.model.response

import com.google.gson.annotations.SerializedName

data class TransferRecord(
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("mobile") val mobile: String?,
    @SerializedName("status") val status: Status?,
    @SerializedName("transfer_at") val transferAt: String?,
    @SerializedName("transfer_status") val transferStatus: TransferStatus?,
    @SerializedName("type") val type: TransferType?,
    @SerializedName("value") val value: String?,
    @SerializedName("f_user_mobile") val fUserMobile: String?
) {
    /**
     * Gson matches these constants only by the exact uppercase strings given.
     */
    enum class Status{
        @SerializedName("TRANSFER")
        TRANSFER,
        @SerializedName("RECEIVE")
        RECEIVE,
    }
    /**
     * Gson turns a string outside these three names into null instead of failing.
     */
    enum class TransferStatus{
        @SerializedName("WAITING")
        WAITING,
        @SerializedName("SUCCEED")
        SUCCEED,
        @SerializedName("REFUND")
        REFUND,
    }
}
