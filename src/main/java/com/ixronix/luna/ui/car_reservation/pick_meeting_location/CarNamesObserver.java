/*
 * Copies the brand names loaded by the presenter into its shared name list, and shows them when a
 * view is attached.
 */
package com.ixronix.luna.ui.car_reservation.pick_meeting_location;

import com.ixronix.luna.base.BasePresenter;

import java.util.List;

class CarNamesObserver extends BasePresenter<PickMeetingView>.ErrorObserver<List<String>> {
    final MeetingLocationPresenter presenter;

    CarNamesObserver(MeetingLocationPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(List<String> carNames) {
        if (presenter.carNames == null) {
            return;
        }
        // Clearing and refilling in place keeps the list that getCarNames returned up to date, and
        // the names are stored even if the view has gone.
        presenter.carNames.clear();
        presenter.carNames.addAll(carNames);
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.showBrands(carNames);
    }
}
