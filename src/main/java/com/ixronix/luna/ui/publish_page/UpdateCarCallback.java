/*
 * Handles the reply to PublishPresenter.updateCar. Success shows the update message, ends progress
 * and reports a status event. Two known server messages map to dedicated views, any other HTTP
 * error falls back to the base handling, and other failures end the progress indicator.
 */
package com.ixronix.luna.ui.publish_page;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;

class UpdateCarCallback extends BasePresenter<PublishView>.HttpResultObserver<Void> {

    private final PublishPresenter presenter;

    UpdateCarCallback(PublishPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // The base handling runs before the attach check, so it happens even after the view has
        // detached.
        super.onError(e);
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.hideProgress();
    }

    @Override
    protected void handleHttpError(HttpError error) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.hideLoading();
        // Messages must match the server text exactly; a null message matches neither and reaches
        // the base handler.
        if ("member is inactived".equals(error.getMessage())) {
            int remain = presenter.getDisappearCount();
            presenter.view.showMemberInactive(remain);
        } else if ("this car has been archived".equals(error.getMessage())) {
            presenter.view.showArchivedError();
        } else {
            super.handleHttpError(error);
        }
    }

    @Override
    protected void onResult(HttpResult<Void> resultResponse) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.showUpdateSuccess();
        presenter.view.hideProgress();
        presenter.refreshStatus();
    }
}
