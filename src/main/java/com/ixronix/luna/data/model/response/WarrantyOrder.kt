package com.ixronix.luna.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WarrantyOrder(
    val name: String? = null,
    val title: String? = null,
    val date: String? = null,
    val time: String? = null,
    val brand_name: String? = null,
    val series_name: String? = null,
    val user_car: UserCar? = null,
    val maintenance_plant: MaintenancePlant? = null,
    val warranty_set: WarrantyPlan? = null
) : Parcelable
