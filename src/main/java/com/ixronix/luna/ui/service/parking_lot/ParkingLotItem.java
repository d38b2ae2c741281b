package com.ixronix.luna.ui.service.parking_lot;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParkingLotItem implements Parcelable {
    private final Integer licenseRecognition;
    private final String name;
    private final String address;
    private final String phone;
    private final Double latitude;
    private Double longitude;
    private final String ukCode;
    private final String openTime;
    private final String fee;
    private final Integer availableSpace;
    private final Integer totalSpace;
    private final String note;
    private final String updateTime;
    private final Integer rate;
    private final Integer parkingType;
    private final Integer parkingBrand;
    private final String smartType;

    public ParkingLotItem(Integer licenseRecognition, String name, String address, String phone, Double latitude, Double longitude, String ukCode, String openTime, String fee, Integer availableSpace, Integer totalSpace, String note, String updateTime, Integer rate, Integer parkingType, Integer parkingBrand, String smartType) {
        this.licenseRecognition = licenseRecognition;
        this.name = name;
        this.address = address;
        this.phone = phone;
        this.latitude = latitude;
        this.longitude = longitude;
        this.ukCode = ukCode;
        this.openTime = openTime;
        this.fee = fee;
        this.availableSpace = availableSpace;
        this.totalSpace = totalSpace;
        this.note = note;
        this.updateTime = updateTime;
        this.rate = rate;
        this.parkingType = parkingType;
        this.parkingBrand = parkingBrand;
        this.smartType = smartType;
    }

    private ParkingLotItem(Parcel in) {
        licenseRecognition = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        address = in.readString();
        phone = in.readString();
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
        ukCode = in.readString();
        openTime = in.readString();
        fee = in.readString();
        availableSpace = (Integer) in.readValue(Integer.class.getClassLoader());
        totalSpace = (Integer) in.readValue(Integer.class.getClassLoader());
        note = in.readString();
        updateTime = in.readString();
        rate = (Integer) in.readValue(Integer.class.getClassLoader());
        parkingType = (Integer) in.readValue(Integer.class.getClassLoader());
        parkingBrand = (Integer) in.readValue(Integer.class.getClassLoader());
        smartType = in.readString();
    }

    public Integer getLicenseRecognition() {
        return licenseRecognition;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getFee() {
        return fee;
    }

    public Integer getAvailableSpace() {
        return availableSpace;
    }

    public Integer getTotalSpace() {
        return totalSpace;
    }

    public String getNote() {
        return note;
    }

    public Integer getRate() {
        return rate;
    }

    public Integer getParkingType() {
        return parkingType;
    }

    public String getSmartType() {
        return smartType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(licenseRecognition);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(phone);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeString(ukCode);
        dest.writeString(openTime);
        dest.writeString(fee);
        dest.writeValue(availableSpace);
        dest.writeValue(totalSpace);
        dest.writeString(note);
        dest.writeString(updateTime);
        dest.writeValue(rate);
        dest.writeValue(parkingType);
        dest.writeValue(parkingBrand);
        dest.writeString(smartType);
    }

    public static final Creator<ParkingLotItem> CREATOR = new Creator<ParkingLotItem>() {
        @Override
        public ParkingLotItem createFromParcel(Parcel in) {
            return new ParkingLotItem(in);
        }

        @Override
        public ParkingLotItem[] newArray(int size) {
            return new ParkingLotItem[size];
        }
    };
}
