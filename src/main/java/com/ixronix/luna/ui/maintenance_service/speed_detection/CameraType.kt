package com.ixronix.luna.ui.maintenance_service.speed_detection

import android.content.Context

/**
 * Camera types in the engine's order: SpeedTrap.type is the ordinal (KwEngineApi.KWT_NET_CAMERA_TYPE_*).
 */
enum class CameraType {
    FIXED,
    PORTABLE,
    SAFETY_DISTANCE,
    RED_LIGHT,
    ASE_BEGIN,
    ASE_END
}

fun CameraType.toDisplayName(context: Context): String = CameraTypeText.getDisplayText(this, context)
