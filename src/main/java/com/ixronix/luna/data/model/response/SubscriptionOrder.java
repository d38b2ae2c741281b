/*
 * Describes one subscription order: its ids, payment state, validity dates, and the nested payment
 * record, plant and plan. It also carries the order across a Parcel. The JSON key "continue" is
 * mapped onto isSubscriptionContinue when Gson reads the object. Two derived getters turn that raw
 * flag and the date_to string into booleans. writeToParcel and the Parcel constructor must keep
 * the same seventeen-field order.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ixronix.luna.util.DateLocationUtils;

import java.util.Calendar;
import java.util.Date;

public class SubscriptionOrder implements Parcelable {
    /**
     * The first four ids are primitive ints, so an absent value reads as 0. The remaining numbers
     * are Integer and may be null.
     */
    private int id;

    private int order_id;

    private int user_id;

    private int user_car_id;

    private Integer wash_car_plant_id;

    private Integer subscription_plan_id;

    private Integer user_credit_card_id;

    /**
     * continue is a Java keyword, so Gson is told to map that JSON key onto a differently named
     * field.
     */
    @SerializedName("continue")
    private Integer isSubscriptionContinue;

    private String cancel_remarks;

    private String payment_status;
    private String payment_fail_remarks;

    private Integer price;

    private String date_from;

    private String date_to;

    private PaymentRecord order;

    private WashCarPlant wash_car_plant;

    private SubscriptionPlan subscription_plan;

    public SubscriptionOrder() {
    }

    /**
     * Returns the same static CREATOR, for callers that reach it through a getter.
     */
    public static Parcelable.Creator<SubscriptionOrder> getCREATOR() {
        return CREATOR;
    }

    public int getId() {
        return id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getUser_car_id() {
        return user_car_id;
    }

    public Integer getWash_car_plant_id() {
        return wash_car_plant_id;
    }

    public Integer getSubscription_plan_id() {
        return subscription_plan_id;
    }

    public Integer getUser_credit_card_id() {
        return user_credit_card_id;
    }

    public String getPayment_status() {
        return payment_status;
    }

    public String getPayment_fail_remarks() {
        return payment_fail_remarks;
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

    public String getCancel_remarks() {
        return cancel_remarks;
    }

    public PaymentRecord getOrder() {
        return order;
    }

    public WashCarPlant getWash_car_plant() {
        return wash_car_plant;
    }

    public SubscriptionPlan getSubscription_plan() {
        return subscription_plan;
    }

    /**
     * Returns true only when the stored value is exactly 1. Null, 0, 2 or any other number give
     * false, so the boxed result is never null.
     */
    public Boolean getIsSubscriptionContinue() {
        return isSubscriptionContinue != null && isSubscriptionContinue == 1;
    }

    /**
     * Parses date_to with DateLocationUtils and compares it with the device clock, and a null
     * parse result counts as expired. At the exact instant of date_to, now.after(to) is false, so
     * the order is still active; one millisecond later it is expired.
     */
    public boolean isSubscriptionExpired() {
        Date to = DateLocationUtils.parseDateTime(this.date_to);
        Date now = Calendar.getInstance().getTime();

        return to == null || now.after(to);
    }

    public static final Creator<SubscriptionOrder> CREATOR = new Creator<SubscriptionOrder>() {
        @Override
        public SubscriptionOrder createFromParcel(Parcel source) {
            return new SubscriptionOrder(source);
        }

        @Override
        public SubscriptionOrder[] newArray(int size) {
            return new SubscriptionOrder[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.order_id);
        dest.writeInt(this.user_id);
        dest.writeInt(this.user_car_id);
        dest.writeValue(this.wash_car_plant_id);
        dest.writeValue(this.subscription_plan_id);
        dest.writeValue(this.user_credit_card_id);
        dest.writeValue(this.isSubscriptionContinue);
        dest.writeString(this.payment_status);
        dest.writeString(this.payment_fail_remarks);
        dest.writeValue(this.price);
        dest.writeString(this.date_from);
        dest.writeString(this.date_to);
        dest.writeParcelable(this.order, flags);
        dest.writeParcelable(this.wash_car_plant, flags);
        dest.writeParcelable(this.subscription_plan, flags);
        dest.writeString(this.cancel_remarks);
    }

    /**
     * Reads in writeToParcel's order and ends with cancel_remarks. That field sits last in both
     * methods even though it is declared earlier, so moving it on only one side corrupts every
     * value read after it.
     */
    protected SubscriptionOrder(Parcel in) {
        this.id = in.readInt();
        this.order_id = in.readInt();
        this.user_id = in.readInt();
        this.user_car_id = in.readInt();
        this.wash_car_plant_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.subscription_plan_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.user_credit_card_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isSubscriptionContinue = (Integer) in.readValue(Integer.class.getClassLoader());
        this.payment_status = in.readString();
        this.payment_fail_remarks = in.readString();
        this.price = (Integer) in.readValue(Integer.class.getClassLoader());
        this.date_from = in.readString();
        this.date_to = in.readString();
        this.order = in.readParcelable(PaymentRecord.class.getClassLoader());
        this.wash_car_plant = in.readParcelable(WashCarPlant.class.getClassLoader());
        this.subscription_plan = in.readParcelable(SubscriptionPlan.class.getClassLoader());
        this.cancel_remarks = in.readString();
    }
}
