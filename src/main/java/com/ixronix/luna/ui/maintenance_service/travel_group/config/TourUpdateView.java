/*
 * Contract a view implements to be told that a tour update succeeded, on top of the BaseView
 * callbacks.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.config;

import com.ixronix.luna.base.BaseView;

public interface TourUpdateView extends BaseView {
    void showTourUpdateSuccess();
}
