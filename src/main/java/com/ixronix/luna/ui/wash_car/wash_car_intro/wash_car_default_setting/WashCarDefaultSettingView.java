/*
 * View contract for the default-setting flow that adds the card-choice step.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.wash_car_default_setting;

import com.ixronix.luna.base.BaseView;

public interface WashCarDefaultSettingView extends BaseView {
    /**
     * Called once the default car has been saved.
     */
    void showChooseCard();
}
