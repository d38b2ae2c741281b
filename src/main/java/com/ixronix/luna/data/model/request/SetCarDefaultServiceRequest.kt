package com.ixronix.luna.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Set Default Wash Service For A Car
 * Request Body
 */
data class SetCarDefaultServiceRequest(
    @SerializedName("wash_car_plant_service_id")
    val washCarPlantServiceId: Int,
    @SerializedName("user_car_id")
    val userCarId: Int
)
