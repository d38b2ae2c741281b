/*
 * Receives the saved credit card list requested by PickPaymentPresenter.loadCreditCards, shows it
 * on the view and then hides loading. A null result or null data is passed on as a null list
 * rather than dropped, so showCards must accept null.
 */
package com.ixronix.luna.ui.warranty.pick_payment;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CreditCardListResponse;
import com.ixronix.luna.data.model.response.HttpResult;

public final class CreditCardListSubscriber extends BasePresenter<PaymentView>.HttpResultObserver<CreditCardListResponse> {
    final PickPaymentPresenter presenter;
    CreditCardListSubscriber(PickPaymentPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override protected void onResult(HttpResult<CreditCardListResponse> result) {
        PaymentView view = presenter.getPaymentView();
        if (view != null)
            view.showCards(result == null ? null : (result.getData() == null ? null : result.getData().getData()));
        if (view != null) view.hideLoading();
    }
}
