/*
 * Holds one page of news items with its paging numbers.
 */
package com.ixronix.luna.data.model.response;

import java.util.ArrayList;
import java.util.List;

public class NewsListResponse {

    private int current_page;
    private int last_page;
    private int per_page;
    /**
     * Starts as an empty list, so getData does not return null unless the field is overwritten
     * with null.
     */
    private List<News> data = new ArrayList<>();

    public int getCurrent_page() {
        return current_page;
    }

    public List<News> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }
}
