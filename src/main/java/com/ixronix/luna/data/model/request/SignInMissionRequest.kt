/*
 * Request body that carries one sign-in mission id under the key sign_in_mission_id.
 */
package com.ixronix.luna.data.model.request

import com.google.gson.annotations.SerializedName

data class SignInMissionRequest(
    @SerializedName("sign_in_mission_id") val signInMissionId: Int
)
