package com.ixronix.luna.ui.wash_car.wash_car_step;

import com.ixronix.luna.base.BaseView;

/**
 * This interface extends the {@link BaseView}.
 */
public interface WashCarStepView extends BaseView {}
