/*
 * Describes one parking lot and passes it through a Parcel. It holds the name, address, phone,
 * coordinates, opening time, fee, free and total spaces, and a few numeric codes. Three fields
 * take JSON names that differ from their Java names, so the keys lon, e_stall and t_stall map to
 * lng, currentSpaces and totalSpaces. Strings are parcelled with writeString and the boxed
 * Integers with writeValue, in one fixed order shared with the Parcel constructor.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ParkingLot implements Parcelable {
    private String name;
    private String address;
    private String tel;
    private String lat;

    @SerializedName("lon")
    private String lng;
    private String UKCode;

    private String opTime;
    private String fee;

    @SerializedName("e_stall")
    private Integer currentSpaces;

    @SerializedName("t_stall")
    private Integer totalSpaces;

    private String note;

    private String updateTime;
    private Integer rate;

    private Integer parkingtype;
    private Integer parkingBrand;

    public ParkingLot() {
    }

    public String getAddress() {
        return address;
    }

    public Integer getCurrentSpaces() {
        return currentSpaces;
    }

    public String getFee() {
        return fee;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getOpTime() {
        return opTime;
    }

    public Integer getParkingBrand() {
        return parkingBrand;
    }

    public Integer getParkingtype() {
        return parkingtype;
    }

    public Integer getRate() {
        return rate;
    }

    public String getTel() {
        return tel;
    }

    public Integer getTotalSpaces() {
        return totalSpaces;
    }

    public String getUKCode() {
        return UKCode;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * lat and lng are the only mutable fields, so coordinates can be replaced after loading
     * without touching the rest.
     */
    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeString(this.tel);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeString(this.UKCode);
        dest.writeString(this.opTime);
        dest.writeString(this.fee);
        // writeValue writes a type tag before each boxed Integer so null survives; the matching
        // readValue calls need the cast back to Integer.
        dest.writeValue(this.currentSpaces);
        dest.writeValue(this.totalSpaces);
        dest.writeString(this.note);
        dest.writeString(this.updateTime);
        dest.writeValue(this.rate);
        dest.writeValue(this.parkingtype);
        dest.writeValue(this.parkingBrand);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: eight strings, the two space
     * counts, two more strings, then rate, parkingtype and parkingBrand.
     */
    protected ParkingLot(Parcel in) {
        this.name = in.readString();
        this.address = in.readString();
        this.tel = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.UKCode = in.readString();
        this.opTime = in.readString();
        this.fee = in.readString();
        this.currentSpaces = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalSpaces = (Integer) in.readValue(Integer.class.getClassLoader());
        this.note = in.readString();
        this.updateTime = in.readString();
        this.rate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.parkingtype = (Integer) in.readValue(Integer.class.getClassLoader());
        this.parkingBrand = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<ParkingLot> CREATOR = new Creator<ParkingLot>() {
        @Override
        public ParkingLot createFromParcel(Parcel source) {
            return new ParkingLot(source);
        }

        @Override
        public ParkingLot[] newArray(int size) {
            return new ParkingLot[size];
        }
    };
}
