/*
 * Presenter for the hint pager that adds nothing to BasePresenter beyond binding the given view.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.hint;

import com.ixronix.luna.base.BasePresenter;

public final class HintPagerPresenter extends BasePresenter<HintPagerView> {
    public HintPagerPresenter(HintPagerView view) {
        super(view);
    }
}
