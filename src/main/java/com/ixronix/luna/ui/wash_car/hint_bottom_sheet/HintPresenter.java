/*
 * Records through the shared data manager that the wash-car hint has been viewed.
 */
package com.ixronix.luna.ui.wash_car.hint_bottom_sheet;

import com.ixronix.luna.base.BasePresenter;

public final class HintPresenter extends BasePresenter<HintView> {

    public HintPresenter(HintView view) {
        super(view);
    }

    public void markHintShown() {
        dataManager.setWashCarHintViewed(true);
    }
}
