/*
 * Describes one ticket within an order, parsed by Gson and Parcelable. Its washCarTicketOrderId
 * holds the id of the owning WashCarTicketOrder.
 */
package com.ixronix.luna.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WashCarTicketOrderInfo(

    @SerializedName("id")
    val id: Int?,

    @SerializedName("created_at")
    val createdAt: String?,

    @SerializedName("creation_order")
    val creationOrder: Int?,

    @SerializedName("expired_at")
    val expiredAt: String?,

    @SerializedName("is_usable")
    val isUsable: Boolean?,

    @SerializedName("serial_number")
    val serialNumber: String?,

    @SerializedName("type")
    val type: Type?,

    @SerializedName("used_at")
    val usedAt: String?,

    @SerializedName("wash_car_ticket_order_id")
    val washCarTicketOrderId: Int?,

    @SerializedName("is_transfer")
    val isTransfer: Boolean?

) : Parcelable {

    /**
     * Gson maps the "type" string to these constants by exact name. Any other string, or a missing
     * key, leaves type null.
     */
    enum class Type {
        @SerializedName("NORMAL")
        NORMAL,

        @SerializedName("GIVE_AWAY")
        GIVE_AWAY
    }

}
