/*
 * Completes ContactPresenter.changeContact. On success, if the view is still attached, it hides
 * loading and calls onContactChanged, the same callback the bind and send-code paths use.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;

class ChangeContactCallback extends BasePresenter<ContactView>.HttpResultObserver<Void> {
    final ContactPresenter presenter;

    ChangeContactCallback(ContactPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }


    @Override
    protected void onResult(HttpResult<Void> result) {
        if (!presenter.isViewAttached())
            return;
        presenter.view.hideLoading();
        presenter.view.onContactChanged();
    }
}
