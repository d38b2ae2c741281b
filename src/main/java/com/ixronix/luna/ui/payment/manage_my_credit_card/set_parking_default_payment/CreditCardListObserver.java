/*
 * Handles the reply to the credit-card list request started by
 * SetParkingDefaultPaymentPresenter.loadCreditCards. It passes the cards to the view and then
 * hides loading. The view is looked up again through viewOf before each of the two calls, and a
 * call is skipped when the presenter has no view at that moment.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card.set_parking_default_payment;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.data.model.response.CreditCardListResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CreditCardListObserver extends BasePresenter<SetParkingDefaultPaymentView>.HttpResultObserver<CreditCardListResponse> {

    private final SetParkingDefaultPaymentPresenter presenter;

    /**
     * presenter.super() binds this inner observer to the given presenter as its enclosing
     * BasePresenter. The same presenter is also kept in the field so that viewOf can reach its
     * view later.
     */
    CreditCardListObserver(SetParkingDefaultPaymentPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<CreditCardListResponse> result) {
        CreditCardListResponse response = result.getData();
        // A missing response or a missing list is replaced by CollectionsKt.emptyList(). This means showCreditCards
        // is never called with null.
        List<CreditCard> creditCards = response == null ? null : response.getData();
        if (creditCards == null) {
            creditCards = CollectionsKt.emptyList();
        }
        SetParkingDefaultPaymentView view = (SetParkingDefaultPaymentView) SetParkingDefaultPaymentPresenter.viewOf(presenter);
        if (view != null) {
            view.showCreditCards(creditCards);
        }

        SetParkingDefaultPaymentView presenterView = (SetParkingDefaultPaymentView) SetParkingDefaultPaymentPresenter.viewOf(presenter);
        if (presenterView != null) {
            presenterView.hideLoading();
        }
    }
}
