/*
 * Handles the service-item response for the presenter. When the view is still attached, it hides
 * loading and hands over the item list.
 */
package com.ixronix.luna.ui.multi_selection_page;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.ServiceItemResponse;

class ServiceItemObserver extends BasePresenter<MultiSelectionView>.HttpResultObserver<ServiceItemResponse> {

    final MultiSelectionPresenter presenter;

    ServiceItemObserver(MultiSelectionPresenter presenter) {
        // The qualified super call binds this inner observer to the given presenter instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<ServiceItemResponse> result) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.hideLoading();
        presenter.view.showServiceItems(result.getData().getData());
    }
}
