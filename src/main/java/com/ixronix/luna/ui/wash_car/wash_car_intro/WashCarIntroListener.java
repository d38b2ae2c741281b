/*
 * Callbacks that child pages use to ask the intro host to act.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro;

public interface WashCarIntroListener {
    void onDefaultServiceRequested();

    void onWashCarSettingRequested();
}
