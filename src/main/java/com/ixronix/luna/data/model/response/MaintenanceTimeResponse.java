/*
 * Wraps a list of per-date slot groups so it can pass through a Parcel. The list is written with
 * writeTypedList and rebuilt by MaintenanceTime.CREATOR, and a null list comes back as null.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MaintenanceTimeResponse implements Parcelable {
    /**
     * Has no setter, and the Parcel constructor is the only constructor that fills it, so the
     * class offers no way to change it once built.
     */
    private List<MaintenanceTime> data;

    public MaintenanceTimeResponse() {
    }

    public List<MaintenanceTime> getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.data);
    }

    protected MaintenanceTimeResponse(Parcel in) {
        this.data = in.createTypedArrayList(MaintenanceTime.CREATOR);
    }

    public static final Creator<MaintenanceTimeResponse> CREATOR = new Creator<MaintenanceTimeResponse>() {
        @Override
        public MaintenanceTimeResponse createFromParcel(Parcel source) {
            return new MaintenanceTimeResponse(source);
        }

        @Override
        public MaintenanceTimeResponse[] newArray(int size) {
            return new MaintenanceTimeResponse[size];
        }
    };
}
