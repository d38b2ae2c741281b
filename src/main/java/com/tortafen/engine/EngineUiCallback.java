/*
 * Host-side listener set through KwEngineService.setOnOverSpeedCameraShowUp; it receives each
 * SpeedTrap found for a GPS fix, on the location thread.
 */
package com.tortafen.engine;

import androidx.annotation.Keep;

import com.tortafen.sdk.speedtrap.SpeedTrap;

@Keep
public interface EngineUiCallback {
    /**
     * 有測速照相出現時要被通知到的interface
     * @param sp 包含所有測速照相提示需要的資料
     */
    void onOverSpeedCameraShowUp(SpeedTrap sp);
}
