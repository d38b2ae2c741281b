/*
 * Receives the credit-card list response for PickCreditCardPresenter and passes it to that
 * presenter's view, first the cards and then the end of the loading state.
 */
package com.ixronix.luna.ui.wash_car.subscription.step.pick_credit_card;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.data.model.response.CreditCardListResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import java.util.List;

public final class CreditCardListSubscriber extends BasePresenter<PickCreditCardView>.HttpResultObserver<CreditCardListResponse> {

    final PickCreditCardPresenter presenter;

    CreditCardListSubscriber(PickCreditCardPresenter presenter) {
        // presenter.super() binds this inner observer to the given presenter as its enclosing
        // BasePresenter instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<CreditCardListResponse> result) {
        CreditCardListResponse value = result.getData();
        // A response with no body gives a null card list, which showCreditCards treats the same as
        // an empty one.
        List<CreditCard> data = value == null ? null : value.getData();

        PickCreditCardView view = (PickCreditCardView) PickCreditCardPresenter.accessView(presenter);
        if (view != null) view.showCreditCards(data);

        // The view is looked up again, and each call is skipped while it is null.
        view = (PickCreditCardView) PickCreditCardPresenter.accessView(presenter);
        if (view != null) view.hideLoading();
    }
}
