/*
 * Submits a tour for the current user and reports the result to the day screen. submitTour shows
 * loading, calls the data manager with the stored user id and the tour id, and delivers the
 * response on the main thread to a SubmitObserver. The observer is added to the presenter's
 * CompositeDisposable, so it is tracked with the presenter's other subscriptions.
 */
package com.ixronix.luna.ui.maintenance_service.tour.pack.detail.day;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.HttpResult;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class TourPackageDayPresenter extends BasePresenter<TourPackageDayView> {
    public TourPackageDayPresenter(final TourPackageDayView baseView) {
        super(baseView);
    }

    public static final BaseView getDayView(final TourPackageDayPresenter presenter) {
        return presenter.view;
    }

    public void submitTour(final String tourId) {
        Intrinsics.checkNotNullParameter(tourId, "tourId");
        // The view is read once and null-checked, so a presenter without a view still sends the
        // request.
        final TourPackageDayView dayView = view;
        if (dayView != null) {
            dayView.showLoading();
        }
        final int userId = dataManager.getUserId();
        final CompositeDisposable disposables = this.compositeDisposable;
        final Observable<HttpResult<Void>> subscribeOn = dataManager
                .submitTour(userId, tourId)
                .observeOn(AndroidSchedulers.mainThread());
        final SubmitObserver submitObserver = new SubmitObserver(this);
        // subscribeWith returns the same observer, which is then registered for disposal alongside
        // the presenter's other calls.
        subscribeOn.subscribeWith(submitObserver);
        disposables.add(submitObserver);

    }

    public final class SubmitObserver extends BasePresenter<TourPackageDayView>.HttpResultObserver<Void> {

        private final TourPackageDayPresenter presenter;

        SubmitObserver(final TourPackageDayPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        protected void onResult(final HttpResult<Void> data) {
            // On a successful result the view hears onSubmitSuccess first and only then hides the
            // loading indicator; each step re-reads the view and skips it if null.
            final TourPackageDayView dayView = (TourPackageDayView) getDayView(presenter);
            if (dayView != null) {
                dayView.onSubmitSuccess();
            }
            final TourPackageDayView loadingView = (TourPackageDayView) getDayView(presenter);
            if (loadingView != null) {
                loadingView.hideLoading();
            }
        }

    }

}
