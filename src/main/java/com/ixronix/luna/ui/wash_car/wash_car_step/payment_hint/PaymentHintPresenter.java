/*
 * Drives the payment hint step: it loads the user's credit cards into the view, returns the
 * current user from the data manager, and sets a default card. Each request runs through the data
 * manager, and results are delivered on the Android main thread. Every view call first checks that
 * view is not null. After a default-card update succeeds, the view is asked to add a card; an HTTP
 * error dismisses it.
 */
package com.ixronix.luna.ui.wash_car.wash_car_step.payment_hint;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.data.model.response.CreditCardListResponse;
import com.ixronix.luna.data.model.response.GetUserResponse;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.User;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class PaymentHintPresenter extends BasePresenter<PaymentHintView> {

    public PaymentHintPresenter(PaymentHintView view) {
        super(view);
    }

    public void loadCreditCards() {
        if (view != null)
            view.showLoading();

        // The subscription goes into compositeDisposable so it can be disposed together with the
        // presenter's other requests.
        compositeDisposable.add(
                dataManager.getCreditCardList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CreditCardListObserver()));
    }

    public User getUserInfo() {
        return dataManager.getCurrentUser();
    }


    public void saveDefaultCard(Integer cardId) {
        if (view != null)
            view.showErrorState();

        compositeDisposable.add(
                dataManager.updateDefaultCreditCard(cardId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new UserObserver()));
    }

    private class CreditCardListObserver extends HttpResultObserver<CreditCardListResponse> {

        @Override
        protected void onResult(HttpResult<CreditCardListResponse> result) {
            // A response without a data body passes a null list on to showCreditCards.
            List<CreditCard> creditCards = result.getData() == null ? null : result.getData().getData();

            if (view != null) {
                view.showCreditCards(creditCards);
            }

            if (view != null) {
                view.hideLoading();
            }
        }
    }

    private class UserObserver extends HttpResultObserver<GetUserResponse> {

        @Override
        protected void handleHttpError(HttpError httpError) {
            // The inherited error handling runs first, and only then are the loading indicator
            // hidden and the view dismissed.
            super.handleHttpError(httpError);
            if (view != null) {
                view.hideLoading();
            }
            if (view != null) {
                view.onDismissed();
            }
        }

        @Override
        protected void onResult(HttpResult<GetUserResponse> result) {
            if (view != null) {
                view.hideLoading();
            }
            if (view != null) {
                // A successful default-card update goes straight on to the add-card request.
                view.onAddCardRequested();
            }
        }
    }

}
