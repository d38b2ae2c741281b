/*
 * Holds a district record parsed by Gson (town id, city name and town name) and implements
 * `Parcelable` so it can be passed between Android components. `writeToParcel` and the `Parcel`
 * constructor must read and write the fields in the same order: the int id, then city, then
 * district.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WeatherDistrict implements Parcelable {

    @SerializedName("TownID")
    private int id;

    @SerializedName("CityName")
    private String city;

    @SerializedName("TownName")
    private String district;

    /**
     * No-argument constructor used for reflective creation; the fields keep their defaults (0 and
     * null) until they are filled.
     */
    public WeatherDistrict() {
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public int getId() {
        return id;
    }

    public static final Creator<WeatherDistrict> CREATOR = new Creator<WeatherDistrict>() {
        @Override
        public WeatherDistrict createFromParcel(Parcel in) {
            return new WeatherDistrict(in);
        }

        @Override
        public WeatherDistrict[] newArray(int size) {
            return new WeatherDistrict[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order must stay in step with the reads in the `Parcel` constructor, or the fields
        // will be restored into the wrong slots.
        parcel.writeInt(id);
        parcel.writeString(city);
        parcel.writeString(district);
    }

    protected WeatherDistrict(Parcel in) {
        id = in.readInt();
        city = in.readString();
        district = in.readString();
    }
}
