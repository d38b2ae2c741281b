/*
 * Loads the credit card list for the payment view: it shows loading, fetches through dataManager,
 * delivers the result on the main thread to a CreditCardListSubscriber, and adds that subscriber
 * to compositeDisposable.
 */
package com.ixronix.luna.ui.order_record.payment;

import com.ixronix.luna.base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class OrderRecordPaymentPresenter extends BasePresenter<OrderRecordPaymentView> {

    public OrderRecordPaymentPresenter(OrderRecordPaymentView view) {
        super(view);
    }

    // Gives the subscriber access to the protected view of the presenter
    public static OrderRecordPaymentView viewOf(OrderRecordPaymentPresenter presenter) {
        return presenter.view;
    }

    public void loadCreditCards() {
        OrderRecordPaymentView view = this.view;
        if (view != null) {
            // Loading is shown before the request, and the subscriber hides it when the result
            // comes back.
            view.showLoading();
        }
        CreditCardListSubscriber subscriber = new CreditCardListSubscriber(this);
        dataManager.getCreditCardList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
        compositeDisposable.add(subscriber);
    }
}
