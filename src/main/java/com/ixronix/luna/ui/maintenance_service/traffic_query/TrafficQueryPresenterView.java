/*
 * Result callbacks the presenter calls on the main thread: road node lists tagged with the freeway
 * flag and road id, and CCTV lists tagged with the freeway flag and memo. Either list may be null.
 */
package com.ixronix.luna.ui.maintenance_service.traffic_query;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.CctvInfo;
import com.ixronix.luna.data.model.response.RoadNodeInfo;

import java.util.List;

public interface TrafficQueryPresenterView extends BaseView {
    void showRoadNodeList(boolean isFreeway, int roadId, List<? extends RoadNodeInfo> nodeList);

    void showCctvList(boolean isFreeway, List<? extends CctvInfo> list, String memo);
}
