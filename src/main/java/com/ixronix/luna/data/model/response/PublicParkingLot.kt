/*
 * Describes one parking lot with all-nullable fields, coordinates and times kept as strings;
 * @Parcelize generates its Parcelable code.
 */
package com.ixronix.luna.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PublicParkingLot(
    val code: String?,
    val name: String?,
    val address: String?,
    val phone: String?,
    val lat: String?,
    val lon: String?,
    val openTime: String?,
    val endAt: String?,
    val fee: String?,
    val type: String?,
    val businessHours: String?,
    val freeParking: Int?,
) : Parcelable
