/*
 * Describes one car model with its brand, series, specs and price, and carries it between
 * components as a Parcelable. writeToParcel and the protected Parcel constructor must handle the
 * same fifteen values in the same order, and CREATOR is the entry point Android uses to reach that
 * constructor. Every field has only a getter, so values come either from that constructor or from
 * outside this class.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class Car implements Parcelable{

    /**
     * The primitive ints id, count, kms, brand_id and series_id default to 0 when never set, so a
     * 0 cannot be told apart from an absent value.
     */
    private int id;

    /**
     * Brand and series use UserWishCar's nested types, not the Brand class of this package, and
     * the reader below names the same classes for their class loaders.
     */
    private UserWishCar.Brand brand;
    private UserWishCar.Series series;
    /**
     * Year, displacement, doors and price are strings, so no numeric check or formatting happens
     * in this class.
     */
    private String year;
    private String type;
    private String displacement;
    private String description;
    private String energy;
    private String doors;
    private String price;
    private int count;
    private int kms;
    private String pic;
    private int brand_id;
    private int series_id;

    public Car() {

    }

    public UserWishCar.Brand getBrand() {
        return brand;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public int getCount() {
        return count;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplacement() {
        return displacement;
    }

    public String getDoors() {
        return doors;
    }

    public String getEnergy() {
        return energy;
    }

    public int getId() {
        return id;
    }

    public int getKms() {
        return kms;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }

    public UserWishCar.Series getSeries() {
        return series;
    }

    public int getSeries_id() {
        return series_id;
    }

    public String getType() {
        return type;
    }

    public String getYear() {
        return year;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // A null brand or series is written as a null marker and comes back as null from
        // readParcelable.
        dest.writeParcelable(this.brand, flags);
        dest.writeParcelable(this.series, flags);
        dest.writeString(this.year);
        dest.writeString(this.type);
        dest.writeString(this.displacement);
        dest.writeString(this.description);
        dest.writeString(this.energy);
        dest.writeString(this.doors);
        dest.writeString(this.price);
        dest.writeInt(this.count);
        dest.writeInt(this.kms);
        dest.writeString(this.pic);
        dest.writeInt(this.brand_id);
        dest.writeInt(this.series_id);
    }

    protected Car(Parcel in) {
        this.id = in.readInt();
        this.brand = in.readParcelable(UserWishCar.Brand.class.getClassLoader());
        this.series = in.readParcelable(UserWishCar.Series.class.getClassLoader());
        this.year = in.readString();
        this.type = in.readString();
        this.displacement = in.readString();
        this.description = in.readString();
        this.energy = in.readString();
        this.doors = in.readString();
        this.price = in.readString();
        this.count = in.readInt();
        this.kms = in.readInt();
        this.pic = in.readString();
        this.brand_id = in.readInt();
        this.series_id = in.readInt();
    }

    public static final Parcelable.Creator<Car> CREATOR = new Parcelable.Creator<Car>() {
        @Override
        public Car createFromParcel(Parcel source) {
            return new Car(source);
        }

        @Override
        public Car[] newArray(int size) {
            return new Car[size];
        }
    };
}
