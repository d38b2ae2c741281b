/*
 * View contract for the road assistance screen, adding nothing to BaseView.
 */
package com.ixronix.luna.ui.maintenance_service.road_assistance;

import com.ixronix.luna.base.BaseView;

public interface RoadAssistanceView extends BaseView {
}
