/*
 * Methods a presenter calls to update the meeting-location screen: plant pages, brand choices, the
 * error overlay and single-row collection changes; PickMeetingLocationFragment implements them.
 */
package com.ixronix.luna.ui.car_reservation.pick_meeting_location;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.MaintenancePlant;

import java.util.List;

public interface PickMeetingView extends BaseView {
    void showPlants(boolean isRefresh, boolean isLastPage, List<MaintenancePlant> plants);
    void showBrands(List<String> brands);
    void showError();
    void refreshPlantItem(int position);
    void setPlantCollected(int position, int plantId, boolean isCollected);
}
