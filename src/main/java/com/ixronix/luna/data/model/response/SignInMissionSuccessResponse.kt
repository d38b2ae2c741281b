/*
 * Gson maps the reply to a sign-in action into a wrapper whose data object holds the updated
 * streak and points.
 */
package com.ixronix.luna.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class SignInMissionSuccessResponse(

    @SerializedName("data")
    val data: Data?

) {

    @Parcelize
    data class Data(
        @SerializedName("continuous_day")
        val continuousDay: Int?,

        @SerializedName("obtained_points")
        val obtainedPoints: Double?,

        @SerializedName("this_week_obtained_points")
        val thisWeekObtainedPoints: Double?

    ): Parcelable

}
