/*
 * Presenter for the subscription result step; it only binds BasePresenter to
 * SubscriptionResultView and adds no behaviour.
 */
package com.ixronix.luna.ui.wash_car.subscription.step.subscription_result;

import com.ixronix.luna.base.BasePresenter;

public final class SubscriptionResultPresenter extends BasePresenter<SubscriptionResultView> {
 public SubscriptionResultPresenter(final SubscriptionResultView view) {
  super(view);
 }
}
