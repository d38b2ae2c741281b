/*
 * Holds two fixed, ordered catalogs of RoadInfo entries: highway entries pairing a road id with a
 * sign drawable and a flag, and city road entries pairing a road id with a display name and a
 * flag. Both getters return the same static list on every call. RoadTypeAdapter indexes these
 * lists by adapter position and takes the first entry as its default selection, so list order is
 * display order, and reordering changes both.
 */
package com.ixronix.luna.ui.maintenance_service.traffic_query;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.RoadInfo;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class RoadInfoCatalog {
    /**
     * Returns the shared city list itself on each call, not a new list per caller.
     */
    @NotNull
    public static List<RoadInfo> getCityRoads() {
        return cityRoads;
    }

    /**
     * Returns the shared highway list itself; positions in it match adapter positions in freeway
     * mode.
     */
    @NotNull
    public static List<RoadInfo> getHighwayRoads() {
        return highwayRoads;
    }

    /**
     * Twenty-four entries built with the drawable overload of RoadInfo. The first entry, id 166,
     * is the initial selection in freeway mode, so keep this list non-empty.
     */
    private static final List<RoadInfo> highwayRoads = CollectionsKt.listOf(
            new RoadInfo(166, R.drawable.icon_roadsign_highway1, true),
            new RoadInfo(147, R.drawable.icon_roadsign_highway_1xizhi, true),
            new RoadInfo(135, R.drawable.icon_roadsign_highway2, false),
            new RoadInfo(28, R.drawable.icon_roadsign_highway3, true),
            new RoadInfo(143, R.drawable.icon_roadsign_highway3a, false),
            new RoadInfo(4969, R.drawable.icon_roadsign_expressway2f, true),
            new RoadInfo(128, R.drawable.icon_roadsign_highway4, false),
            new RoadInfo(154, R.drawable.icon_roadsign_highway5, true),
            new RoadInfo(5104, R.drawable.icon_roadsign_highway6, false),
            new RoadInfo(121, R.drawable.icon_roadsign_highway8, false),
            new RoadInfo(113, R.drawable.icon_roadsign_highway10, false),
            new RoadInfo(11320, R.drawable.icon_roadsign_expressway64, false),
            new RoadInfo(4104, R.drawable.icon_roadsign_expressway66, false),
            new RoadInfo(4113, R.drawable.icon_roadsign_expressway68, false),
            new RoadInfo(4121, R.drawable.icon_roadsign_expressway72, false),
            new RoadInfo(4129, R.drawable.icon_roadsign_expressway74, false),
            new RoadInfo(5253, R.drawable.icon_roadsign_expressway74a, true),
            new RoadInfo(4141, R.drawable.icon_roadsign_expressway76, false),
            new RoadInfo(4149, R.drawable.icon_roadsign_expressway78, false),
            new RoadInfo(4158, R.drawable.icon_roadsign_expressway82, false),
            new RoadInfo(4165, R.drawable.icon_roadsign_expressway84, false),
            new RoadInfo(4171, R.drawable.icon_roadsign_expressway86, false),
            new RoadInfo(4179, R.drawable.icon_roadsign_expressway88, false),
            new RoadInfo(490, R.drawable.icon_roadsign_nangang, true)
    );

    /**
     * Seven entries built with the name overload of RoadInfo. The first entry, id 10, is the
     * initial selection in city mode.
     */
    private static final List<RoadInfo> cityRoads = CollectionsKt.listOf(
            new RoadInfo(10, "市民大道", false),
            new RoadInfo(11, "建國高架", true),
            new RoadInfo(14, "水源快速", true),
            new RoadInfo(15, "環河快速", true),
            new RoadInfo(16, "環東大道", false),
            new RoadInfo(19, "信義快速", true),
            new RoadInfo(110, "新生高架", true)
    );
}
