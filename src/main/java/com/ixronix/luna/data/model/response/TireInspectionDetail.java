/*
 * Carries one tire inspection result, filled from JSON by Gson and passed between Android
 * components as a Parcelable. Gson matches the camel-case fields through their SerializedName keys
 * and the snake_case fields by their own names. The class exposes only getters, so after parsing
 * its state changes only when it is rebuilt from a Parcel. writeToParcel and the Parcel
 * constructor must write and read the same 24 fields in the same order with matching calls,
 * because a Parcel stores values by position, not by name.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TireInspectionDetail implements Parcelable {
    /**
     * Primitive, so it reads as 0 when the JSON omits it and is parceled with writeInt, unlike the
     * boxed ids below, which can stay null.
     */
    private int id;
    private Integer user_car_id;
    private Integer wash_car_plant_id;
    /**
     * Nested objects are written with writeParcelable, so UserCar and WashCarPlant must be
     * Parcelable. A null here is written and read back as null.
     */
    private UserCar user_car;
    private WashCarPlant wash_car_plant;
    @SerializedName("file_create_time")
    private String fileCreateTime;
    @SerializedName("tire_error")
    private String tireError;
    @SerializedName("min_tire_avg")
    private Double minTireAvg;
    /**
     * Four positions (left and right, axle 1 and 2) each carry a value string, a nullable Integer
     * count and a color string. Every triple is parceled in value, count, color order.
     */
    @SerializedName("left_axle1_value")
    private String leftAxle1Value;
    @SerializedName("left_axle1_count")
    private Integer leftAxle1Count;
    @SerializedName("left_axle1_color")
    private String leftAxle1Color;
    @SerializedName("left_axle2_value")
    private String leftAxle2Value;
    @SerializedName("left_axle2_count")
    private Integer leftAxle2Count;
    @SerializedName("left_axle2_color")
    private String leftAxle2Color;
    @SerializedName("right_axle1_value")
    private String rightAxle1Value;
    @SerializedName("right_axle1_count")
    private Integer rightAxle1Count;
    @SerializedName("right_axle1_color")
    private String rightAxle1Color;
    @SerializedName("right_axle2_value")
    private String rightAxle2Value;
    @SerializedName("right_axle2_count")
    private Integer rightAxle2Count;
    @SerializedName("right_axle2_color")
    private String rightAxle2Color;
    @SerializedName("pdf_file")
    private String pdfFile;
    /**
     * The three stopping-distance figures are boxed Doubles, so an absent JSON value stays null
     * instead of becoming 0.0.
     */
    @SerializedName("ideal_stopping_distance")
    private Double idealStoppingDistance;
    @SerializedName("tread_stopping_distance")
    private Double treadStoppingDistance;
    @SerializedName("velocity_at_ideal_stopping_distance")
    private Double velocityAtIdealStoppingDistance;

    public String getFileCreateTime() {
        return fileCreateTime;
    }

    public int getId() {
        return id;
    }

    public Double getIdealStoppingDistance() {
        return idealStoppingDistance;
    }

    public String getLeftAxle1Color() {
        return leftAxle1Color;
    }

    public Integer getLeftAxle1Count() {
        return leftAxle1Count;
    }

    public String getLeftAxle1Value() {
        return leftAxle1Value;
    }

    public String getLeftAxle2Color() {
        return leftAxle2Color;
    }

    public Integer getLeftAxle2Count() {
        return leftAxle2Count;
    }

    public String getLeftAxle2Value() {
        return leftAxle2Value;
    }

    public Double getMinTireAvg() {
        return minTireAvg;
    }

    public String getPdfFile() {
        return pdfFile;
    }

    public String getRightAxle1Color() {
        return rightAxle1Color;
    }

    public Integer getRightAxle1Count() {
        return rightAxle1Count;
    }

    public String getRightAxle1Value() {
        return rightAxle1Value;
    }

    public String getRightAxle2Color() {
        return rightAxle2Color;
    }

    public Integer getRightAxle2Count() {
        return rightAxle2Count;
    }

    public String getRightAxle2Value() {
        return rightAxle2Value;
    }

    public String getTireError() {
        return tireError;
    }

    public Double getTreadStoppingDistance() {
        return treadStoppingDistance;
    }

    public UserCar getUser_car() {
        return user_car;
    }

    public Integer getUser_car_id() {
        return user_car_id;
    }

    public Double getVelocityAtIdealStoppingDistance() {
        return velocityAtIdealStoppingDistance;
    }

    public WashCarPlant getWash_car_plant() {
        return wash_car_plant;
    }

    public Integer getWash_car_plant_id() {
        return wash_car_plant_id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write has a matching read at the same position in the Parcel constructor. Changing
        // one side only shifts every later read; for example, swapping fileCreateTime and
        // tireError here would silently swap their values.
        dest.writeInt(this.id);
        // writeValue records a type tag before the value, so a null Integer or Double survives and
        // readValue restores the same boxed type or null.
        dest.writeValue(this.user_car_id);
        dest.writeValue(this.wash_car_plant_id);
        dest.writeParcelable(this.user_car, flags);
        dest.writeParcelable(this.wash_car_plant, flags);
        dest.writeString(this.fileCreateTime);
        dest.writeString(this.tireError);
        dest.writeValue(this.minTireAvg);
        dest.writeString(this.leftAxle1Value);
        dest.writeValue(this.leftAxle1Count);
        dest.writeString(this.leftAxle1Color);
        dest.writeString(this.leftAxle2Value);
        dest.writeValue(this.leftAxle2Count);
        dest.writeString(this.leftAxle2Color);
        dest.writeString(this.rightAxle1Value);
        dest.writeValue(this.rightAxle1Count);
        dest.writeString(this.rightAxle1Color);
        dest.writeString(this.rightAxle2Value);
        dest.writeValue(this.rightAxle2Count);
        dest.writeString(this.rightAxle2Color);
        dest.writeString(this.pdfFile);
        dest.writeValue(this.idealStoppingDistance);
        dest.writeValue(this.treadStoppingDistance);
        dest.writeValue(this.velocityAtIdealStoppingDistance);
    }


    /**
     * Empty constructor for building an instance outside a Parcel, such as by Gson, which then
     * sets the fields by reflection.
     */
    public TireInspectionDetail() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. The readValue casts
     * hold because only an Integer, a Double or null was written at those positions.
     */
    protected TireInspectionDetail(Parcel in) {
        this.id = in.readInt();
        this.user_car_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.wash_car_plant_id = (Integer) in.readValue(Integer.class.getClassLoader());
        // Passing the nested class's loader lets readParcelable find the matching CREATOR. It
        // returns null where null was written.
        this.user_car = in.readParcelable(UserCar.class.getClassLoader());
        this.wash_car_plant = in.readParcelable(WashCarPlant.class.getClassLoader());
        this.fileCreateTime = in.readString();
        this.tireError = in.readString();
        this.minTireAvg = (Double) in.readValue(Double.class.getClassLoader());
        this.leftAxle1Value = in.readString();
        this.leftAxle1Count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.leftAxle1Color = in.readString();
        this.leftAxle2Value = in.readString();
        this.leftAxle2Count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.leftAxle2Color = in.readString();
        this.rightAxle1Value = in.readString();
        this.rightAxle1Count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rightAxle1Color = in.readString();
        this.rightAxle2Value = in.readString();
        this.rightAxle2Count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rightAxle2Color = in.readString();
        this.pdfFile = in.readString();
        this.idealStoppingDistance = (Double) in.readValue(Double.class.getClassLoader());
        this.treadStoppingDistance = (Double) in.readValue(Double.class.getClassLoader());
        this.velocityAtIdealStoppingDistance = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR to rebuild instances. createFromParcel hands the Parcel
     * to the protected constructor.
     */
    public static final Parcelable.Creator<TireInspectionDetail> CREATOR = new Parcelable.Creator<TireInspectionDetail>() {
        @Override
        public TireInspectionDetail createFromParcel(Parcel source) {
            return new TireInspectionDetail(source);
        }

        @Override
        public TireInspectionDetail[] newArray(int size) {
            return new TireInspectionDetail[size];
        }
    };
}
