/*
 * Holds a list of Banner in its data field, exposed through getBanner, and can itself be parceled.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BannerResponse implements Parcelable {
    private List<Banner> data;

    public List<Banner> getBanner() {
        return data;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores each Banner through its own writeToParcel; the constructor
        // restores them with createTypedArrayList and Banner.CREATOR.
        dest.writeTypedList(this.data);
    }

    public BannerResponse() {
    }

    protected BannerResponse(Parcel in) {
        this.data = in.createTypedArrayList(Banner.CREATOR);
    }

    /**
     * Creator for the wrapper, delegating to the Parcel constructor.
     */
    public static final Parcelable.Creator<BannerResponse> CREATOR = new Parcelable.Creator<BannerResponse>() {
        @Override
        public BannerResponse createFromParcel(Parcel source) {
            return new BannerResponse(source);
        }

        @Override
        public BannerResponse[] newArray(int size) {
            return new BannerResponse[size];
        }
    };
}
