/*
 * Handles a successful card deletion started by setDefaultCard: it hides the loading overlay shown
 * before the request, then tells the view the card is gone, which finishes the host activity with
 * RESULT_OK.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card.edit_credit_card;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;

public final class SetDefaultCardObserver extends BasePresenter<EditCreditCardView>.HttpResultObserver<Void> {

    final EditCreditCardPresenter presenter;

    SetDefaultCardObserver(EditCreditCardPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<Void> result) {

        EditCreditCardView current = (EditCreditCardView) EditCreditCardPresenter.viewOf(this.presenter);
        if (current != null) {
            current.hideLoading();
        }

        EditCreditCardView view = (EditCreditCardView) EditCreditCardPresenter.viewOf(this.presenter);

        if (view != null) {
            view.onCardRemoved();
        }
    }
}
