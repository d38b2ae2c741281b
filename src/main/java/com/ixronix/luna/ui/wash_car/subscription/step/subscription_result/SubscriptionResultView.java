/*
 * View contract for the subscription result step; it adds nothing to BaseView.
 */
package com.ixronix.luna.ui.wash_car.subscription.step.subscription_result;

import com.ixronix.luna.base.BaseView;

public interface SubscriptionResultView extends BaseView {
}
