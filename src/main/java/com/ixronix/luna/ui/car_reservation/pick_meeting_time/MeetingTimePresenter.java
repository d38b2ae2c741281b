/*
 * Filters the slot list that was passed to the time picker and hands the result to the view
 * through TimeListObserver.
 */
package com.ixronix.luna.ui.car_reservation.pick_meeting_time;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.MaintenanceTime;

import io.reactivex.Observable;

import java.util.List;

public class MeetingTimePresenter extends BasePresenter<MeetingTimeView> {
    public MeetingTimePresenter(MeetingTimeView view) {
        super(view);
    }

    public void filterAvailable(List<MaintenanceTime.Time> timeList) {
        // A null or empty list never reaches the view, so showTimes is not called.
        if (timeList == null || timeList.isEmpty()) {
            return;
        }
        // Keeps only the times not marked as unavailable
        TimeListObserver observer = new TimeListObserver(this);
        // With no scheduler set, filtering runs on the calling thread before this method returns.
        Observable.fromIterable(timeList)
                .filter(time -> time != null && !"NO".equals(time.getAvailable()))
                .toList()
                .subscribeWith(observer);
        compositeDisposable.add(observer);
    }
}
