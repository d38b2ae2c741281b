/*
 * Describes what a user is looking for in a car: a budget range, a brand and series (each as an
 * id, a name, and a nested object), a year, a type and a shape, plus the owning user. Every
 * numeric field is boxed, so null means "not set", and the parcel code keeps that null through
 * writeValue and readValue. The brand and series name getters prefer the plain name string and
 * fall back to the nested object. A copy constructor duplicates field values through those
 * getters, and writeToParcel and the Parcel constructor share one fixed field order.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class SeekCar implements Parcelable {

    /**
     * Boxed types let each criterion be left null, and that null is written and read back as null
     * rather than becoming 0.
     */
    private Integer id;
    private Integer user_id;
    private Double budget_from;
    private Double budget_to;
    private Integer brand_id;
    /**
     * A brand can be known only by its name text, only by the nested Brand object, or by both;
     * getBrandName settles which one is shown.
     */
    private String brandName;
    private Brand brand;
    private Integer series_id;
    private String seriesName;
    private Series series;
    private Integer year;

    private Integer typeId;
    private String type;
    private String shape;
    private User user;

    public SeekCar() {

    }

    public Brand getBrand() {
        return brand;
    }

    /**
     * An explicit brandName always wins; otherwise the name comes from the nested Brand. For
     * example, brandName null with a Brand named X returns X, and both null returns null.
     */
    public String getBrandName() {
        if (brandName != null) {
            return brandName;
        } else if (brand != null) {
            return brand.getName();
        }
        return null;
    }

    public Integer getBrand_id() {
        return brand_id;
    }

    public Double getBudget_from() {
        return budget_from;
    }

    public Double getBudget_to() {
        return budget_to;
    }

    public Integer getId() {
        return id;
    }

    public Series getSeries() {
        return series;
    }

    /**
     * Uses the same priority as getBrandName: the seriesName string first, then series.getName(),
     * then null.
     */
    public String getSeriesName() {
        if (seriesName != null) {
            return seriesName;
        } else if (series != null) {
            return series.getName();
        }
        return null;
    }

    public Integer getSeries_id() {
        return series_id;
    }

    public String getShape() {
        return shape;
    }

    public String getType() {
        return type;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public User getUser() {
        return user;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public Integer getYear() {
        return year;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrand_id(Integer brand_id) {
        this.brand_id = brand_id;
    }

    public void setBudget_from(Double budget_from) {
        this.budget_from = budget_from;
    }

    public void setBudget_to(Double budget_to) {
        this.budget_to = budget_to;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSeries(Series series) {
        this.series = series;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setSeries_id(Integer series_id) {
        this.series_id = series_id;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.id);
        parcel.writeValue(this.user_id);
        parcel.writeValue(this.budget_from);
        parcel.writeValue(this.budget_to);
        parcel.writeValue(this.brand_id);
        parcel.writeString(this.brandName);
        parcel.writeParcelable(this.brand, flags);
        parcel.writeValue(this.series_id);
        parcel.writeString(this.seriesName);
        parcel.writeParcelable(this.series, flags);
        parcel.writeValue(this.year);
        parcel.writeValue(this.typeId);
        parcel.writeString(this.type);
        parcel.writeString(this.shape);
        parcel.writeParcelable(this.user, flags);
    }

    /**
     * Passing null leaves every field null. The copy reads through the getters, so when brandName
     * or seriesName is null but the nested object is set, the copy stores the resolved name
     * string. Brand, Series and User references are shared with the source, not duplicated.
     */
    public SeekCar(SeekCar other) {
        if (other == null) {
            return;
        }
        this.id = other.getId();
        this.user_id = other.getUser_id();
        this.budget_from = other.getBudget_from();
        this.budget_to = other.getBudget_to();
        this.brand_id = other.getBrand_id();
        this.brandName = other.getBrandName();
        this.brand = other.getBrand();
        this.series_id = other.getSeries_id();
        this.seriesName = other.getSeriesName();
        this.series = other.getSeries();
        this.year = other.getYear();
        this.typeId = other.getTypeId();
        this.type = other.getType();
        this.shape = other.getShape();
        this.user = other.getUser();

    }


    /**
     * Mirrors writeToParcel step by step; each readValue result is cast back to the boxed type
     * that was written at that position, so any change in order leads to a wrong cast or misread
     * data.
     */
    protected SeekCar(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.user_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.budget_from = (Double) in.readValue(Double.class.getClassLoader());
        this.budget_to = (Double) in.readValue(Double.class.getClassLoader());
        this.brand_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.brandName = in.readString();
        this.brand = in.readParcelable(Brand.class.getClassLoader());
        this.series_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.seriesName = in.readString();
        this.series = in.readParcelable(Series.class.getClassLoader());
        this.year = (Integer) in.readValue(Integer.class.getClassLoader());
        this.typeId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = in.readString();
        this.shape = in.readString();
        this.user = in.readParcelable(User.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR to rebuild a SeekCar from a Parcel and to
     * allocate typed arrays.
     */
    public static final Creator<SeekCar> CREATOR = new Creator<SeekCar>() {
        @Override
        public SeekCar createFromParcel(Parcel source) {
            return new SeekCar(source);
        }

        @Override
        public SeekCar[] newArray(int size) {
            return new SeekCar[size];
        }
    };
}
