/*
 * Reports the result of a standalone plate check. Duplicate and malformed plates become view
 * errors, while other HTTP errors and success only hide loading.
 */
package com.ixronix.luna.ui.garage.add_car;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;

class LicenseCheckObserver extends BasePresenter<AddCarView>.HttpResultObserver<Void> {
    final AddCarPresenter presenter;

    LicenseCheckObserver(AddCarPresenter p) {
        p.super();
        presenter = p;
    }

    /**
     * Only HttpError is handled; any other throwable is dropped here instead of reaching the base
     * handling.
     */
    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpError) {
            handleHttpError((HttpError) e);
        }
    }

    @Override
    protected void handleHttpError(HttpError error) {
        if (!presenter.isViewAttached()) return;
        presenter.view.hideLoading();
        String msg = error.getMessage();
        // Any message other than these two only hides loading, with no error shown.
        if ("duplicate data".equals(msg)) {
            presenter.view.showDuplicateLicenseError();
        } else if ("error format".equals(msg)) {
            presenter.view.showInvalidLicenseError();
        }
    }

    @Override
    protected void onResult(HttpResult<Void> result) {
        if (!presenter.isViewAttached()) return;
        presenter.view.hideLoading();
    }
}
