/*
 * Holds one wash order record and moves it between Android components as a Parcel. The record has
 * nullable ids, a price, a status, a type, two timestamps and the linked car. writeToParcel and
 * Creator.createFromParcel must walk the fields in the same order: the six ids, then type, price,
 * status, the two timestamps and finally the car. Each nullable number is written as a presence
 * flag (0 for null, 1 otherwise), followed by its value only when the flag is 1. The no-argument
 * constructor goes through the masked constructor, which fills every field with a default.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WashCarOrder implements Parcelable {
    /**
     * Android finds this field by name when rebuilding instances, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<WashCarOrder> CREATOR = new Creator();
    private String created_at;
    private Integer id;
    private Integer order_id;
    private Double price;
    private Integer status;
    private String type;
    private String updated_at;
    /**
     * The full car object is kept apart from user_car_id, and the setters change either one
     * without touching the other.
     */
    private UserCar user_car;
    private Integer user_car_id;
    private Integer user_credit_card_id;
    private Integer user_id;
    private Integer wash_car_plant_service_id;

    public static final class Creator implements android.os.Parcelable.Creator<WashCarOrder> {
        @Override
        public WashCarOrder createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads follow the write order: id,
            // user_id, user_car_id, user_credit_card_id, order_id, wash_car_plant_service_id,
            // type, price, status, created_at, updated_at, car. Each nullable number first
            // consumes its flag and reads a value only when the flag was 1. For a null id the
            // parcel holds just 0, so the next int is user_id's flag. Price uses readDouble after
            // its flag, and the car is rebuilt with this class's class loader.
            return new WashCarOrder(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() == 0 ? null : (double) parcel.readDouble(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), (UserCar) parcel.readParcelable(WashCarOrder.class.getClassLoader()));
        }

        @Override
        public WashCarOrder[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new WashCarOrder[size];
        }
    }

    public final String getCreated_at() {
        return this.created_at;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Integer getOrder_id() {
        return this.order_id;
    }

    public final Double getPrice() {
        return this.price;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUpdated_at() {
        return this.updated_at;
    }

    public final UserCar getUser_car() {
        return this.user_car;
    }

    public final Integer getUser_car_id() {
        return this.user_car_id;
    }

    public final Integer getUser_credit_card_id() {
        return this.user_credit_card_id;
    }

    public final Integer getUser_id() {
        return this.user_id;
    }

    public final Integer getWash_car_plant_service_id() {
        return this.wash_car_plant_service_id;
    }

    public final void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setOrder_id(Integer order_id) {
        this.order_id = order_id;
    }

    public final void setPrice(Double price) {
        this.price = price;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public final void setUser_car(UserCar userCar) {
        this.user_car = userCar;
    }

    public final void setUser_car_id(Integer user_car_id) {
        this.user_car_id = user_car_id;
    }

    public final void setUser_credit_card_id(Integer user_credit_card_id) {
        this.user_credit_card_id = user_credit_card_id;
    }

    public final void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public final void setWash_car_plant_service_id(Integer wash_car_plant_service_id) {
        this.wash_car_plant_service_id = wash_car_plant_service_id;
    }

    /**
     * Parameter order follows the parcel layout, not the field declaration order, because
     * createFromParcel passes values by position. Reordering parameters means changing that call
     * too.
     */
    public WashCarOrder(Integer id, Integer user_id, Integer user_car_id, Integer user_credit_card_id, Integer order_id, Integer wash_car_plant_service_id, String type, Double price, Integer status, String created_at, String updated_at, UserCar userCar) {
        this.id = id;
        this.user_id = user_id;
        this.user_car_id = user_car_id;
        this.user_credit_card_id = user_credit_card_id;
        this.order_id = order_id;
        this.wash_car_plant_service_id = wash_car_plant_service_id;
        this.type = type;
        this.price = price;
        this.status = status;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.user_car = userCar;
    }

    // Each set bit of i replaces the matching argument with its default value.
    public WashCarOrder(Integer id, Integer user_id, Integer user_car_id, Integer user_credit_card_id, Integer order_id, Integer wash_car_plant_service_id, String type, Double price, Integer status, String created_at, String updated_at, UserCar userCar, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit values run from 1 for id up to 2048 for the car. For example, mask 5 (1 + 4) sets id
        // and user_car_id to 0 and keeps the other arguments as passed. Numeric defaults are 0 or
        // 0.0, text defaults are the empty string, and the car defaults to null.
        this((i & 1) != 0 ? Integer.valueOf(0) : id, (i & 2) != 0 ? Integer.valueOf(0) : user_id, (i & 4) != 0 ? Integer.valueOf(0) : user_car_id, (i & 8) != 0 ? Integer.valueOf(0) : user_credit_card_id, (i & 16) != 0 ? Integer.valueOf(0) : order_id, (i & 32) != 0 ? Integer.valueOf(0) : wash_car_plant_service_id, (i & 64) != 0 ? "" : type, (i & 128) != 0 ? Double.valueOf(0.0) : price, (i & 256) != 0 ? Integer.valueOf(0) : status, (i & 512) != 0 ? "" : created_at, (i & 1024) != 0 ? "" : updated_at, (i & 2048) != 0 ? null : userCar);
    }

    public WashCarOrder() {
        // Mask 4095 has all twelve bits set, so every field takes its default and the null
        // arguments are ignored. Ids, status and price become 0, type and both timestamps become
        // empty strings, and the car stays null.
        this((Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (String) null, (Double) null, (Integer) null, (String) null, (String) null, (UserCar) null, 4095, (DefaultConstructorMarker) null);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each nullable Integer is copied into a local and written as a lone 0 when null, or as 1
        // followed by the value. createFromParcel depends on this two-slot layout for every id.
        Integer id = this.id;
        if (id == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(id.intValue());
        }
        Integer user_id = this.user_id;
        if (user_id == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(user_id.intValue());
        }
        Integer user_car_id = this.user_car_id;
        if (user_car_id == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(user_car_id.intValue());
        }
        Integer user_credit_card_id = this.user_credit_card_id;
        if (user_credit_card_id == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(user_credit_card_id.intValue());
        }
        Integer order_id = this.order_id;
        if (order_id == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(order_id.intValue());
        }
        Integer wash_car_plant_service_id = this.wash_car_plant_service_id;
        if (wash_car_plant_service_id == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(wash_car_plant_service_id.intValue());
        }
        // Strings go out without a flag because writeString handles null itself. type sits between
        // the ids and price to match the constructor's argument order.
        parcel.writeString(this.type);
        // Price uses the same flag scheme as the ids, but its value is written with writeDouble,
        // so the reader must use readDouble for it.
        Double price = this.price;
        if (price == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(price.doubleValue());
        }
        Integer status = this.status;
        if (status == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(status.intValue());
        }
        parcel.writeString(this.created_at);
        parcel.writeString(this.updated_at);
        // The car goes last, using the caller's flags, and writeParcelable accepts a null car.
        // createFromParcel reads it back with readParcelable.
        parcel.writeParcelable(this.user_car, flags);
    }
}
