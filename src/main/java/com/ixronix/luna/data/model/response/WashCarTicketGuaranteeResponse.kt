/*
 * Wraps a JSON response whose data object carries a single nullable content string.
 */
package com.ixronix.luna.data.model.response

import com.google.gson.annotations.SerializedName

data class WashCarTicketGuaranteeResponse(

    @SerializedName("data")
    val data: Data?

) {

    data class Data(
        @SerializedName("content")
        val content: String?
    )
}
