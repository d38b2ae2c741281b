/*
 * Receives a public tour's detail from the non-private branch of
 * TourPackageDetailPresenter.getTourPackageDetail. It unwraps the package, gives it to the
 * attached view, and then hides the loading indicator shown before the request.
 */
package com.ixronix.luna.ui.maintenance_service.tour.pack.detail;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.TourDetailResponse;
import com.ixronix.luna.data.model.response.TourPackage;

public final class TourDetailSubscriber extends BasePresenter<TourPackageDetailView>.HttpResultObserver<TourDetailResponse> {

    private final TourPackageDetailPresenter presenter;

    TourDetailSubscriber(TourPackageDetailPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<TourDetailResponse> result) {
        TourPackageDetailView view = TourPackageDetailPresenter.viewOf(presenter);
        if (view != null) {
            // The data is unwrapped twice, once from HttpResult and once from TourDetailResponse.
            // A missing outer layer leaves the package null, and showTourPackage still receives
            // it.
            TourPackage tourPackage = null;
            if (result != null && result.getData() != null) {
                tourPackage = result.getData().getData();
            }
            view.showTourPackage(tourPackage);
        }
        // Runs after showing the package whether or not one was found, so the spinner is cleared
        // while a view is attached.
        TourPackageDetailView loadingView = TourPackageDetailPresenter.viewOf(presenter);
        if (loadingView != null) {
            loadingView.hideLoading();
        }
    }

}
