/*
 * Handles the reply to the parking-order check that deleteCard starts, turning its outcome into
 * either a message or one delete-confirmation dialog on the view. A status 400 error shows the
 * parking-order message and ends the flow; a success picks the dialog from flags the presenter
 * computed before the request. Every dialog it opens uses request code 2, so confirming any of
 * them leads the fragment to remove the card.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card.edit_credit_card;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;

public final class DeleteCardObserver extends BasePresenter<EditCreditCardView>.HttpResultObserver<Void> {

    final EditCreditCardPresenter presenter;

    /**
     * These flags are captured when deleteCard runs, from the service info loaded at that moment;
     * they are not re-read when the reply arrives.
     */
    final boolean hasSubscriptionOrder;

    final boolean isParkingDefault;

    final boolean isWashCarDefault;

    DeleteCardObserver(EditCreditCardPresenter presenter, boolean hasSubscriptionOrder, boolean isParkingDefault, boolean isWashCarDefault) {
        presenter.super();
        this.presenter = presenter;
        this.hasSubscriptionOrder = hasSubscriptionOrder;
        this.isParkingDefault = isParkingDefault;
        this.isWashCarDefault = isWashCarDefault;
    }

    @Override
    protected void handleHttpError(HttpError error) {

        // Any other status, and a null error, go to the base observer's handling.
        boolean shouldHandle = error != null && (error.getStatus()) == 400;
        if (shouldHandle) {

            EditCreditCardView view = (EditCreditCardView) EditCreditCardPresenter.viewOf(this.presenter);
            if (view != null) {
                view.showHasParkingOrderDialog();
            }

            EditCreditCardView current = (EditCreditCardView) EditCreditCardPresenter.viewOf(this.presenter);
            if (current != null) {
                current.hideLoading();
            }

        } else {
            super.handleHttpError(error);
        }
    }

    @Override
    protected void onResult(HttpResult<Void> result) {

        if (this.hasSubscriptionOrder) {
            EditCreditCardView view = (EditCreditCardView) EditCreditCardPresenter.viewOf(this.presenter);
            if (view != null) {
                view.showHasSubscriptionDialog();
            }
            return;
        }

        // Cases are checked in order and the first true one wins: subscription, both defaults,
        // wash car only, parking only, else the plain message; for example a card that is the
        // default for both and has a subscription shows only the subscription dialog.
        if (this.isParkingDefault && this.isWashCarDefault) {
            EditCreditCardView view = (EditCreditCardView) EditCreditCardPresenter.viewOf(this.presenter);
            if (view != null) {
                view.showDeleteBothDefaultDialog();
            }
            return;
        }

        if (this.isWashCarDefault) {
            EditCreditCardView view = (EditCreditCardView) EditCreditCardPresenter.viewOf(this.presenter);
            if (view != null) {
                view.showDeleteWashCarDefaultDialog();
            }
            return;
        }

        if (this.isParkingDefault) {

            EditCreditCardView view = (EditCreditCardView) EditCreditCardPresenter.viewOf(this.presenter);

            if (view != null) {
                view.showDeleteParkingDefaultDialog();
            }

        } else {
            EditCreditCardView view = (EditCreditCardView) EditCreditCardPresenter.viewOf(this.presenter);

            if (view != null) {
                view.showDeleteDefaultDialog();
            }
        }
    }
}
