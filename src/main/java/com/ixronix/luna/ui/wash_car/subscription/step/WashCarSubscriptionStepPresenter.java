/*
 * Presenter for the subscription step screen that adds nothing to its base. The fragment creates
 * it in onCreate and detaches it in onDestroy.
 */
package com.ixronix.luna.ui.wash_car.subscription.step;

import com.ixronix.luna.base.BasePresenter;

public final class WashCarSubscriptionStepPresenter extends BasePresenter<WashCarSubscriptionStepView> {
    public WashCarSubscriptionStepPresenter(WashCarSubscriptionStepView view) {
        super(view);
    }
}
