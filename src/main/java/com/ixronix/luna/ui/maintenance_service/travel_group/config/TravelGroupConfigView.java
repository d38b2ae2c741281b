/*
 * Callbacks a travel group settings view receives for a dismissed or left group, a picked tour and
 * a saved tour update.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.config;

import com.ixronix.luna.base.BaseView;

public interface TravelGroupConfigView extends BaseView {
    void onGroupDismissed();

    void onGroupExited();

    void onTourPicked(String tourId, boolean isPrivateTour);

    void showTourUpdated();
}
