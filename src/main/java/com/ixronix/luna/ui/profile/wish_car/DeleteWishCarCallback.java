/*
 * Handles the result of one delete request for a wish car. It keeps the row position and car id so
 * the view can remove that row once the server answers. On both success and error it first checks
 * that the view is still attached and then hides the delete spinner.
 */
package com.ixronix.luna.ui.profile.wish_car;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;

class DeleteWishCarCallback extends BasePresenter<WishCarListView>.HttpResultObserver<Void> {

    final WishCarListPresenter presenter;
    final int position;
    final int wishCarId;

    DeleteWishCarCallback(WishCarListPresenter presenter, int position, int wishCarId) {
        presenter.super();
        this.presenter = presenter;
        this.position = position;
        this.wishCarId = wishCarId;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideDeleteLoading();
    }

    @Override
    protected void onResult(HttpResult<Void> response) {
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideDeleteLoading();
        presenter.view.onWishCarDeleted(position, wishCarId);
    }

}
