/*
 * Changes the tour linked to a travel group and records the tour id and privacy flag once a result
 * comes back. updateTour shows the view's loading state, sends the request through the data
 * manager, and handles the answer on the main thread in UpdateTourCallback, which is also added to
 * the presenter's disposables. On a result the callback hides loading, copies its tour values into
 * the presenter through the static setters, then reports success to the view.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.config;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.User;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public final class TravelGroupConfigPresenterImpl extends BasePresenter<TourUpdateView> {
    /**
     * Hold the tour values from the last update that returned a result, or those set directly by
     * setTourInfo; false and null until then.
     */
    private boolean privateTour;
    private String tourId;

    public TravelGroupConfigPresenterImpl(TourUpdateView tourUpdateView) {
        super(tourUpdateView);
    }

    /**
     * Static accessors let the inner callback read the view and write the fields through the
     * presenter it was given.
     */
    public static final BaseView getViewOf(TravelGroupConfigPresenterImpl presenter) {
        return presenter.view;
    }

    public static final void setPrivateOf(TravelGroupConfigPresenterImpl presenter, boolean privateTour) {
        presenter.privateTour = privateTour;
    }

    public static final void setTourIdOf(TravelGroupConfigPresenterImpl presenter, String tourId) {
        presenter.tourId = tourId;
    }

    public final boolean isPrivateTour() {
        return this.privateTour;
    }

    public final void setTourInfo(String tourId, boolean privateTour) {
        this.tourId = tourId;
        this.privateTour = privateTour;
    }

    /**
     * A null group id returns before any loading is shown or request sent.
     */
    public void updateTour(Integer groupId, String tourId, boolean privateTour) {
        if (groupId == null) {
            return;
        }
        TourUpdateView tourUpdateView = this.view;
        if (tourUpdateView != null) {
            tourUpdateView.showLoading();
        }
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Observable<HttpResult<Void>> observable = this.dataManager.updateTravelGroupTour(groupId, tourId, privateTour).observeOn(AndroidSchedulers.mainThread());
        // The callback carries this call's tour values, so the presenter's fields change when this
        // request's result arrives rather than when it is sent.
        UpdateTourCallback updateTourCallback = new UpdateTourCallback(this, tourId, privateTour);
        observable.subscribeWith(updateTourCallback);
        compositeDisposable.add(updateTourCallback);
    }

    public final String getTourId() {
        return this.tourId;
    }

    public User getCurrentUser() {
        return this.dataManager.getCurrentUser();
    }

    public final class UpdateTourCallback extends BasePresenter<TourUpdateView>.HttpResultObserver<Void> {
        private final TravelGroupConfigPresenterImpl presenter;
        private final String tourId;
        private final boolean privateTour;

        UpdateTourCallback(TravelGroupConfigPresenterImpl presenter, String tourId, boolean privateTour) {
            super();
            this.presenter = presenter;
            this.tourId = tourId;
            this.privateTour = privateTour;
        }

        @Override // com.ixronix.luna.base.BasePresenter.HttpResultObserver
        protected void onResult(HttpResult<Void> httpResult) {
            // The view is read again and null-checked before each call, so a missing view is
            // skipped.
            TourUpdateView tourUpdateView = (TourUpdateView) getViewOf(this.presenter);
            if (tourUpdateView != null) {
                tourUpdateView.hideLoading();
            }
            setTourIdOf(this.presenter, this.tourId);
            setPrivateOf(this.presenter, this.privateTour);
            TourUpdateView tourUpdateView2 = (TourUpdateView) getViewOf(this.presenter);
            if (tourUpdateView2 != null) {
                tourUpdateView2.showTourUpdateSuccess();
            }
        }
    }
}
