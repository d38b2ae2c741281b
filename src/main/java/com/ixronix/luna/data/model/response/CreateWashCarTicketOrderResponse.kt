/*
 * Gson target whose "data" object carries two optional strings, "html" and "order_id"; keys
 * missing from the JSON stay null.
 */
package com.ixronix.luna.data.model.response

import com.google.gson.annotations.SerializedName

data class CreateWashCarTicketOrderResponse(
        @SerializedName("data")
        val data: Data?
)
{
    data class Data(
            @SerializedName("html")
            val html: String?,
            @SerializedName("order_id")
            val orderId: String?
    )
}
