/*
 * Holds one page of user cars, the paging numbers and two id lists. setData replaces only the car
 * list and leaves current_page, last_page, per_page and both id lists unchanged.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class PublishedListResponse {


    private List<UserCar> data;
    private int current_page;
    private int last_page;
    private int per_page;
    private List<Integer> hottest_ids;
    private List<Integer> latest_ids;

    public int getCurrent_page() {
        return current_page;
    }

    public List<UserCar> getData() {
        return data;
    }

    public List<Integer> getHottest_ids() {
        return hottest_ids;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<Integer> getLatest_ids() {
        return latest_ids;
    }

    public int getPer_page() {
        return per_page;
    }

    /**
     * 更新物件，只更新 商品清單資料
     */
    public void setData(List<UserCar> newDatas) {
        // Stores the caller's list reference itself, not a copy, so later changes to that list are
        // visible here.
        this.data = newDatas;
    }
}
