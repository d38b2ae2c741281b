package com.ixronix.luna.ui.wash_car.wash_car_step.wash_car_guide;

import com.ixronix.luna.base.BaseView;

/**
 * WashCarGuideView
 */
public interface WashCarGuideView extends BaseView {
}
