package com.ixronix.luna.ui.wash_car.subscription;

/**
 * The host of the subscription list starts a new subscription.
 */
public interface SubscriptionListener {
    void onSubscribeRequested();
}
