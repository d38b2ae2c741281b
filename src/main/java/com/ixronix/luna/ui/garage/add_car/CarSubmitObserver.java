/*
 * Receives the end of submitNewCar's chain. Three known server messages map to specific view
 * callbacks, and every other error goes to the base handler. On success, the market-info car is
 * handed to the view before the user status is synced.
 */
package com.ixronix.luna.ui.garage.add_car;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.MarketInfoCar;

/**
 * Handles the result of adding a new car; on success the car is shown
 * and the user's status is refreshed.
 */

class CarSubmitObserver extends BasePresenter<AddCarView>.HttpResultObserver<MarketInfoCar> {
    /**
     * Kept so the overrides can reach the presenter's view and syncUserStatus.
     */
    final AddCarPresenter presenter;

    CarSubmitObserver(AddCarPresenter p) {
        // Binds this inner-class instance to the presenter as its enclosing BasePresenter.
        p.super();
        presenter = p;
    }

    @Override
    protected void handleHttpError(HttpError error) {
        // Once the view is detached nothing is shown, and loading is not hidden either.
        if (!presenter.isViewAttached()) return;
        presenter.view.hideLoading();
        String msg = error.getMessage();
        switch (msg){
            case "duplicate data":
                presenter.view.showDuplicateLicenseError();
                break;
            case "error format":
                presenter.view.showInvalidLicenseError();
                break;
            // Matches the message submitNewCar creates when the profile is incomplete.
            case "user data not complete":
                presenter.view.showValidateDialog();
                break;
            default:
                super.handleHttpError(error);
                break;
        }
    }

    @Override
    protected void onResult(HttpResult<MarketInfoCar> result) {
        if (!presenter.isViewAttached()) return;

        // The view gets the car before loading is hidden, and the status sync runs last.
        presenter.view.showCarAdded(result.getData().getData());
        presenter.view.hideLoading();
        presenter.syncUserStatus();
    }
}
