/*
 * Describes one public parking lot and passes it through a Parcel. Its fields are code, name,
 * address, coordinates, type, phone, start and end times, business-hours text, fee text and a
 * free-parking value. Every field except freeParking is a string written and read in declaration
 * order. freeParking uses writeValue/readValue so that a null value survives.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class PublicSmartParkingLot implements Parcelable {


    private String code;
    private String name;
    private String address;
    /**
     * Longitude and latitude are kept as text and nothing here parses them. A caller that needs
     * numbers has to convert them and handle malformed values.
     */
    private String lon;
    private String lat;
    private String type;
    private String phone;
    private String startAt;
    private String endAt;
    private String businessHours;
    private String fee;
    /**
     * Boxed so that absence stays null instead of collapsing to 0.
     */
    private Integer freeParking;

    public PublicSmartParkingLot() {

    }

    public String getAddress() {
        return address;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public String getCode() {
        return code;
    }

    public String getEndAt() {
        return endAt;
    }

    public String getFee() {
        return fee;
    }

    public Integer getFreeParking() {
        return freeParking;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getStartAt() {
        return startAt;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor field for field. Inserting a new string in
     * one place only would shift every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeString(this.lon);
        dest.writeString(this.lat);
        dest.writeString(this.type);
        dest.writeString(this.phone);
        dest.writeString(this.startAt);
        dest.writeString(this.endAt);
        dest.writeString(this.businessHours);
        dest.writeString(this.fee);
        // writeValue records a type tag plus the value, or a null tag, which keeps a missing
        // freeParking distinct from 0.
        dest.writeValue(this.freeParking);
    }

    protected PublicSmartParkingLot(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.address = in.readString();
        this.lon = in.readString();
        this.lat = in.readString();
        this.type = in.readString();
        this.phone = in.readString();
        this.startAt = in.readString();
        this.endAt = in.readString();
        this.businessHours = in.readString();
        this.fee = in.readString();
        this.freeParking = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<PublicSmartParkingLot> CREATOR = new Parcelable.Creator<PublicSmartParkingLot>() {
        @Override
        public PublicSmartParkingLot createFromParcel(Parcel source) {
            return new PublicSmartParkingLot(source);
        }

        @Override
        public PublicSmartParkingLot[] newArray(int size) {
            return new PublicSmartParkingLot[size];
        }
    };
}
