/*
 * Wraps the "data" array of wash ticket orders, which may be null.
 */
package com.ixronix.luna.data.model.response

import com.google.gson.annotations.SerializedName

data class WashCarTicketOrderUseResponse(
    @SerializedName("data") val data: List<WashCarTicketOrderUse>?
)
