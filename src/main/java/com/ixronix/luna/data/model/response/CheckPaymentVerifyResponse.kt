/*
 * Gson target whose "data" object holds a list of CheckPaymentVerify entries; either level may be
 * null.
 */
package com.ixronix.luna.data.model.response

import com.google.gson.annotations.SerializedName

data class CheckPaymentVerifyResponse(
    @SerializedName("data")
    val data: Data?
)
{
    data class Data(
        @SerializedName("failed_wash_car_plants")
        val failedWashCarPlants: List<CheckPaymentVerify>?
    )
}
