/*
 * Handles a successful submit response by telling the view, then hiding its loading overlay.
 */
package com.ixronix.luna.ui.car_log.item;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;

class SubmitObserver extends BasePresenter<CarLogItemView>.HttpResultObserver<Void> {

    final CarLogItemPresenter presenter;

    SubmitObserver(final CarLogItemPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(final HttpResult<Void> result) {
        // Skips all view calls once the presenter has been detached, such as after the fragment's
        // onDestroy.
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.onSubmitSuccess();
        presenter.view.hideLoading();
    }
}
