/*
 * Holds one page of notifications with the current page, last page and page size. data has no
 * default, so it stays null when no list is set.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class NotificationResponse {

    private int current_page;
    private List<Notification> data;
    private int last_page;
    private int per_page;

    public int getCurrent_page() {
        return current_page;
    }

    public List<Notification> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }
}
