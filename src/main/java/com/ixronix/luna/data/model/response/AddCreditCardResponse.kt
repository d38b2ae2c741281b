/*
 * Gson fills this from a JSON body whose "data" object carries three optional integers, and any
 * key missing from the JSON leaves its property null.
 */
package com.ixronix.luna.data.model.response

import com.google.gson.annotations.SerializedName

data class AddCreditCardResponse(
        @SerializedName("data")
        val data: Data?
)
{
    data class Data(
            @SerializedName("approximately_time")
            val approximatelyTime: Int?,
            @SerializedName("total_payment_count")
            val totalPaymentCount: Int?,
            @SerializedName("user_credit_card_id")
            val userCreditCardId: Int?
    )
}
