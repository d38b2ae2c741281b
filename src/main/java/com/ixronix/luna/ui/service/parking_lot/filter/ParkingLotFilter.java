package com.ixronix.luna.ui.service.parking_lot.filter;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParkingLotFilter implements Parcelable {
    private final Integer minRate;
    private final Integer maxRate;
    private final Boolean showTower;
    private final Boolean showFlat;
    private final Boolean smartOnly;

    public ParkingLotFilter(Integer minRate, Integer maxRate, Boolean showTower, Boolean showFlat, Boolean smartOnly) {
        this.minRate = minRate;
        this.maxRate = maxRate;
        this.showTower = showTower;
        this.showFlat = showFlat;
        this.smartOnly = smartOnly;
    }

    private ParkingLotFilter(Parcel in) {
        minRate = (Integer) in.readValue(Integer.class.getClassLoader());
        maxRate = (Integer) in.readValue(Integer.class.getClassLoader());
        showTower = (Boolean) in.readValue(Boolean.class.getClassLoader());
        showFlat = (Boolean) in.readValue(Boolean.class.getClassLoader());
        smartOnly = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public Integer getMinRate() {
        return minRate;
    }

    public Integer getMaxRate() {
        return maxRate;
    }

    public Boolean getShowTower() {
        return showTower;
    }

    public Boolean getShowFlat() {
        return showFlat;
    }

    public Boolean getSmartOnly() {
        return smartOnly;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(minRate);
        dest.writeValue(maxRate);
        dest.writeValue(showTower);
        dest.writeValue(showFlat);
        dest.writeValue(smartOnly);
    }

    public static final Creator<ParkingLotFilter> CREATOR = new Creator<ParkingLotFilter>() {
        @Override
        public ParkingLotFilter createFromParcel(Parcel in) {
            return new ParkingLotFilter(in);
        }

        @Override
        public ParkingLotFilter[] newArray(int size) {
            return new ParkingLotFilter[size];
        }
    };
}
