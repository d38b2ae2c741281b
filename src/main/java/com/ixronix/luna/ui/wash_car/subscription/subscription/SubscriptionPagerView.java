/*
 * Contract through which the subscription pager presenter hands orders to the screen.
 */
package com.ixronix.luna.ui.wash_car.subscription.subscription;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.SubscriptionOrder;

import java.util.List;

import kotlin.Pair;

public interface SubscriptionPagerView extends BaseView {
 /**
  * Each pair holds a user car id and its plate text.
  */
 void showOrders(List<? extends SubscriptionOrder> subscriptionOrders, List<Pair<Integer, String>> licensePlates);
}
