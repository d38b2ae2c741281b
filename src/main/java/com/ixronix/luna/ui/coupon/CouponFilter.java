/*
 * Carries an optional location id and warranty set id used to filter coupons, and can travel in a
 * Parcel; the getters treat both null and -1 as no constraint.
 */
package com.ixronix.luna.ui.coupon;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponFilter implements Parcelable {

    private Integer locationId, warrantySetId;

    public CouponFilter(Integer locationId, Integer warrantySetId) {
        this.locationId = locationId;
        this.warrantySetId = warrantySetId;
    }

    public Integer getLocationId() {
        // Both null and -1 come back as null, so a caller can pass -1 for any location; for
        // example -1 gives null and 7 gives 7.
        return locationId == null || locationId == -1 ? null : locationId;
    }

    public Integer getWarrantySetId() {
        return warrantySetId == null || warrantySetId == -1 ? null : warrantySetId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Raw values are written, including -1 and null, and the Parcel constructor must read them
        // back in this same order.
        dest.writeValue(this.locationId);
        dest.writeValue(this.warrantySetId);
    }

    protected CouponFilter(Parcel in) {
        this.locationId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.warrantySetId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<CouponFilter> CREATOR = new Parcelable.Creator<CouponFilter>() {
        @Override
        public CouponFilter createFromParcel(Parcel source) {
            return new CouponFilter(source);
        }

        @Override
        public CouponFilter[] newArray(int size) {
            return new CouponFilter[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
}
