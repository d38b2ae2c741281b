/*
 * Lets the time presenter push the filtered slot list to the screen.
 */
package com.ixronix.luna.ui.car_reservation.pick_meeting_time;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.MaintenanceTime;

import java.util.List;

public interface MeetingTimeView extends BaseView {
    void showTimes(List<MaintenanceTime.Time> timeList);
}
