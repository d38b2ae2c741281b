/*
 * Loads the credit cards of a wash plant and drives PickCreditCardView. loadCreditCards shows
 * loading and fetches the cards through dataManager. Results are delivered on the Android main
 * thread to a CreditCardListSubscriber, which is added to compositeDisposable with the presenter's
 * other subscriptions.
 */
package com.ixronix.luna.ui.wash_car.subscription.step.pick_credit_card;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class PickCreditCardPresenter extends BasePresenter<PickCreditCardView> {

    public PickCreditCardPresenter(PickCreditCardView view) {
        super(view);
    }

    // Lets the result observer reach the protected view
    public static BaseView accessView(PickCreditCardPresenter presenter) {
        return presenter.view;
    }

    public void loadCreditCards(int plantId) {
        // Without an attached view the request still runs, but no loading state is shown.
        if (view != null) view.showLoading();

        CreditCardListSubscriber subscriber = new CreditCardListSubscriber(PickCreditCardPresenter.this);
        dataManager.getWashCarPlantCreditCards(plantId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        compositeDisposable.add(subscriber);
    }
}
