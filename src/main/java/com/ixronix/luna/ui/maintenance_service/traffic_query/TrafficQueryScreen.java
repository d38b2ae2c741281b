/*
 * A view type for the traffic query screen that adds nothing to BaseView.
 */
package com.ixronix.luna.ui.maintenance_service.traffic_query;

import com.ixronix.luna.base.BaseView;

public interface TrafficQueryScreen extends BaseView {
}
