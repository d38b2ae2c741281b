package com.ixronix.luna.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WarrantyPlan(
    val id: Int = 0,
    val title: String? = null,
    val subtitle: String? = null,
    val price: Int? = null,
    val original_price: Int? = null,
    val warranty_items: List<Item>? = null,
    val warranty_set_photos: List<Photo>? = null
) : Parcelable {

    @Parcelize
    data class Item(val name: String? = null) : Parcelable

    @Parcelize
    data class Photo(val filename: String? = null) : Parcelable
}
