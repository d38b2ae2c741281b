/*
 * Holds a user id and code read from the JSON keys user_id and code, and is Parcelable through
 * @Parcelize.
 */
package com.ixronix.luna.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlazaCodeResponse(
    @SerializedName("user_id")
    val userId: Int?,
    @SerializedName("code")
    val code: String?,
) : Parcelable
