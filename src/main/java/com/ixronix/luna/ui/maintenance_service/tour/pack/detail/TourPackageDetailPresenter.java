package com.ixronix.luna.ui.maintenance_service.tour.pack.detail;

import com.ixronix.luna.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Loads tour details and bookmarks tours. Each result goes to the view only while it is non-null,
 * and every request is held in compositeDisposable.
 */
public final class TourPackageDetailPresenter extends BasePresenter<TourPackageDetailView> implements TourPackageDetailSource {

    public TourPackageDetailPresenter(TourPackageDetailView view) {
        super(view);
    }

    // Gives the result observers access to the view held by the base presenter
    public static TourPackageDetailView viewOf(TourPackageDetailPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void getTourPackageDetail(boolean isPrivate, String tourId, Integer userId) {
        // The view may be null here. The request is still sent, and its observer null-checks the
        // view again.
        if (view != null) {
            view.showLoading();
        }
        if (isPrivate) {
            // A null or zero userId falls back to dataManager's own user, so callers pass either to
            // load their own private tour.
            int targetUserId = userId != null && userId != 0 ? userId : dataManager.getUserId();
            compositeDisposable.add(dataManager.getPrivateTourDetail(tourId, targetUserId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new PrivateTourDetailSubscriber(this)));
        } else {
            compositeDisposable.add(dataManager.getTourDetail(tourId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new TourDetailSubscriber(this)));
        }
    }

    public void bookmarkTour(String tourId) {
        // This shows the bookmarking state, but BookmarkSubscriber clears it through hideLoading.
        if (view != null) {
            view.showLoading();
        }
        compositeDisposable.add(dataManager.addUserTour(dataManager.getUserId(), tourId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BookmarkSubscriber(this)));
    }

}
