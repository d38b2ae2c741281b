/*
 * Callbacks the presenter uses to push the car plate, the cancel or revert outcome and the
 * missing-card case to the form screen.
 */
package com.ixronix.luna.ui.wash_car.subscription.continue_subscription;

import com.ixronix.luna.base.BaseView;

public interface ContinueSubscriptionView extends BaseView {

    void showSubscriptionInfo(String licensePlate);
    void onCancelSuccess();
    void onRevertSuccess();
    void showCreditCardNotFound();

}
