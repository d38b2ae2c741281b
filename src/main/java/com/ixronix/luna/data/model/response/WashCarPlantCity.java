/*
 * Pairs a city name with its list of district names and passes both through a Parcel. The city is
 * written and read first, then the district list.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WashCarPlantCity implements Parcelable {
    public static final Parcelable.Creator<WashCarPlantCity> CREATOR = new Parcelable.Creator<WashCarPlantCity>() {
        @Override
        public WashCarPlantCity createFromParcel(Parcel source) {return new WashCarPlantCity(source);}

        @Override
        public WashCarPlantCity[] newArray(int size) {return new WashCarPlantCity[size];}
    };
    private String city;
    private List<String> district;

    public String getCity() {
        return city;
    }

    public List<String> getDistrict() {
        return district;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(List<String> district) {
        this.district = district;
    }

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.city);
        // A null district list is written as length -1, and createStringArrayList turns it back
        // into null.
        dest.writeStringList(this.district);
    }

    public WashCarPlantCity() {
    }

    protected WashCarPlantCity(Parcel in) {
        this.city = in.readString();
        this.district = in.createStringArrayList();
    }
}
