/*
 * Observer for MainPresenter.submitRating. Its onResult only checks whether the view is attached
 * and then returns, so the reply has no effect here.
 */
package com.ixronix.luna.ui;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;

class SubmitObserver extends BasePresenter<LaunchContract>.HttpResultObserver<Void> {

    final MainPresenter presenter;

    SubmitObserver(MainPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<Void> result) {
        if (!presenter.isViewAttached()) {
            return;
        }
    }
}
