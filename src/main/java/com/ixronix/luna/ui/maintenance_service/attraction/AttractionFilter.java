/*
 * Holds three category flags (restaurant, entertainment and shopping) as a value object that can
 * travel through a Parcel. The flags are written as the ints 1 or 0 in a fixed order and read back
 * in that same order. Equality and hashing compare all three flags.
 */
package com.ixronix.luna.ui.maintenance_service.attraction;

import android.os.Parcel;
import android.os.Parcelable;

public final class AttractionFilter implements Parcelable {
    private boolean isRestaurant;
    private boolean isEntertainment;
    private boolean isShopping;

    public AttractionFilter(boolean isRestaurant, boolean isEntertainment, boolean isShopping) {
        this.isRestaurant = isRestaurant;
        this.isEntertainment = isEntertainment;
        this.isShopping = isShopping;
    }

    /**
     * With no arguments, every category is off.
     */
    public AttractionFilter() {
        this(false, false, false);
    }

    /**
     * Reads must follow writeToParcel's order: restaurant, entertainment, shopping. Any int other
     * than 1 reads as false.
     */
    public AttractionFilter(Parcel source) {
        this(1 == source.readInt(),
                1 == source.readInt(),
                1 == source.readInt());
    }

    public final boolean isEntertainment() {
        return isEntertainment;
    }

    public final boolean isRestaurant() {
        return isRestaurant;
    }

    public final boolean isShopping() {
        return isShopping;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isRestaurant() ? 1 : 0);
        dest.writeInt(isEntertainment() ? 1 : 0);
        dest.writeInt(isShopping() ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AttractionFilter)) {
            return false;
        }
        AttractionFilter other = (AttractionFilter) o;
        if (isRestaurant != other.isRestaurant) {
            return false;
        }
        if (isEntertainment != other.isEntertainment) {
            return false;
        }
        return isShopping == other.isShopping;
    }

    @Override
    public int hashCode() {
        // The flags are combined as base-31 digits. For example, restaurant and shopping on with
        // entertainment off gives 1*31+0=31, then 31*31+1=962.
        int result = isRestaurant ? 1 : 0;
        result = result * 31 + (isEntertainment ? 1 : 0);
        result = result * 31 + (isShopping ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AttractionFilter(isRestaurant=" + isRestaurant + ", isEntertainment=" + isEntertainment
                + ", isShopping=" + isShopping + ")";
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<AttractionFilter> CREATOR = new Parcelable.Creator<AttractionFilter>() {
        @Override
        public AttractionFilter createFromParcel(Parcel source) {
            return new AttractionFilter(source);
        }

        @Override
        public AttractionFilter[] newArray(int size) {
            return new AttractionFilter[size];
        }
    };
}
