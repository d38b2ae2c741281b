/*
 * Copies a SeekCar's search filters into a Parcelable request so it can pass between Android
 * components; writeToParcel and the Parcel constructor must stay in step, field for field.
 */
package com.ixronix.luna.data.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixronix.luna.data.model.response.SeekCar;

public class SeekCarRequest implements Parcelable{

    private Double budget_from;
    private Double budget_to;
    private Integer brand_id;
    private Integer series_id;
    private Integer year;
    private String type;
    private String shape;

    public SeekCarRequest(SeekCar seekCar){

        // A null source leaves every filter null, the same as the no-argument constructor.
        if( seekCar == null )
            return;

        budget_from = seekCar.getBudget_from();
        budget_to = seekCar.getBudget_to();
        brand_id = seekCar.getBrand_id();
        series_id = seekCar.getSeries_id();
        year = seekCar.getYear();
        type = seekCar.getType();
        shape = seekCar.getShape();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed numbers so a null filter survives the round trip; the
        // read order below must match this write order exactly.
        dest.writeValue(this.budget_from);
        dest.writeValue(this.budget_to);
        dest.writeValue(this.brand_id);
        dest.writeValue(this.series_id);
        dest.writeValue(this.year);
        dest.writeString(this.type);
        dest.writeString(this.shape);
    }

    public SeekCarRequest() {
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; swapping two lines would put, say,
     * budget_to into budget_from.
     */
    protected SeekCarRequest(Parcel in) {
        this.budget_from = (Double) in.readValue(Double.class.getClassLoader());
        this.budget_to = (Double) in.readValue(Double.class.getClassLoader());
        this.brand_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.series_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.year = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = in.readString();
        this.shape = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<SeekCarRequest> CREATOR = new Creator<SeekCarRequest>() {
        @Override
        public SeekCarRequest createFromParcel(Parcel source) {
            return new SeekCarRequest(source);
        }

        @Override
        public SeekCarRequest[] newArray(int size) {
            return new SeekCarRequest[size];
        }
    };
}
