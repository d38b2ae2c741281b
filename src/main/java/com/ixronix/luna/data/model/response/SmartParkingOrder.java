/*
 * Holds one smart-parking order record as seventeen final fields and lets it travel between
 * Android components as a Parcelable. An instance comes from the all-argument constructor or from
 * CREATOR, which calls the Parcel constructor. writeToParcel produces the layout that constructor
 * consumes, so both must keep the same field order. Each nullable Integer travels as a presence
 * flag, followed by the value only when present. equals and hashCode cover the same fields, so two
 * orders compare by content.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * All fields are final and there are no setters, so the references an instance holds never change
 * after construction. The nested UserCar is stored as passed, not copied.
 */
public final class SmartParkingOrder implements Parcelable {
    private final String created_at;

    private final String entered_at;

    private final String exited_at;

    private final String hours;

    /**
     * The id fields use Integer rather than int so a missing id stays null, and the parcel format
     * keeps null apart from 0.
     */
    private final Integer id;

    private final String iparking_lot_code;

    private final String iparking_lot_name;

    private final String iparking_number;

    private final String offline_paid;

    private final Integer order_id;

    private final String remark;

    private final String status;

    private final String updated_at;

    private final UserCar user_car;

    private final Integer user_car_id;

    private final Integer user_credit_card_id;

    private final Integer user_id;

    /**
     * Android looks up this public static CREATOR to rebuild instances from a Parcel. newArray
     * only allocates a typed array whose slots start as null.
     */
    public static final Creator<SmartParkingOrder> CREATOR = new Creator<SmartParkingOrder>() {
        @Override
        public SmartParkingOrder createFromParcel(Parcel in) {
            return new SmartParkingOrder(in);
        }

        @Override
        public SmartParkingOrder[] newArray(int size) {
            return new SmartParkingOrder[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding or reordering a field
     * on one side shifts every later read. For each nullable Integer, a flag of 0 gives null and
     * no value follows it. Any other flag means the next int is the value.
     */
    protected SmartParkingOrder(Parcel in) {
        created_at = in.readString();
        entered_at = in.readString();
        exited_at = in.readString();
        hours = in.readString();
        // Example: for id = 42 the writer put 1 and then 42, so the flag is nonzero and 42 is
        // read. For a null id only 0 was written, and no value is consumed.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        iparking_lot_code = in.readString();
        iparking_lot_name = in.readString();
        iparking_number = in.readString();
        offline_paid = in.readString();
        if (in.readByte() == 0) {
            order_id = null;
        } else {
            order_id = in.readInt();
        }
        remark = in.readString();
        status = in.readString();
        updated_at = in.readString();
        // user_car may be null, since writeParcelable and readParcelable carry a null entry
        // through. UserCar's class loader lets the parcel create the class recorded in the stream.
        user_car = in.readParcelable(UserCar.class.getClassLoader());
        if (in.readByte() == 0) {
            user_car_id = null;
        } else {
            user_car_id = in.readInt();
        }
        if (in.readByte() == 0) {
            user_credit_card_id = null;
        } else {
            user_credit_card_id = in.readInt();
        }
        if (in.readByte() == 0) {
            user_id = null;
        } else {
            user_id = in.readInt();
        }
    }

    /**
     * Requires the exact same runtime class, then compares all seventeen fields with
     * Objects.equals. Two nulls count as equal, and user_car is compared through its own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SmartParkingOrder.class != o.getClass()) return false;
        SmartParkingOrder it = (SmartParkingOrder) o;
        return Objects.equals(this.created_at, it.created_at) &&
                Objects.equals(this.entered_at, it.entered_at) &&
                Objects.equals(this.exited_at, it.exited_at) &&
                Objects.equals(this.hours, it.hours) &&
                Objects.equals(this.id, it.id) &&
                Objects.equals(this.iparking_lot_code, it.iparking_lot_code) &&
                Objects.equals(this.iparking_lot_name, it.iparking_lot_name) &&
                Objects.equals(this.iparking_number, it.iparking_number) &&
                Objects.equals(this.offline_paid, it.offline_paid) &&
                Objects.equals(this.order_id, it.order_id) &&
                Objects.equals(this.remark, it.remark) &&
                Objects.equals(this.status, it.status) &&
                Objects.equals(this.updated_at, it.updated_at) &&
                Objects.equals(this.user_car, it.user_car) &&
                Objects.equals(this.user_car_id, it.user_car_id) &&
                Objects.equals(this.user_credit_card_id, it.user_credit_card_id) &&
                Objects.equals(this.user_id, it.user_id);
    }

    public final String getCreated_at() {
        return created_at;
    }

    public final String getEntered_at() {
        return entered_at;
    }

    public final String getExited_at() {
        return exited_at;
    }

    public final String getHours() {
        return hours;
    }

    public final Integer getId() {
        return id;
    }

    public final String getIparking_lot_code() {
        return iparking_lot_code;
    }

    public final String getIparking_lot_name() {
        return iparking_lot_name;
    }

    public final String getIparking_number() {
        return iparking_number;
    }

    public final String getOffline_paid() {
        return offline_paid;
    }

    public final Integer getOrder_id() {
        return order_id;
    }

    public final String getRemark() {
        return remark;
    }

    public final String getStatus() {
        return status;
    }

    public final String getUpdated_at() {
        return updated_at;
    }

    public final UserCar getUser_car() {
        return user_car;
    }

    public final Integer getUser_car_id() {
        return user_car_id;
    }

    public final Integer getUser_credit_card_id() {
        return user_credit_card_id;
    }

    public final Integer getUser_id() {
        return user_id;
    }

    @Override
    public int hashCode() {
        // Hashes the same seventeen fields that equals compares, so equal orders get equal hashes.
        // Add any new field to both methods.
        return Objects.hash(created_at, entered_at, exited_at, hours, id, iparking_lot_code, iparking_lot_name, iparking_number, offline_paid, order_id, remark, status, updated_at, user_car, user_car_id, user_credit_card_id, user_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes strings directly and each nullable Integer as 0 alone or as 1 followed by its value.
     * user_car goes in as a nested Parcelable using the caller's flags, all in the order the
     * Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.created_at);
        dest.writeString(this.entered_at);
        dest.writeString(this.exited_at);
        dest.writeString(this.hours);
        if (this.id == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.id);
        }
        dest.writeString(this.iparking_lot_code);
        dest.writeString(this.iparking_lot_name);
        dest.writeString(this.iparking_number);
        dest.writeString(this.offline_paid);
        if (this.order_id == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.order_id);
        }
        dest.writeString(this.remark);
        dest.writeString(this.status);
        dest.writeString(this.updated_at);
        dest.writeParcelable(this.user_car, flags);
        if (this.user_car_id == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.user_car_id);
        }
        if (this.user_credit_card_id == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.user_credit_card_id);
        }
        if (this.user_id == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.user_id);
        }
    }

    /**
     * Assigns every argument as passed with no checks, so any of them may be null.
     */
    public SmartParkingOrder(final String created_at,
                             final String entered_at,
                             final String exited_at,
                             final String hours,
                             final Integer id,
                             final String iparking_lot_code,
                             final String iparking_lot_name,
                             final String iparking_number,
                             final String offline_paid,
                             final Integer order_id,
                             final String remark,
                             final String status,
                             final String updated_at,
                             final UserCar user_car,
                             final Integer user_car_id,
                             final Integer user_credit_card_id,
                             final Integer user_id) {
        this.created_at = created_at;
        this.entered_at = entered_at;
        this.exited_at = exited_at;
        this.hours = hours;
        this.id = id;
        this.iparking_lot_code = iparking_lot_code;
        this.iparking_lot_name = iparking_lot_name;
        this.iparking_number = iparking_number;
        this.offline_paid = offline_paid;
        this.order_id = order_id;
        this.remark = remark;
        this.status = status;
        this.updated_at = updated_at;
        this.user_car = user_car;
        this.user_car_id = user_car_id;
        this.user_credit_card_id = user_credit_card_id;
        this.user_id = user_id;
    }
}
