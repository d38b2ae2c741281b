/*
 * Handles the credit-card list response for CreditCardPresenter. It unwraps the card list, falling
 * back to an empty list, and passes it to the presenter's view. It then hides the loading
 * indicator that loadCreditCards showed. The view is read through the presenter each time and
 * skipped when absent.
 */
package com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket.choose_credit_card;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.data.model.response.CreditCardListResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CreditCardListSubscriber extends BasePresenter<CreditCardView>.HttpResultObserver<CreditCardListResponse> {
    final CreditCardPresenter presenter;

    CreditCardListSubscriber(CreditCardPresenter presenter) {
        // HttpResultObserver is an inner class of BasePresenter, so it needs the presenter as its
        // enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<CreditCardListResponse> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        CreditCardListResponse data = result.getData();
        List<CreditCard> creditCards = null;

        if (data != null) {
            creditCards = data.getData();
        }

        // A missing response body and a missing list both become an empty list, so showCreditCards
        // never gets null.
        if (creditCards == null) {
            creditCards = CollectionsKt.emptyList();
        }
        CreditCardView view = (CreditCardView) CreditCardPresenter.viewOf(CreditCardListSubscriber.this.presenter);
        if (view != null) {
            view.showCreditCards(creditCards);
        }
        // The view is fetched and null-checked again before hiding loading.
        view = (CreditCardView) CreditCardPresenter.viewOf(CreditCardListSubscriber.this.presenter);
        if (view != null) {
            view.hideLoading();
        }
    }
}
