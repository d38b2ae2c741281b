/*
 * Presenter for the step pager view that adds nothing to BasePresenter.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.step;

import com.ixronix.luna.base.BasePresenter;

public final class StepPagerPresenter extends BasePresenter<StepPagerView> {

    public StepPagerPresenter(StepPagerView view) {
        super(view);
    }
}
