/*
 * Holds RoadInfo entries two levels down, first under data and then under its road list.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class GetRoadInfoResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<RoadInfo> road;

        public List<RoadInfo> getRoad() {
            return road;
        }
    }
}
