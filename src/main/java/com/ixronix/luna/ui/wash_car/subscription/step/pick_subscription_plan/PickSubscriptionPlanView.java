/*
 * Screen contract that receives the city names for the first dropdown.
 */
package com.ixronix.luna.ui.wash_car.subscription.step.pick_subscription_plan;

import com.ixronix.luna.base.BaseView;

import java.util.List;

public interface PickSubscriptionPlanView extends BaseView {
    void showCities(List<String> cities);
}
