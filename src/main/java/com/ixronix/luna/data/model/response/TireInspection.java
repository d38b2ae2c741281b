/*
 * Holds one tire inspection result, and @SerializedName maps its snake_case JSON keys onto
 * camelCase fields when Gson reads it. The class also carries that result across a Parcel. All six
 * values are kept as given, with no parsing; even the minimum tire average stays a String.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TireInspection implements Parcelable {
    /**
     * The annotation fixes the JSON key, so renaming a Java field keeps parsing intact. Changing
     * an annotation string changes which key is read.
     */
    @SerializedName("tireinspection_id")
    private int tireInspectionId;
    @SerializedName("license_plate")
    private String licensePlate;
    @SerializedName("file_create_time")
    private String fileCreateTime;
    @SerializedName("min_tire_avg")
    private String minTireAvg;
    @SerializedName("tire_error")
    private String tireError;
    @SerializedName("wash_car_plant_name")
    private String washCarPlantName;

    public TireInspection() {
    }

    public String getFileCreateTime() {
        return fileCreateTime;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public String getMinTireAvg() {
        return minTireAvg;
    }

    public String getTireError() {
        return tireError;
    }

    public int getTireInspectionId() {
        return tireInspectionId;
    }

    public String getWashCarPlantName() {
        return washCarPlantName;
    }

    public static final Parcelable.Creator<TireInspection> CREATOR = new Parcelable.Creator<TireInspection>() {
        @Override
        public TireInspection createFromParcel(Parcel source) {
            return new TireInspection(source);
        }

        @Override
        public TireInspection[] newArray(int size) {
            return new TireInspection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the int id first and then the five strings, the exact order the Parcel constructor
     * reads them back in.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.tireInspectionId);
        dest.writeString(this.licensePlate);
        dest.writeString(this.fileCreateTime);
        dest.writeString(this.minTireAvg);
        dest.writeString(this.tireError);
        dest.writeString(this.washCarPlantName);
    }

    protected TireInspection(Parcel in) {
        this.tireInspectionId = in.readInt();
        this.licensePlate = in.readString();
        this.fileCreateTime = in.readString();
        this.minTireAvg = in.readString();
        this.tireError = in.readString();
        this.washCarPlantName = in.readString();
    }
}
