/*
 * Loads the maintenance dates for a location and rewrites each date into a display form before the
 * results reach the view. Loading is shown first, dates are converted as items pass through the
 * stream, delivery switches to the main thread, and MaintenanceTimeSubscriber then hides loading
 * and shows the list.
 */
package com.ixronix.luna.ui.car_reservation.pick_meetting_date;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.MaintenanceTime;
import com.ixronix.luna.util.DateLocationUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class PickMeetingDatePresenter extends BasePresenter<PickMeetingDateView> {

    private SimpleDateFormat dateFormat;

    public PickMeetingDatePresenter(PickMeetingDateView view) {
        super(view);
    }

    public void loadMaintenanceTimes(int locationId) {
        view.showLoading();

        if (dateFormat == null) {
            // Created lazily and reused for later loads.
            dateFormat = new SimpleDateFormat("", Locale.TAIWAN);
        }

        MaintenanceTimeSubscriber subscriber = new MaintenanceTimeSubscriber(this);
        dataManager.getMaintenanceTimes(locationId)
                .doOnNext(result -> {
                    for (MaintenanceTime maintenanceTime : result.getData().getData()) {
                        // Null entries and entries without a date are left as they are.
                        if(maintenanceTime == null || maintenanceTime.getDate() == null) continue;

                        maintenanceTime.setDate(DateLocationUtils.convertDateFormat(dateFormat, "yyyy-MM-dd", "MM 月 dd 日 - EEEE", maintenanceTime.getDate()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
        compositeDisposable.add(subscriber);
    }
}
