/*
 * View contract for FirstWashCarSettingPresenter; it adds nothing to BaseView.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.first_wash_car_setting;

import com.ixronix.luna.base.BaseView;

public interface FirstWashCarSettingView extends BaseView {

}
