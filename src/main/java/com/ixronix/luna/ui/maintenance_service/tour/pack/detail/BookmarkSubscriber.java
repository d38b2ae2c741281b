/*
 * Handles the reply to the bookmark request started by TourPackageDetailPresenter.bookmarkTour. On
 * a result it tells the attached view that the bookmark succeeded, then hides the loading
 * indicator that bookmarkTour showed.
 */
package com.ixronix.luna.ui.maintenance_service.tour.pack.detail;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;

public final class BookmarkSubscriber extends BasePresenter<TourPackageDetailView>.HttpResultObserver<Void> {

    private final TourPackageDetailPresenter presenter;

    BookmarkSubscriber(TourPackageDetailPresenter presenter) {
        // HttpResultObserver is an inner class of BasePresenter, so it must be constructed against
        // this presenter instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<Void> result) {
        TourPackageDetailView view = TourPackageDetailPresenter.viewOf(presenter);
        if (view != null) {
            view.showBookmarkSuccess();
        }
        TourPackageDetailView loadingView = TourPackageDetailPresenter.viewOf(presenter);
        if (loadingView != null) {
            loadingView.hideLoading();
        }
    }

}
