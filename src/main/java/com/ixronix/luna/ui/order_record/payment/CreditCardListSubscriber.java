/*
 * Handles the credit card list response by passing the nested card list to the presenter's view,
 * or null when the result or its data is missing, and then hiding loading. As an inner observer of
 * the presenter it is built with presenter.super(), and it keeps that presenter to reach the view
 * when the result arrives.
 */
package com.ixronix.luna.ui.order_record.payment;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.data.model.response.CreditCardListResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import java.util.List;

public final class CreditCardListSubscriber
        extends BasePresenter<OrderRecordPaymentView>.HttpResultObserver<CreditCardListResponse> {

    final OrderRecordPaymentPresenter presenter;

    CreditCardListSubscriber(OrderRecordPaymentPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<CreditCardListResponse> t) {
        // The view is read when the result arrives; if it is null by then, nothing is shown.
        OrderRecordPaymentView view = OrderRecordPaymentPresenter.viewOf(presenter);
        if (view != null) {
            List<CreditCard> cards = null;
            if (t != null) {
                CreditCardListResponse data = t.getData();
                if (data != null) {
                    cards = data.getData();
                }
            }
            view.showCreditCards(cards);
        }
        OrderRecordPaymentView loadingView = OrderRecordPaymentPresenter.viewOf(presenter);
        if (loadingView != null) {
            loadingView.hideLoading();
        }
    }
}
