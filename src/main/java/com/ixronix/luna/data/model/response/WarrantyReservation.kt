package com.ixronix.luna.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WarrantyReservation(
    val id: Int = 0,
    val number: String? = null,
    val order_id: Int? = null,
    val type: String? = null,
    var status: String? = null,
    val newStatus: WarrantyReservationNewStatus? = null,
    val date: String? = null,
    val time: String? = null,
    val kms: Int = 0,
    val price: Int? = null,
    val subtotal: Int? = null,
    val html: String? = null,
    val buy_user: String? = null,
    val buy_user_id: Int? = null,
    val sell_user: String? = null,
    val warranty_set_id: Int? = null,
    val maintenance_plant_id: Int = 0,
    val maintenance_plant: MaintenancePlant? = null,
    val items: List<WarrantyItem>? = null,
    var user_car: UserCar? = null,
    var can_edit: Boolean = false,
    var cancel_status: Int = 0
) : Parcelable
