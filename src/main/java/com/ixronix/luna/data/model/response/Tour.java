/*
 * Holds one tour plan summary read from JSON, where Gson maps the lowercase keys planid, plandays
 * and planimageurl onto camel-case fields. It can be passed between components as a Parcelable.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Tour implements Parcelable {
    @SerializedName("planid")
    private String planId;
    private String name;
    @SerializedName("plandays")
    private int planDays;
    @SerializedName("planimageurl")
    private String planImageUrl;
    /**
     * Primitive like planDays, so it is 0 when missing from JSON.
     */
    private int copies;

    public int getCopies() {
        return copies;
    }

    public String getName() {
        return name;
    }

    public int getPlanDays() {
        return planDays;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanImageUrl() {
        return planImageUrl;
    }

    public Tour() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor: string, string, int, string, int.
        // Reading in any other sequence misaligns every following field.
        dest.writeString(this.planId);
        dest.writeString(this.name);
        dest.writeInt(this.planDays);
        dest.writeString(this.planImageUrl);
        dest.writeInt(this.copies);
    }

    /**
     * Mirrors writeToParcel field for field. The two int reads land on planDays and copies only
     * because the same positions were written as ints.
     */
    protected Tour(Parcel in) {
        this.planId = in.readString();
        this.name = in.readString();
        this.planDays = in.readInt();
        this.planImageUrl = in.readString();
        this.copies = in.readInt();
    }

    public static final Parcelable.Creator<Tour> CREATOR = new Parcelable.Creator<Tour>() {
        @Override
        public Tour createFromParcel(Parcel source) {
            return new Tour(source);
        }

        @Override
        public Tour[] newArray(int size) {
            return new Tour[size];
        }
    };
}
