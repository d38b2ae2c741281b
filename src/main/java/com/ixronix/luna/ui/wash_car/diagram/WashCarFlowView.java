/*
 * The presenter passes the sorted flows, its malfunction flag and the resolved stop timestamp,
 * which may be null.
 */
package com.ixronix.luna.ui.wash_car.diagram;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.WashCarPlant;

import java.util.List;

public interface WashCarFlowView extends BaseView {
    void showFlows(List<? extends WashCarPlant.Flow> flows, boolean isPositioning, Long finishTimestampSec);
}
