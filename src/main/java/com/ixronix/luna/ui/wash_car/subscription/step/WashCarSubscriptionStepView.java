/*
 * View contract for the subscription step screen that adds nothing to BaseView; the step fragment
 * implements it.
 */
package com.ixronix.luna.ui.wash_car.subscription.step;

import com.ixronix.luna.base.BaseView;

public interface WashCarSubscriptionStepView extends BaseView {
}
