/*
 * Immutable value pairing an integer member id with a latitude and a longitude, made Parcelable so
 * it can travel between Android components inside a Parcel or Bundle. writeToParcel writes the id
 * and then both coordinates, the Parcel constructor reads them back in that same order, and
 * CREATOR uses that constructor to rebuild instances on the receiving side.
 */
package com.ixronix.luna.ui.maintenance_service.location;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MemberLocation implements Parcelable {
    private final int memberId;
    private final double lat;
    private final double lng;

    public MemberLocation(int memberId, double lat, double lng) {
        this.memberId = memberId;
        this.lat = lat;
        this.lng = lng;
    }

    public final double getLat() {
        return this.lat;
    }

    public final double getLng() {
        return this.lng;
    }

    public final int getMemberId() {
        return this.memberId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order (int, then lat, then lng) must match the reads in the Parcel
        // constructor; changing either side alone swaps the coordinates or misreads the id.
        dest.writeInt(getMemberId());
        dest.writeDouble(getLat());
        dest.writeDouble(getLng());
    }

    public MemberLocation(Parcel source) {
        // Java evaluates the arguments left to right, so the first readDouble fills lat and the
        // second fills lng, mirroring writeToParcel.
        this(source.readInt(), source.readDouble(), source.readDouble());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MemberLocation)) {
            return false;
        }
        MemberLocation other = (MemberLocation) o;
        if (this.memberId != other.memberId) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // keeps equals consistent with the Double.hashCode values used in hashCode.
        if (Double.compare(this.lat, other.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lng, other.lng) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((this.memberId * 31) + Double.hashCode(this.lat)) * 31) + Double.hashCode(this.lng);
    }

    @Override
    public String toString() {
        return "MemberLocation(memberId=" + this.memberId + ", lat=" + this.lat + ", lng=" + this.lng + ")";
    }

    public static final Creator<MemberLocation> CREATOR = new Creator<MemberLocation>() {
		@Override
		public MemberLocation createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
			return new MemberLocation(source);
		}

		@Override
		public MemberLocation[] newArray(int size) {
			return new MemberLocation[size];
		}
	};
}
