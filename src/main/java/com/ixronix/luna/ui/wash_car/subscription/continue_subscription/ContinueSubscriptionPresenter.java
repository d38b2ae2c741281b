/*
 * Runs the server calls behind the continue-subscription form: loading the car's plate, cancelling
 * an order with remarks and reverting a cancellation with a card id. Each call checks its ids,
 * shows loading on the view and adds its subscription to the shared composite disposable, with
 * results observed on the main thread. The nested observers then call the matching view method and
 * hide loading. Every view access is null-checked in case the view has been detached while a
 * request was in flight.
 */
package com.ixronix.luna.ui.wash_car.subscription.continue_subscription;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.AddSubscriptionOrderResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.MarketInfoCar;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ContinueSubscriptionPresenter extends BasePresenter<ContinueSubscriptionView> {

    public ContinueSubscriptionPresenter(ContinueSubscriptionView view) {
        super(view);
    }

    /**
     * A null car id returns at once, without showing loading.
     */
    public void loadCarInfo(Integer userCarId) {
        if (userCarId == null) {
            return;
        }

        if (view != null) {
            view.showLoading();
        }

        // Results are delivered on the main thread so the observers can touch views.
        compositeDisposable.add(dataManager.getMarketInfoCar(userCarId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CarInfoObserver()));
    }

    public void cancelSubscription(Integer userSubscriptionOrderId, String cancelRemarks) {
        if (userSubscriptionOrderId == null) {
            return;
        }

        if (view != null) {
            view.showLoading();
        }

        // Cancel and revert use the same update call. They differ only in the flag and in whether
        // remarks or a card id are sent.
        compositeDisposable.add(dataManager.updateSubscriptionOrder(userSubscriptionOrderId, false, cancelRemarks, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CancelObserver()));
    }

    public void revertSubscription(Integer userSubscriptionOrderId, Integer userCreditCardId) {
        if (userSubscriptionOrderId == null) {
            return;
        }

        // Reverting needs a card. Without one the view shows a dialog, and no loading or request
        // starts.
        if (userCreditCardId == null) {
            if (view != null) {
                view.showCreditCardNotFound();
            }
            return;
        }

        if (view != null) {
            view.showLoading();
        }

        compositeDisposable.add(dataManager.updateSubscriptionOrder(userSubscriptionOrderId, true, null, userCreditCardId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RevertObserver()));
    }

    public final class CancelObserver extends HttpResultObserver<AddSubscriptionOrderResponse> {

        @Override
        protected void onResult(HttpResult<AddSubscriptionOrderResponse> result) {
            if (view != null) {
                view.onCancelSuccess();
            }
            if (view != null) {
                view.hideLoading();
            }
        }

    }

    public final class RevertObserver extends HttpResultObserver<AddSubscriptionOrderResponse> {

        @Override
        protected void onResult(HttpResult<AddSubscriptionOrderResponse> result) {
            if (view != null) {
                view.onRevertSuccess();
            }
            if (view != null) {
                view.hideLoading();
            }
        }

    }

    public final class CarInfoObserver extends HttpResultObserver<MarketInfoCar> {

        @Override
        protected void onResult(HttpResult<MarketInfoCar> result) {
            if (view != null) {
                String licensePlate = null;
                // The plate sits two data levels deep. If the result or either level is null, the
                // plate stays null and the view shows it as an empty string.
                if (result != null && result.getData() != null && result.getData().getData() != null) {
                    licensePlate = result.getData().getData().getLicense_plate();
                }
                view.showSubscriptionInfo(licensePlate);
            }
            if (view != null) {
                view.hideLoading();
            }
        }

    }

}
