/*
 * Describes one road entry by road id and orientation, carrying either a text name or a drawable
 * icon id depending on which constructor built it.
 */
package com.ixronix.luna.data.model.response;

import com.google.gson.annotations.SerializedName;

public class RoadInfo {

    /**
     * Gson maps the JSON key road_ID onto this field; the other fields are matched by their own
     * names.
     */
    @SerializedName("road_ID")
    private int roadId;
    private int iconDrawableId;
    private String name;
    private String id;

    private boolean isVertical;

    public int getIconDrawableId() {
        return iconDrawableId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRoadId() {
        return roadId;
    }

    public boolean isVertical() {
        return isVertical;
    }

    /**
     * Sets the name and leaves iconDrawableId at 0; the next constructor does the reverse and
     * leaves name null, so callers can tell the two apart by these defaults.
     */
    public RoadInfo(int roadId, String name, boolean isVertical) {
        this.roadId = roadId;
        this.name = name;
        this.isVertical = isVertical;
    }

    public RoadInfo(int roadId, int iconDrawableId, boolean isVertical) {
        this.roadId = roadId;
        this.iconDrawableId = iconDrawableId;
        this.isVertical = isVertical;
    }
}
