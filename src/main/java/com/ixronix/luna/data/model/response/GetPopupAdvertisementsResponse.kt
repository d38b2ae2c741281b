/*
 * Gson target wrapping a nullable list of PopupAdvertisement under "data".
 */
package com.ixronix.luna.data.model.response

import com.google.gson.annotations.SerializedName

data class GetPopupAdvertisementsResponse(
    @SerializedName("data")
    val data: List<PopupAdvertisement>?
)
