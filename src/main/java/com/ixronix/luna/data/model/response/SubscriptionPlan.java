/*
 * Describes one subscription plan, with a linked plant id, type, title, description, price, date
 * range and status, and carries it across a Parcel through CREATOR. The no-argument constructor
 * leaves every field at its default. writeToParcel and the Parcel constructor must handle the nine
 * fields in the same order.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class SubscriptionPlan implements Parcelable {
    /**
     * id is a primitive and defaults to 0 when absent, while every Integer field may be null.
     */
    private int id;

    private Integer wash_car_plant_id;

    private String type;

    private String title;

    private String description;

    private Integer price;

    private String date_from;

    private String date_to;

    private Integer status;

    public SubscriptionPlan() {
    }

    public int getId() {
        return id;
    }

    public Integer getWash_car_plant_id() {
        return wash_car_plant_id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Integer getPrice() {
        return price;
    }

    public String getDate_from() {
        return date_from;
    }

    public String getDate_to() {
        return date_to;
    }

    public Integer getStatus() {
        return status;
    }

    public static final Creator<SubscriptionPlan> CREATOR = new Creator<SubscriptionPlan>() {
        @Override
        public SubscriptionPlan createFromParcel(Parcel source) {
            return new SubscriptionPlan(source);
        }

        @Override
        public SubscriptionPlan[] newArray(int size) {
            return new SubscriptionPlan[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // writeValue keeps a null Integer distinct from 0, so readValue later returns null for it.
        // writeString does the same for null strings.
        dest.writeValue(this.wash_car_plant_id);
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeValue(this.price);
        dest.writeString(this.date_from);
        dest.writeString(this.date_to);
        dest.writeValue(this.status);
    }

    /**
     * Casts each readValue result to Integer, so a value written as any other type would fail the
     * cast here.
     */
    protected SubscriptionPlan(Parcel in) {
        this.id = in.readInt();
        this.wash_car_plant_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.price = (Integer) in.readValue(Integer.class.getClassLoader());
        this.date_from = in.readString();
        this.date_to = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
