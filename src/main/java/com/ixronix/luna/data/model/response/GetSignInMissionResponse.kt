/*
 * Gson target wrapping a nullable SignInMissionResponse under "data".
 */
package com.ixronix.luna.data.model.response

import com.google.gson.annotations.SerializedName

data class GetSignInMissionResponse(
    @SerializedName("data")
    val data: SignInMissionResponse?
)
