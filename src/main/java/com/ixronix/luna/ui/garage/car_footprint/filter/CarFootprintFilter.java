/*
 * Holds the four filter flags and an optional year and month for the car footprint filter screen,
 * and turns them into request-style values. getSelectedCodes gives a comma-joined code list only
 * when the flags are mixed, and getDateString gives a hyphenated date on the first of the month.
 * The object is carried between screens as a Parcelable, so writeToParcel and the CREATOR must
 * read and write the same fields in the same order.
 */
package com.ixronix.luna.ui.garage.car_footprint.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixronix.luna.util.CommonUtilsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CarFootprintFilter implements Parcelable {
    /**
     * Reads the four flags as ints, where any non-zero value means true, and then the interval as
     * a Serializable, matching the order used in writeToParcel.
     */
    public static final Parcelable.Creator<CarFootprintFilter> CREATOR = new Parcelable.Creator<CarFootprintFilter>() {
        @Override
        @SuppressWarnings("unchecked")
        public CarFootprintFilter createFromParcel(Parcel parcel) {
            return new CarFootprintFilter(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    (Pair<Integer, Integer>) parcel.readSerializable());
        }

        @Override
        public CarFootprintFilter[] newArray(int size) {
            return new CarFootprintFilter[size];
        }
    };

    private boolean fueling;
    private boolean parking;
    private boolean washCar;
    private boolean warranty;
    private Pair<Integer, Integer> timeInterval; // pair of year to month

    public CarFootprintFilter(boolean fueling, boolean parking, boolean washCar, boolean warranty,
            Pair<Integer, Integer> timeInterval) {
        this.fueling = fueling;
        this.parking = parking;
        this.washCar = washCar;
        this.warranty = warranty;
        this.timeInterval = timeInterval;
    }

    /**
     * Starts with every flag off and no interval, which is also the object the presenter uses when
     * it is given a null filter.
     */
    public CarFootprintFilter() {
        this(false, false, false, false, null);
    }

    /**
     * Returns false when all four flags agree, either all on or all off, so "everything" and
     * "nothing" are treated alike; for example, fueling on and the rest off gives true.
     */
    private boolean hasMixedFlags() {
        boolean first = fueling;
        return !(first == parking && parking == washCar && washCar == warranty && warranty == first);
    }

    /**
     * Returns null when no interval is set; otherwise the year comes first, then the month passed
     * through formatTwoDigits, then a fixed day of 01.
     */
    public final String getDateString() {
        if (this.timeInterval == null) {
            return null;
        }
        int year = timeInterval.getFirst().intValue();
        return year + "-" + CommonUtilsKt.formatTwoDigits((Integer) timeInterval.getSecond()) + "-01";
    }

    public final boolean getFueling() {
        return fueling;
    }

    /**
     * Only mixed flags produce codes, so all on or all off yields null. The codes follow a fixed
     * order: fueling 3, parking 4, washCar 2, warranty 1. For example, fueling and washCar on with
     * the others off gives "3,2".
     */
    public final String getSelectedCodes() {
        if (!hasMixedFlags()) {
            return null;
        }
        List<Integer> codes = new ArrayList<>();
        if (fueling) {
            codes.add(3);
        }
        if (parking) {
            codes.add(4);
        }
        if (washCar) {
            codes.add(2);
        }
        if (warranty) {
            codes.add(1);
        }
        // A limit of -1 means the joined list is never truncated, so the "..." marker is never
        // used; an empty list is not reachable after the mixed check but still maps to null.
        return !codes.isEmpty() ? CollectionsKt.joinToString(codes, ",", "", "", -1, "...", null) : null;
    }

    public final boolean getParking() {
        return parking;
    }

    public final Pair<Integer, Integer> getTimeInterval() {
        return timeInterval;
    }

    public final boolean getWarranty() {
        return warranty;
    }

    public final boolean getWashCar() {
        return washCar;
    }

    public final void setFueling(boolean fueling) {
        this.fueling = fueling;
    }

    public final void setParking(boolean parking) {
        this.parking = parking;
    }

    public final void setTimeInterval(Pair<Integer, Integer> timeInterval) {
        this.timeInterval = timeInterval;
    }

    public final void setWarranty(boolean warranty) {
        this.warranty = warranty;
    }

    public final void setWashCar(boolean washCar) {
        this.washCar = washCar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarFootprintFilter)) {
            return false;
        }
        CarFootprintFilter filter = (CarFootprintFilter) other;
        if (fueling != filter.fueling) {
            return false;
        }
        if (parking != filter.parking) {
            return false;
        }
        if (washCar != filter.washCar) {
            return false;
        }
        if (warranty != filter.warranty) {
            return false;
        }
        // Intrinsics.areEqual treats two null intervals as equal, so filters without a time
        // interval compare on their flags alone.
        return Intrinsics.areEqual(timeInterval, filter.timeInterval);
    }

    @Override
    public int hashCode() {
        // Builds the hash from the same five fields that equals compares, each boolean counting as
        // 1 or 0, so equal filters get equal hashes.
        int result = fueling ? 1 : 0;
        result = result * 31 + (parking ? 1 : 0);
        result = result * 31 + (washCar ? 1 : 0);
        result = result * 31 + (warranty ? 1 : 0);
        return result * 31 + (timeInterval == null ? 0 : timeInterval.hashCode());
    }

    @Override
    public String toString() {
        return "CarFootprintFilter(fueling=" + fueling + ", parking=" + parking + ", washCar=" + washCar
                + ", warranty=" + warranty + ", timeInterval=" + timeInterval + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field order here must match createFromParcel exactly, or the flags will be restored into
        // the wrong fields.
        parcel.writeInt(fueling ? 1 : 0);
        parcel.writeInt(parking ? 1 : 0);
        parcel.writeInt(washCar ? 1 : 0);
        parcel.writeInt(warranty ? 1 : 0);
        parcel.writeSerializable(timeInterval);
    }
}
