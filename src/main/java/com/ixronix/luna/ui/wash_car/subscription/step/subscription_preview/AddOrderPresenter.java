/*
 * Sends a subscription order for a car, card and plan, and hands the reply to an AddOrderObserver.
 * While the request runs, the view shows its loading state.
 */
package com.ixronix.luna.ui.wash_car.subscription.step.subscription_preview;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class AddOrderPresenter extends BasePresenter<SubscriptionPreviewView> {

    public AddOrderPresenter(SubscriptionPreviewView view) {
        super(view);
    }

    /**
     * If any of the three ids is null, the method returns before anything is shown or sent.
     */
    public void submitOrder(Integer userCarId, Integer cardId, Integer planId) {
        if (userCarId == null) {
            return;
        }
        userCarId.intValue();
        if (cardId == null) {
            return;
        }
        cardId.intValue();
        if (planId == null) {
            return;
        }
        planId.intValue();
        SubscriptionPreviewView subscriptionPreviewView = (SubscriptionPreviewView) this.view;
        if (subscriptionPreviewView != null) {
            subscriptionPreviewView.showLoading();
        }
        AddOrderObserver observer = new AddOrderObserver(this);
        // The observer receives its callbacks on the Android main thread so it can touch views.
        // Adding it to compositeDisposable lets the presenter dispose of the request.
        dataManager.addSubscriptionOrder(userCarId, cardId, planId).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * Gives AddOrderObserver access to the presenter's view field.
     */
    public static final BaseView viewOf(AddOrderPresenter addOrderPresenter) {
        return addOrderPresenter.view;
    }
}
