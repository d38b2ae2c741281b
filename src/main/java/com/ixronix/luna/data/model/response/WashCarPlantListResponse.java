package com.ixronix.luna.data.model.response;

import java.util.List;

/**
 * Holds one page of plant results together with its current_page, last_page and per_page numbers.
 * Values come from either the four-argument constructor or the setters.
 */
public class WashCarPlantListResponse {
    private int current_page;
    private int last_page;
    private int per_page;
    /**
     * May be null when built by the empty constructor and never filled, so callers iterating it
     * should check first.
     */
    private List<WashCarPlant> data;

    public int getCurrent_page() {
        return current_page;
    }

    public List<WashCarPlant> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<WashCarPlant> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public WashCarPlantListResponse(int current_page, int last_page, int per_page, List<WashCarPlant> data) {
        this.current_page = current_page;
        this.last_page    = last_page;
        this.per_page     = per_page;
        this.data         = data;
    }

    /**
     * Leaves all three page numbers at 0 and the list null.
     */
    public WashCarPlantListResponse() {
    }
}
