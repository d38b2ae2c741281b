/*
 * Holds a list of RoadNodeInfo objects in data, exposed through a getter.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class GetRoadNodeListResponse {
    private List<RoadNodeInfo> data;

    public List<RoadNodeInfo> getData() {
        return data;
    }
}
