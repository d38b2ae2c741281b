/*
 * Wraps the ticket list found under the "data" key, which is null when the key is absent.
 */
package com.ixronix.luna.data.model.response

import com.google.gson.annotations.SerializedName

data class WashCarTicketOrderInfoResponse(

    @SerializedName("data")
    val data: List<WashCarTicketOrderInfo>?

)
