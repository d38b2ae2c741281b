/*
 * Holds per-room preferences filled by Gson from the pref key of room JSON; Room.parsePref copies
 * hidden, muted and the tags from it into the room.
 */
package com.garrivex.sdk.model;

import java.util.HashMap;
import java.util.List;

public class RoomPref {

    /**
     * Maps a tag value to its colour string; when this map is non-empty and tags is non-null,
     * Room.parsePref builds the room's tags from these keys instead of the tags list.
     */
    private HashMap<String, String> tagColors;

    private boolean hidden;

    private boolean muted;

    private boolean sticky;

    /**
     * Its presence, even empty, is what lets Room.parsePref rewrite tagsStr.
     */
    private List<String> tags;

    public HashMap<String, String> getTagColors() {
        return tagColors;
    }

    public List<String> getTags() {
        return tags;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isSticky() {
        return sticky;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }

    public void setTagColors(HashMap<String, String> tagColors) {
        this.tagColors = tagColors;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
