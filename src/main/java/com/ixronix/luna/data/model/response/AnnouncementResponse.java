/*
 * Wraps the announcement list under data; getData returns it as is, possibly null.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class AnnouncementResponse {

    private List<Announcement> data;

    public List<Announcement> getData() {
        return data;
    }


}
