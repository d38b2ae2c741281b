/*
 * Presenter for TrafficQueryScreen that only passes the view to BasePresenter.
 */
package com.ixronix.luna.ui.maintenance_service.traffic_query;

import com.ixronix.luna.base.BasePresenter;

public final class TrafficQueryScreenPresenter extends BasePresenter<TrafficQueryScreen> {
    public TrafficQueryScreenPresenter(TrafficQueryScreen view) {
        super(view);
    }
}
