/*
 * Drives the unpaid-order screen by loading the saved credit card list and cancelling orders
 * through the data manager, then passing results to the attached view on the Android main thread.
 * Each request shows loading first, and its observer hides loading once it has reported the
 * outcome. Every view access is null-checked because the view may be gone when a response arrives.
 */
package com.ixronix.luna.ui.order_record.unpaid;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.data.model.response.CreditCardListResponse;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.User;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class UnpaidOrderRecordPresenter extends BasePresenter<OrderRecordUnpaidView> {
    public UnpaidOrderRecordPresenter( OrderRecordUnpaidView view) {
        super(view);
    }

    public void loadCreditCards() {
        if (view != null) {
            view.showLoading();
        }
        // Keeping the subscription in the composite disposable ties its lifetime to that container
        // rather than leaving it running on its own.
        compositeDisposable.add(
                dataManager
                        .getCreditCardList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CreditCardListObserver()));
    }

    public User getUser() {
        return dataManager.getUserInfo();
    }

    public void cancelOrder(int orderId, int recordId) {
        if (view != null) {
            view.showLoading();
        }

        compositeDisposable.add(
                dataManager
                        .cancelOrder(orderId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new OrderCancelObserver()));
    }

    public final class CreditCardListObserver
            extends HttpResultObserver<CreditCardListResponse> {
        @Override
        protected void onResult(final HttpResult<CreditCardListResponse> httpResult) {
            if (view != null) {
                // cards stays null when the result or its payload is missing, so the view then
                // receives null rather than an empty list.
                List<CreditCard> cards = null;
                if (httpResult != null) {
                    CreditCardListResponse data = httpResult.getData();
                    if (data != null) {
                        cards = data.getData();
                    }
                }
                view.showCreditCards(cards);
            }
            if (view != null) {
                view.hideLoading();
            }
        }
    }

    public final class OrderCancelObserver
            extends HttpResultObserver<Void> {

        @Override
        protected void onResult(final HttpResult<Void> httpResult) {
            if (view != null) {
                view.onCancelOrderResult(true);
            }
            if (view != null) {
                view.hideLoading();
            }
        }

        @Override
        protected void handleHttpError(final HttpError error) {
            if (view != null) {
                view.onCancelOrderResult(false);
            }
            if (view != null) {
                view.hideLoading();
            }
        }
    }
}
