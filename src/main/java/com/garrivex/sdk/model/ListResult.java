/*
 * Wraps one page of a list response: the items under "data" and the overall count under
 * "totalCount".
 */
package com.garrivex.sdk.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListResult<T> {
    @SerializedName("totalCount")
    private int totalCount = 0;

    @SerializedName("data")
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        // Uses a plain new Gson rather than IMKit.gsonBuilder, so custom adapters registered there
        // do not apply.
        return new Gson().toJson(this);
    }
}
