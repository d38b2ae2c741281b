/*
 * Pairs a name with an optional id and carries them between components as a Parcelable, writing
 * and reading the id first and then the name.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class CarInfo implements Parcelable {

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    private Integer id;
    private String name;

    /**
     * Leaves id null, and writeValue preserves that null through a parcel round trip.
     */
    public CarInfo(String name){
        this.name = name;
    }

    public CarInfo(Integer id, String name){
        this.id = id;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the boxed id, so a null id reads back as null instead of failing on
        // unboxing.
        dest.writeValue(this.id);
        dest.writeString(this.name);
    }

    protected CarInfo(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
    }

    public static final Parcelable.Creator<CarInfo> CREATOR = new Parcelable.Creator<CarInfo>() {
        @Override
        public CarInfo createFromParcel(Parcel source) {
            return new CarInfo(source);
        }

        @Override
        public CarInfo[] newArray(int size) {
            return new CarInfo[size];
        }
    };
}
