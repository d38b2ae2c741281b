/*
 * View callback that gives the loaded intro content to the screen.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.WashCarIntro;

public interface WashCarIntroView extends BaseView {
    void showIntro(WashCarIntro washCarIntro);
}
