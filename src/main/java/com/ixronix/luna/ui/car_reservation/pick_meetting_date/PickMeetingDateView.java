/*
 * View contract for the date picker, adding delivery of the loaded maintenance times.
 */
package com.ixronix.luna.ui.car_reservation.pick_meetting_date;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.MaintenanceTime;

import java.util.List;

public interface PickMeetingDateView extends BaseView {
    void showMaintenanceTimes(List<MaintenanceTime> list);
}
