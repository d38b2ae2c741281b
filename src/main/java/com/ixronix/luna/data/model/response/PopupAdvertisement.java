/*
 * Holds an immutable popup advertisement (file name, id and link) whose JSON keys are fixed by
 * SerializedName, and moves it through a Parcel. The nullable id is encoded by hand as a presence
 * flag, followed by the value only when one exists. The creator reads back that same layout.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class PopupAdvertisement implements Parcelable {
    @SerializedName("filename")
    private final String filename;
    @SerializedName("id")
    private final Integer id;
    @SerializedName("url")
    private final String url;

    public PopupAdvertisement(String filename, Integer id, String url) {
        this.filename = filename;
        this.id = id;
        this.url = url;
    }

    public final String getFilename() {
        return this.filename;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getUrl() {
        return this.url;
    }

    public static final Creator<PopupAdvertisement> CREATOR = new Creator<PopupAdvertisement>() {
        // Java evaluates the arguments left to right, so the reads go filename, flag, optional id,
        // then url. A flag of 0 means no id int follows, which matches writeToParcel.
        public final PopupAdvertisement createFromParcel(Parcel parcel) {
            return new PopupAdvertisement(parcel.readString(),
                    (0 == parcel.readInt() ? null : Integer.valueOf(parcel.readInt())), parcel.readString());
        }

        public final PopupAdvertisement[] newArray(int size) {
            return new PopupAdvertisement[size];
        }
    };


    public int describeContents() {
        return 0;
    }

    /**
     * For id 7 the ints written are 1 then 7. For a null id only a single 0 is written, which the
     * reader takes as the flag and turns into null. The url is therefore always the next item
     * after the id part.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        int idValue = 0;
        parcel.writeString(this.filename);
        Integer num = this.id;
        if (num != null) {
            parcel.writeInt(1);
            idValue = num;
        }
        parcel.writeInt(idValue);
        parcel.writeString(this.url);
    }

}
