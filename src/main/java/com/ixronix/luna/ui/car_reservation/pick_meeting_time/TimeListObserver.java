package com.ixronix.luna.ui.car_reservation.pick_meeting_time;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.MaintenanceTime;

import java.util.List;

/**
 * Delivers the filtered slot list to the view, and drops it if the view is no longer attached.
 */
class TimeListObserver extends BasePresenter<MeetingTimeView>.ErrorObserver<List<MaintenanceTime.Time>> {
    final MeetingTimePresenter presenter;

    TimeListObserver(MeetingTimePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<MaintenanceTime.Time> timeList) {
        if (!presenter.isViewAttached()) {
            return;
        }
        // This call happens synchronously during filterAvailable.
        presenter.view.showTimes(timeList);
    }
}
