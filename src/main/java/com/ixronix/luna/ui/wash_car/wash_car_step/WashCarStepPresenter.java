/*
 * A presenter for the step screen that only hands its view to BasePresenter and adds nothing else.
 */
package com.ixronix.luna.ui.wash_car.wash_car_step;

import com.ixronix.luna.base.BasePresenter;

public final class WashCarStepPresenter extends BasePresenter<WashCarStepView> {
    public WashCarStepPresenter(WashCarStepView view) {
        super(view);
    }
}
