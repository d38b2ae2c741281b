/*
 * Holds a brand's id, name and luxury value and carries them between Android components as a
 * Parcelable, with the Parcel constructor rebuilding exactly what writeToParcel wrote.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class Brand implements Parcelable {

    public Integer getId() {
        return id;
    }

    public Integer getLuxury() {
        return luxury;
    }

    public String getName() {
        return name;
    }

    /**
     * The fields are boxed, so an absent id or luxury stays null; writeValue tags each value with
     * its type, which lets a null survive the parcel round trip.
     */
    private Integer id;
    private String name;
    private Integer luxury;

    public Brand() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, name, luxury must match the reads in the Parcel constructor, because a
        // Parcel is read back by position.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeValue(this.luxury);
    }

    protected Brand(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.luxury = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<Brand> CREATOR = new Parcelable.Creator<Brand>() {
        @Override
        public Brand createFromParcel(Parcel source) {
            return new Brand(source);
        }

        @Override
        public Brand[] newArray(int size) {
            return new Brand[size];
        }
    };
}
