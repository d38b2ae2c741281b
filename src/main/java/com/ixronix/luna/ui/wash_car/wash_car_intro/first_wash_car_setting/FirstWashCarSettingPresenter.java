/*
 * Presenter for the first wash-car setting screen; it only hands its view to BasePresenter and
 * adds no behaviour.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.first_wash_car_setting;

import com.ixronix.luna.base.BasePresenter;

public final class FirstWashCarSettingPresenter extends BasePresenter<FirstWashCarSettingView> {

    public FirstWashCarSettingPresenter(FirstWashCarSettingView view) {
        super(view);
    }

}
