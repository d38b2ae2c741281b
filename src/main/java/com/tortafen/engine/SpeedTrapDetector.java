package com.tortafen.engine;

import android.location.Location;

import com.tortafen.sdk.speedtrap.KwEngineApi;
import com.tortafen.sdk.speedtrap.SpeedTrap;

final class SpeedTrapDetector {

    /**
     * This stays false until init succeeds, so detect returns null before then or after a failed
     * init.
     */
    private static boolean initialized;

    /**
     * initial Speed Trap Engine.
     * @param speedCamDatFilePath File path of speed trap data.
     *      It's must to cantain file name and "Camera.dat" string.
     * @return True means engine initial is succeed.
     */
    static boolean init(String speedCamDatFilePath) {
        // This stores and returns the result in one step. Calling init again replaces the state.
        return initialized = KwEngineApi.init(speedCamDatFilePath);
    }


    /**
     * 取得附近的測速照相.
     * @param location 目前GPS.
     * @return 測速照相資訊. Null 代表無測速照相存在.
     */
    static SpeedTrap detect(final Location location) {

        if(!initialized) return null;
        if (location == null) return null;

        // GPS parameter prepare:
        double curSpeed = location.getSpeed();
        double curBearing = location.getBearing();
        double curLng = location.getLongitude();
        double curLat = location.getLatitude();
        // getSpeed is in metres per second and getAccuracy in metres. Both are passed to the
        // engine unchanged; the accuracy goes in the engine's zoom slot.
        double txCacc = location.getAccuracy();

        SpeedTrap speedTrap = new SpeedTrap();
        // The engine fills speedTrap in place. A false result discards it.
        boolean hasASpeedCam = KwEngineApi.detect(curLat, curLng, txCacc, curBearing, curSpeed, speedTrap);
        return hasASpeedCam ? speedTrap : null;
    }
}
