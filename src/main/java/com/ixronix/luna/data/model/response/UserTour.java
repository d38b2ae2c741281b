/*
 * Models a tour summary with an id, name, cover image, counts and a shelves flag, and can be
 * passed in a Parcel. The boxed Integer fields go through writeValue and readValue so that a null
 * count, day or copysum survives the round trip instead of turning into 0.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserTour implements Parcelable {

    private String id;
    private String name;
    /**
     * Gson fills this field from the JSON key coverimage rather than from the field name.
     */
    @SerializedName("coverimage")
    private String coverImage;
    private Integer count;
    private boolean shelvesState;

    private String updateDate;
    private Integer day;
    private Integer copysum;

    public UserTour() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public Integer getCount() {
        return count;
    }

    public boolean isShelvesState() {
        return shelvesState;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public Integer getDay() {
        return day;
    }

    public Integer getCopysum() {
        return copysum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.coverImage);
        dest.writeValue(this.count);
        // The flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.shelvesState ? (byte) 1 : (byte) 0);
        dest.writeString(this.updateDate);
        dest.writeValue(this.day);
        dest.writeValue(this.copysum);
    }

    protected UserTour(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.coverImage = in.readString();
        // readValue returns Object, so it is cast back to Integer; a null written by writeValue is
        // read back as null rather than 0.
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        // Any nonzero byte reads as true, matching the 1 written for true.
        this.shelvesState = in.readByte() != 0;
        this.updateDate = in.readString();
        this.day = (Integer) in.readValue(Integer.class.getClassLoader());
        this.copysum = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<UserTour> CREATOR = new Creator<UserTour>() {
        @Override
        public UserTour createFromParcel(Parcel source) {
            return new UserTour(source);
        }

        @Override
        public UserTour[] newArray(int size) {
            return new UserTour[size];
        }
    };
}
