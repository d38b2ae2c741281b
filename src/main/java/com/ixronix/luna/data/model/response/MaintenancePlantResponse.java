/*
 * Wraps one page of maintenance plants with its paging numbers (current page, last page and page
 * size) and carries it through a Parcel. The three ints are written before the list and read back
 * in that order. Each MaintenancePlant in the list is written and rebuilt through its own CREATOR.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MaintenancePlantResponse implements Parcelable {
    private int current_page;
    private int last_page;
    private int per_page;
    private List<MaintenancePlant> data;

    public MaintenancePlantResponse() {
    }

    public int getCurrent_page() {
        return current_page;
    }

    public List<MaintenancePlant> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    /**
     * Replaces the list reference without touching the paging numbers, so they still describe the
     * page that was loaded.
     */
    public void setData(List<MaintenancePlant> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.current_page);
        dest.writeInt(this.last_page);
        dest.writeInt(this.per_page);
        dest.writeTypedList(this.data);
    }

    /**
     * Builds a page from values already in hand; the list is stored as passed, not copied.
     */
    public MaintenancePlantResponse(int current_page, int last_page, int per_page, List<MaintenancePlant> data) {
        this.current_page = current_page;
        this.last_page = last_page;
        this.per_page = per_page;
        this.data = data;
    }

    protected MaintenancePlantResponse(Parcel in) {
        this.current_page = in.readInt();
        this.last_page = in.readInt();
        this.per_page = in.readInt();
        // A null written by writeTypedList comes back as null here, not as an empty list.
        this.data = in.createTypedArrayList(MaintenancePlant.CREATOR);
    }

    public static final Creator<MaintenancePlantResponse> CREATOR = new Creator<MaintenancePlantResponse>() {
        @Override
        public MaintenancePlantResponse createFromParcel(Parcel source) {
            return new MaintenancePlantResponse(source);
        }

        @Override
        public MaintenancePlantResponse[] newArray(int size) {
            return new MaintenancePlantResponse[size];
        }
    };
}
