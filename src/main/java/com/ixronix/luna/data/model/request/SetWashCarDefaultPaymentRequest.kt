package com.ixronix.luna.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Set Default Payment
 * Request Body
 */
data class SetWashCarDefaultPaymentRequest (
    @SerializedName("user_credit_card_id") val userCreditCardId: Int?
)
