/*
 * Wraps the JSON data array; it is null if that key is absent.
 */
package com.ixronix.luna.data.model.response

import com.google.gson.annotations.SerializedName

data class WashCarPlantDefaultPaymentResponse(
    @SerializedName("data") val data: List<WashCarPlantDefaultPayment>?
)
