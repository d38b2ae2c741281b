/*
 * Receives the private tour detail that TourPackageDetailPresenter.getTourPackageDetail requests
 * when isPrivate is true. It unwraps the nested payload, gives it to the attached view, and then
 * hides the loading indicator shown before the request.
 */
package com.ixronix.luna.ui.maintenance_service.tour.pack.detail;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.PrivateTourDetailResponse;
import com.ixronix.luna.data.model.response.PrivateTourPackageDetail;

public final class PrivateTourDetailSubscriber extends BasePresenter<TourPackageDetailView>.HttpResultObserver<PrivateTourDetailResponse> {

    private final TourPackageDetailPresenter presenter;

    PrivateTourDetailSubscriber(TourPackageDetailPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<PrivateTourDetailResponse> result) {
        TourPackageDetailView view = TourPackageDetailPresenter.viewOf(presenter);
        if (view != null) {
            // A null result or missing outer data still reaches showPrivateDetail as null, so the
            // view is told the load finished even when there is no content.
            PrivateTourPackageDetail detail = null;
            if (result != null && result.getData() != null) {
                detail = result.getData().getData();
            }
            view.showPrivateDetail(detail);
        }
        // The view is looked up again, so the loading indicator is hidden whenever a view is
        // attached, whatever the result held.
        TourPackageDetailView loadingView = TourPackageDetailPresenter.viewOf(presenter);
        if (loadingView != null) {
            loadingView.hideLoading();
        }
    }

}
