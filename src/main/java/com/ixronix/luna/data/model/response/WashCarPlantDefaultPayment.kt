/*
 * Holds a default payment entry parsed by Gson, whose nullable fields map to snake_case JSON keys.
 */
package com.ixronix.luna.data.model.response

import com.google.gson.annotations.SerializedName

data class WashCarPlantDefaultPayment(
    @SerializedName("default_credit_card") val defaultCreditCard: DefaultCreditCard?,
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("number") val number: String?
) {
    /**
     * Read from the nested default_credit_card object; its fields are nullable too.
     */
    data class DefaultCreditCard(
        @SerializedName("bank") val bank: String?,
        @SerializedName("id") val id: Int?,
        @SerializedName("last_4_number") val last4Number: String?,
        @SerializedName("type") val type: String?
    )
}
