package com.ixronix.luna.ui.wash_car.subscription.step.subscription_preview;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.SubscriptionOrder;

/**
 * Callbacks the order presenter sends to the preview screen.
 */
public interface SubscriptionPreviewView extends BaseView {

    void onOrderSuccess(SubscriptionOrder subscriptionOrder);

    /**
     * messageId is a string resource id for the message shown to the user.
     */
    void showErrorMessage(int messageId);
}
